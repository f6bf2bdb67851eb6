// Stand-in for me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter (MVVMHabit, not served). No image
// loading library is served, so setImageUri shows the placeholder.
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.widget.ImageView;

public final class ViewAdapter {
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        if (placeholderRes != 0) {
            imageView.setImageResource(placeholderRes);
        }
    }

    public static void setImageSrc(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}

// Stand-in for me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter (MVVMHabit, not served). No image
// loading library is served: setImageUri shows the placeholder, then the URL's image, loaded on a thread of its own.
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class ViewAdapter {
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        if (placeholderRes != 0) {
            imageView.setImageResource(placeholderRes);
        }
        if (url == null || url.isEmpty()) {
            return;
        }
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    new Handler(Looper.getMainLooper()).post(() -> imageView.setImageBitmap(bitmap));
                }
            } catch (IOException e) {
                // Not served: the placeholder stays.
            }
        }).start();
    }

    public static void setImageSrc(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}

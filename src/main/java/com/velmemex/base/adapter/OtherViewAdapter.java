package com.velmemex.base.adapter;

import android.widget.ImageView;

/**
 * base 模块的其他绑定适配器
 */
public class OtherViewAdapter {

    /**
     * Blurred (高斯) background image from a URL, as the player's audio mode shows the course
     * cover: loaded like any bound image, with the placeholder until it comes.
     */
    public static void setGaosiUrl(ImageView imageView, String url, int placeholderRes) {
        me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(imageView, url, placeholderRes);
    }
}

/*
 * Binding adapters of the base module. setImageUri gives a Banner one page per URL. Each page
 * loads its image through the mvvmhabit image adapter, with a live-course placeholder until the
 * image arrives.
 */
package com.velmemex.base.adapter;

import com.velmemex.res.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * base 模块的绑定适配器
 */
public class ViewAdapter {

    /**
     * Banner 图片：每个地址一页；空列表时不设置
     */
    @SuppressWarnings("unchecked")
    public static void setImageUri(Banner banner, List<String> urls) {
        if (urls == null || urls.isEmpty()) {
            return;
        }
        // The list is copied, so later changes to the caller's list do not alter the banner's
        // pages.
        banner.setAdapter(new BannerImageAdapter<String>(new ArrayList<>(urls)) {
            @Override
            public void onBindView(BannerImageHolder holder, String url, int position, int size) {
                // The placeholder comes from the shared res module.
                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(holder.imageView, url, R.mipmap.top_default_live_course);
            }
        });
    }
}

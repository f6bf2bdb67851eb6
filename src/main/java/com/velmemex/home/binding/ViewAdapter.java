/*
 * Fills a ViewFlipper with one inflated notification TextView per rolling message, and flips only
 * when there is more than one.
 */
package com.velmemex.home.binding;

import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.ObservableList;

import com.velmemex.home.R;
import com.velmemex.home.response.IndexRollingResponse;

/**
 * 首页的绑定适配器
 */
public class ViewAdapter {

    /**
     * 滚动公告：每条一个视图，两条以上时滚动
     */
    public static void produceList(ViewFlipper flipper, ObservableList<IndexRollingResponse.RollingMessage> messages) {
        // Stopping and clearing first makes every call a full rebuild, so a new message list never
        // stacks onto old views.
        flipper.stopFlipping();
        flipper.removeAllViews();
        if (messages == null || messages.isEmpty()) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(flipper.getContext());
        for (IndexRollingResponse.RollingMessage message : messages) {
            // Inflated with attachToRoot false so the flipper's layout params apply, while addView
            // below does the single attach.
            TextView view = (TextView) inflater.inflate(R.layout.item_home_notification, flipper, false);
            view.setText(message.getTitle());
            flipper.addView(view);
        }
        // One message stays static; two or more start the flipper.
        if (messages.size() > 1) {
            flipper.startFlipping();
        }
    }
}

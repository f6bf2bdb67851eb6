/*
 * Forwards each scroll position change of a ScrollView to a single listener set with
 * setScrollChangeListener.
 */
package com.velmemex.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its scroll changes.
 */
public class MyScrollView extends ScrollView {
    /**
     * Only one listener is held; setting another replaces it, and null turns reporting off.
     */
    private scrollChangedListener listener;

    public interface scrollChangedListener {
        void onMyScrollViewScroll(int x, int y, int oldx, int oldy);
    }

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollChangeListener(scrollChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base call runs first, so the listener sees the view after ScrollView has handled the
        // change.
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onMyScrollViewScroll(l, t, oldl, oldt);
        }
    }
}

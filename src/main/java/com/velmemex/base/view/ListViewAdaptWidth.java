/*
 * Sizes a ListView to the widest row its adapter produces, measuring every row each time the list
 * is measured.
 */
package com.velmemex.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView as wide as its widest item, for pop-up lists.
 */
public class ListViewAdaptWidth extends ListView {
    public ListViewAdaptWidth(Context context) {
        super(context);
    }

    public ListViewAdaptWidth(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewAdaptWidth(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Padding is added to the widest row; with no adapter or no rows, only the padding
        // remains.
        int width = getMaxWidthOfChildren() + getPaddingLeft() + getPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // Capped at the space the parent offers unless that is unspecified, e.g. 300px rows in
            // a 250px AT_MOST spec give 250.
            width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
        }
        // Forcing EXACTLY makes ListView use this width instead of its own.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    private int getMaxWidthOfChildren() {
        ListAdapter adapter = getAdapter();
        int maxWidth = 0;
        if (adapter == null) {
            return maxWidth;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // A fresh row each time: a measured row without layout params cannot take new text.
            View view = adapter.getView(i, null, this);
            // Unspecified in both directions lets each row report its natural width without
            // wrapping text.
            view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            maxWidth = Math.max(maxWidth, view.getMeasuredWidth());
        }
        return maxWidth;
    }
}

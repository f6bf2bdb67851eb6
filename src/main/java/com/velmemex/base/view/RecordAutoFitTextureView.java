/*
 * Measures a TextureView to the largest size with the ratio given to setAspectRatio that fits the
 * size its parent offers. Until a ratio is set, or when either part is 0, it takes the offered
 * size.
 */
package com.velmemex.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * A TextureView that keeps the aspect ratio of the camera preview set with setAspectRatio.
 */
public class RecordAutoFitTextureView extends TextureView {
    private int mRatioWidth = 0;
    private int mRatioHeight = 0;

    public RecordAutoFitTextureView(Context context) {
        super(context);
    }

    public RecordAutoFitTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordAutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAspectRatio(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        mRatioWidth = width;
        mRatioHeight = height;
        // requestLayout makes onMeasure run again with the new ratio.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (0 == mRatioWidth || 0 == mRatioHeight) {
            setMeasuredDimension(width, height);
        } else if (width < height * mRatioWidth / mRatioHeight) {
            setMeasuredDimension(width, width * mRatioHeight / mRatioWidth);
        } else {
            setMeasuredDimension(height * mRatioWidth / mRatioHeight, height);
        }
    }
}

/*
 * Builds the dot strip for the intro slides. newInstance creates the horizontal container,
 * initialize fills it with one dot per slide, and selectPosition restyles every dot so only the
 * chosen one is opaque and carries the selected color. newInstance must run before initialize,
 * because initialize uses the context and layout that newInstance stores.
 */
package com.velmemex.main.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.github.paolorotolo.appintro.IndicatorController;
import com.velmemex.main.R;

/**
 * Dot indicator of the guide: one dot per slide, the current one full size and opaque.
 */
public class AppintroCustomerIndicatorController implements IndicatorController {
    /**
     * Alpha of every dot except the current one.
     */
    private static final float UNSELECTED_ALPHA = 0.35f;
    private Context mContext;
    private LinearLayout mDotLayout;
    private int mSlideCount;
    /**
     * A color equal to DEFAULT_COLOR means no tint. selectPosition then clears the filter, so the
     * dot drawable keeps its own color.
     */
    private int selectedDotColor = DEFAULT_COLOR;
    private int unselectedDotColor = DEFAULT_COLOR;
    /**
     * Kept so that a color change can restyle the dots without being told the position.
     */
    private int mCurrentPosition;
    private static final int DEFAULT_COLOR = 1;

    @Override
    public View newInstance(Context context) {
        mContext = context;
        mDotLayout = new LinearLayout(context);
        mDotLayout.setOrientation(LinearLayout.HORIZONTAL);
        mDotLayout.setGravity(Gravity.CENTER);
        return mDotLayout;
    }

    @Override
    public void initialize(int slideCount) {
        mSlideCount = slideCount;
        // Removes the old dots, so calling initialize a second time does not add a second set.
        mDotLayout.removeAllViews();
        // Converts 4 dp to pixels. At density 2.0 this is 8 px on each side of a dot, so 16 px
        // between two dots.
        int margin = (int) (4 * mContext.getResources().getDisplayMetrics().density);
        for (int i = 0; i < slideCount; i++) {
            ImageView dot = new ImageView(mContext);
            dot.setImageResource(R.drawable.main_indicator_dot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            mDotLayout.addView(dot, params);
        }
        selectPosition(0);
    }

    @Override
    public void selectPosition(int index) {
        mCurrentPosition = index;
        // Before newInstance runs there is no layout. The position and colors are kept and take
        // effect once initialize runs.
        if (mDotLayout == null) {
            return;
        }
        for (int i = 0; i < mSlideCount; i++) {
            ImageView dot = (ImageView) mDotLayout.getChildAt(i);
            int color = i == index ? selectedDotColor : unselectedDotColor;
            if (color != DEFAULT_COLOR) {
                dot.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            } else {
                dot.clearColorFilter();
            }
            // An index outside 0 to mSlideCount-1 leaves every dot at the unselected alpha.
            dot.setAlpha(i == index ? 1f : UNSELECTED_ALPHA);
        }
    }

    @Override
    public void setSelectedIndicatorColor(int color) {
        selectedDotColor = color;
        // Reapplies at once, so the new color shows without waiting for a page change.
        selectPosition(mCurrentPosition);
    }

    @Override
    public void setUnselectedIndicatorColor(int color) {
        unselectedDotColor = color;
        selectPosition(mCurrentPosition);
    }
}

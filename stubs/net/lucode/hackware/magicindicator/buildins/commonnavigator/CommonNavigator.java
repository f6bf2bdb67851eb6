// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator; library not
// served by any registry): a row of the adapter's titles (spread evenly in adjust mode) with the adapter's indicator
// drawn over it; a selected page colours its title and moves the indicator under it. No scrolling animation.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter mAdapter;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private boolean mAdjustMode;
    private boolean mSmoothScroll = true;
    private int mSelected;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        // The flag is stored but read nowhere here. In the library it chooses between a smooth
        // scroll and a jump of the title row when a page is selected.
        mSmoothScroll = smoothScroll;
    }

    @Override
    public void onAttachToMagicIndicator() {
        removeAllViews();
        // The titles sit in a plain LinearLayout in both modes. Outside adjust mode the library
        // puts them in a horizontal scroll view, so titles wider than the view scroll there but
        // are cut off here.
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = mAdjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                mTitleContainer.addView((View) title, lp);
            }
        }
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        onPageSelected(mSelected);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mIndicator != null && mTitleContainer != null) {
            List<Rect> bounds = new ArrayList<>();
            for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
                View v = mTitleContainer.getChildAt(i);
                bounds.add(new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom()));
            }
            mIndicator.onPositionDataProvide(bounds);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mSelected = position;
        if (mTitleContainer == null) {
            return;
        }
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) mTitleContainer.getChildAt(i);
            if (i == position) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

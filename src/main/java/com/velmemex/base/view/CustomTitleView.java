/*
 * Builds a white title bar in code from three centred, single-line TextViews inside a
 * RelativeLayout. A padded back label is pinned left, the title is centred and a padded share
 * label is pinned right. Every constructor runs init, so the bar is complete whether it is created
 * in code or inflated from XML. Callers set the title text, the share label's visibility and the
 * click listeners on the two side labels; onMeasure fixes the height.
 */
package com.velmemex.base.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar: a back button on the left, the title in the middle and a share button on the right
 * (hidden until setRightVisibility(true)).
 */
public class CustomTitleView extends RelativeLayout {
    private TextView leftView;
    private TextView titleView;
    private TextView rightView;

    public CustomTitleView(Context context) {
        super(context);
        init(context);
    }

    public CustomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.WHITE);
        // 12dp converted to pixels for the current screen density, e.g. 36px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        leftView = makeText(context, "返回", 15);
        leftView.setPadding(padding, 0, padding, 0);
        // MATCH_PARENT height makes each label fill the bar, so its whole height is clickable and
        // its gravity centres the text vertically.
        LayoutParams left = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        left.addRule(ALIGN_PARENT_LEFT);
        addView(leftView, left);

        titleView = makeText(context, "", 17);
        LayoutParams title = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Centred on the bar itself, independent of the side labels' widths.
        title.addRule(CENTER_IN_PARENT);
        addView(titleView, title);

        rightView = makeText(context, "分享", 15);
        rightView.setPadding(padding, 0, padding, 0);
        // GONE rather than INVISIBLE, so the hidden label takes no space until
        // setRightVisibility(true).
        rightView.setVisibility(GONE);
        LayoutParams right = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        right.addRule(ALIGN_PARENT_RIGHT);
        addView(rightView, right);
    }

    /** Takes its own 48dp height unless the layout gives an exact one, so it never fills a wrap_content parent. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // 48dp in pixels, e.g. 144px at density 3.
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private TextView makeText(Context context, String text, int sp) {
        TextView view = new TextView(context);
        view.setText(text);
        // Opaque dark grey, with the top byte 0xFF as full alpha.
        view.setTextColor(0xFF333333);
        // Sizes are in sp, so they follow the user's font scale.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        return view;
    }

    public void setTitleName(String name) {
        titleView.setText(name);
    }

    public void setRightVisibility(boolean visible) {
        rightView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }
}

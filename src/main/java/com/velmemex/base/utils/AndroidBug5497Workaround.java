/*
 * assistActivity attaches a global-layout listener to the first child of the android.R.id.content
 * frame and keeps no other reference, so the listener alone holds the instance. On each layout
 * pass, resize measures the visible window frame and sets the child's height to that value while
 * much of the screen is covered, or back to MATCH_PARENT otherwise. Call it after setContentView,
 * because with no child present getChildAt(0) is null and the constructor throws.
 */
package com.velmemex.base.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Keeps a full-screen or translucent activity's content above the soft keyboard, where adjustResize does not: the
 * content's height follows the visible part of the window.
 */
public class AndroidBug5497Workaround {
    private final View content;
    private final FrameLayout.LayoutParams params;
    /**
     * Holds the last visible height that was handled; it starts at 0, so the first layout pass
     * always applies a height.
     */
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        content = frame.getChildAt(0);
        params = (FrameLayout.LayoutParams) content.getLayoutParams();
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    private void resize() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int usableHeight = visible.bottom - visible.top;
        // requestLayout starts another layout pass that calls resize again, and this check stops
        // that pass from repeating the work.
        if (usableHeight != usableHeightPrevious) {
            int fullHeight = content.getRootView().getHeight();
            // With a 2000 px root, a visible height of 1100 hides 900 px, which is more than 500,
            // so the height becomes 1100; a visible height of 1950 hides 50 px and restores
            // MATCH_PARENT.
            params.height = fullHeight - usableHeight > fullHeight / 4 ? usableHeight : FrameLayout.LayoutParams.MATCH_PARENT;
            content.requestLayout();
            usableHeightPrevious = usableHeight;
        }
    }
}

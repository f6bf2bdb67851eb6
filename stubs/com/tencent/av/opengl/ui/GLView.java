// Stand-in for the Tencent AV SDK's com.tencent.av.opengl.ui.GLView (SDK not served by any registry): a region drawn
// inside the AVRootView's GL surface (not an Android View). It keeps its visibility, size and touch listener.
package com.tencent.av.opengl.ui;

import android.view.MotionEvent;

public class GLView {
    private int visibility;
    private OnTouchListener touchListener;
    protected int posWidth;
    protected int posHeight;

    public interface OnTouchListener {
        boolean onTouch(GLView view, MotionEvent event);
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public void setOnTouchListener(OnTouchListener listener) {
        touchListener = listener;
    }
}

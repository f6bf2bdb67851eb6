// Stand-in for the iLive SDK's com.tencent.ilivesdk.view.AVRootView (SDK not served by any registry): the surface that
// holds ten video slots (0 = main, 1..9 = small windows). Slots exist from the start; the room (ILVLiveManager) puts a
// member's stream into a slot with renderVideo. Nothing is decoded or drawn beyond the view's background.
package com.tencent.ilivesdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AVRootView extends FrameLayout {
    public static final int MAX_VIEW = 10;

    private final AVVideoView[] views = new AVVideoView[MAX_VIEW];
    private onSubViewCreatedListener subCreatedListener;
    private boolean subViewsAnnounced;
    private boolean autoOrientation = true;
    private int gravity;
    private int subWidth;
    private int subHeight;
    private int subMarginX;
    private int subMarginY;
    private int subPadding;

    public interface onSubViewCreatedListener {
        void onSubViewCreated();
    }

    public AVRootView(Context context) {
        this(context, null);
    }

    public AVRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < MAX_VIEW; i++) {
            views[i] = new AVVideoView();
        }
    }

    public AVVideoView getViewByIndex(int index) {
        return index < 0 || index >= MAX_VIEW ? null : views[index];
    }

    public void setSubCreatedListener(onSubViewCreatedListener listener) {
        subCreatedListener = listener;
    }

    public void setAutoOrientation(boolean autoOrientation) {
        this.autoOrientation = autoOrientation;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setSubWidth(int width) {
        subWidth = width;
    }

    public void setSubHeight(int height) {
        subHeight = height;
    }

    public void setSubMarginX(int marginX) {
        subMarginX = marginX;
    }

    public void setSubMarginY(int marginY) {
        subMarginY = marginY;
    }

    public void setSubPadding(int padding) {
        subPadding = padding;
    }

    /** Exchanges the contents of two slots. */
    public void swapVideoView(int a, int b) {
        AVVideoView t = views[a];
        views[a] = views[b];
        views[b] = t;
    }

    /** Takes every member's stream off the slots. */
    public void clearUserView() {
        for (AVVideoView v : views) {
            v.render(null);
        }
    }

    /** Shows a member's stream in a slot (called by the room when the stream starts; id null: stream gone). */
    public void renderVideo(int index, String identifier) {
        if (!subViewsAnnounced && subCreatedListener != null) {
            subViewsAnnounced = true;
            subCreatedListener.onSubViewCreated();
        }
        views[index].render(identifier);
    }
}

// Stand-in for the iLive SDK's com.tencent.ilivesdk.view.AVVideoView (SDK not served by any registry): one video slot of
// an AVRootView. Nothing is decoded: when the room's stream for this slot starts (AVRootView.renderVideo), the slot
// reports onHasVideo and, once, onFirstFrameRecved to its listener, set before or after.
package com.tencent.ilivesdk.view;

import android.view.GestureDetector;

public class AVVideoView extends BaseVideoView {
    private VideoListener videoListener;
    private GestureDetector.SimpleOnGestureListener gestureListener;
    private boolean dragable;
    private boolean rotate;
    private int rotation;
    private String identifier;
    private boolean firstFrameSent;

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
        if (identifier != null) {
            deliver();
        }
    }

    public void setGestureListener(GestureDetector.SimpleOnGestureListener listener) {
        gestureListener = listener;
    }

    public void setDragable(boolean dragable) {
        this.dragable = dragable;
    }

    public void setRotate(boolean rotate) {
        this.rotate = rotate;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setPosWidth(int width) {
        posWidth = width;
    }

    public void setPosHeight(int height) {
        posHeight = height;
    }

    void render(String id) {
        if (id == null || !id.equals(identifier)) {
            firstFrameSent = false;
        }
        identifier = id;
        if (id == null) {
            if (videoListener != null) {
                videoListener.onNoVideo(null, 0);
            }
            return;
        }
        deliver();
    }

    private void deliver() {
        if (videoListener == null) {
            return;
        }
        videoListener.onHasVideo(identifier, 1);
        if (!firstFrameSent) {
            firstFrameSent = true;
            videoListener.onFirstFrameRecved(Math.max(posWidth, 1), Math.max(posHeight, 1), 0, identifier);
        }
    }
}

// Stand-in for the iLive SDK's com.tencent.ilivesdk.view.VideoListener (SDK not served by any registry).
package com.tencent.ilivesdk.view;

public interface VideoListener {
    void onFirstFrameRecved(int width, int height, int angle, String identifier);

    void onHasVideo(String identifier, int srcType);

    void onNoVideo(String identifier, int srcType);
}

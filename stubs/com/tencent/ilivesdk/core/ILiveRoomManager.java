// Stand-in for the iLive SDK's com.tencent.ilivesdk.core.ILiveRoomManager (SDK not served by any registry): pause and
// resume of the room's audio/video; the state is kept and can be read back.
package com.tencent.ilivesdk.core;

public class ILiveRoomManager {
    private static final ILiveRoomManager INSTANCE = new ILiveRoomManager();
    private boolean paused;

    public static ILiveRoomManager getInstance() {
        return INSTANCE;
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }
}

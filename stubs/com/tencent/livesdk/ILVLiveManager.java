// Stand-in for the iLive SDK's com.tencent.livesdk.ILVLiveManager (SDK not served by any registry). Joining a room joins
// its IM group (the room number as text, through the IM stand-in) and, with AV support, the AV room as a guest: the
// host's screen stream is then reported (member status 7, "screen video on") and shown in slot 0 of the AVRootView,
// whose VideoListener gets the first frame. Nothing is decoded. Quitting leaves both and clears the slots.
package com.tencent.livesdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.TIMCallBack;
import com.tencent.TIMGroupManager;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.view.AVRootView;

public class ILVLiveManager {
    private static final ILVLiveManager INSTANCE = new ILVLiveManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private AVRootView avRootView;
    private ILVLiveRoomOption option;
    private int roomId;
    private boolean inRoom;

    public static ILVLiveManager getInstance() {
        return INSTANCE;
    }

    public void setAvVideoView(AVRootView view) {
        avRootView = view;
    }

    public int joinRoom(final int roomId, final ILVLiveRoomOption option, final ILiveCallBack callBack) {
        this.roomId = roomId;
        this.option = option;
        TIMGroupManager.getInstance().applyJoinGroup(String.valueOf(roomId), "", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callBack.onError("IMSDK", code, desc);
            }

            @Override
            public void onSuccess() {
                inRoom = true;
                callBack.onSuccess(0);
                if (option.avSupport) {
                    main.post(ILVLiveManager.this::hostStreamStarted);
                }
            }
        });
        return 0;
    }

    private void hostStreamStarted() {
        if (!inRoom) {
            return;
        }
        if (option.memStatusListener != null) {
            option.memStatusListener.onEndpointsUpdateInfo(7, new String[]{option.hostId});
        }
        if (avRootView != null) {
            avRootView.renderVideo(0, option.hostId);
        }
    }

    public int quitRoom(final ILiveCallBack callBack) {
        boolean wasIn = inRoom;
        inRoom = false;
        if (avRootView != null) {
            avRootView.clearUserView();
        }
        if (wasIn) {
            TIMGroupManager.getInstance().quitGroup(String.valueOf(roomId), null);
        }
        if (callBack != null) {
            main.post(() -> callBack.onSuccess(0));
        }
        return 0;
    }
}

// Stand-in for the iLive SDK's com.tencent.livesdk.ILVLiveRoomOption (SDK not served by any registry): how to join a live
// room (the host whose streams to show, whether to join the AV room besides its IM group, the member-status listener).
package com.tencent.livesdk;

import com.tencent.ilivesdk.ILiveMemStatusLisenter;

public class ILVLiveRoomOption {
    final String hostId;
    boolean avSupport = true;
    ILiveMemStatusLisenter memStatusListener;

    public ILVLiveRoomOption(String hostId) {
        this.hostId = hostId;
    }

    public ILVLiveRoomOption avSupport(boolean support) {
        avSupport = support;
        return this;
    }

    public ILVLiveRoomOption setRoomMemberStatusLisenter(ILiveMemStatusLisenter listener) {
        memStatusListener = listener;
        return this;
    }
}

// Stand-in for the Tencent IM SDK's com.tencent.TIMGroupManager (SDK not served by any registry): joining and quitting a
// group and reading its details, answered by the IM server (see TIMServer).
package com.tencent;

import java.util.List;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack cb) {
        TIMServer.get().join(groupId, cb);
    }

    public void quitGroup(String groupId, TIMCallBack cb) {
        TIMServer.get().quit(groupId, cb);
    }

    public void getGroupDetailInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfo>> cb) {
        TIMServer.get().details(groupIds, cb);
    }
}

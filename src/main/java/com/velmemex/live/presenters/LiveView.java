/*
 * Callbacks the live screen implements; of these, LiveHelper calls only the room enter and exit
 * results, refreshText, memberJoin, hostLeave and hostBack.
 */
package com.velmemex.live.presenters;

import com.tencent.ilivesdk.data.ILivePushRes;
import com.velmemex.live.entity.LiveInfoJson;
import com.velmemex.live.entity.MemberID;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间回调: what LiveHelper reports to the live screen (room entered/left, room messages, members).
 */
public interface LiveView {
    /**
     * isSucc is false when the IM group join or the AV room join failed.
     */
    void enterRoomComplete(int id_status, boolean isSucc);

    /**
     * liveinfo is null in every call from LiveHelper.
     */
    void quiteRoomComplete(int id_status, boolean succ, LiveInfoJson liveinfo);

    void showInviteDialog();

    void cancelInviteView(String id);

    void cancelMemberView(String id);

    /**
     * name receives the sender's id, not a display name.
     */
    void refreshText(String text, String name);

    void refreshThumbUp();

    boolean showInviteView(String id);

    void memberJoin(String id, String name);

    void hideInviteDialog();

    void pushStreamSucc(ILivePushRes result);

    void stopStreamSucc();

    void startRecordCallback(boolean isSucc);

    void stopRecordCallback(boolean isSucc, List<String> files);

    void changeCtrlView(boolean isGone);

    void hostLeave(String id, String name);

    void hostBack(String id, String name);

    void linkRoomReq(String id, String name);

    void linkRoomAccept(String id, String strRoomId);

    void refreshMember(ArrayList<MemberID> memlist);
}

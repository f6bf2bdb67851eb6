/*
 * Connects the live screen to a room's IM group and, outside obsMode, to its AV room. The
 * constructor starts the IM SDK and registers this object for new messages. startEnterRoom then
 * joins either the group alone or the AV room, and startExitRoom leaves the same kind of room,
 * because roomId and obsMode are kept between the two calls. Outgoing commands go to the group
 * named by roomId, and incoming messages are filtered to that group before they reach the view.
 * onDestory must run when the screen goes, so the SDK drops this listener and later callbacks stop
 * at the null view.
 */
package com.velmemex.live.presenters;

import android.content.Context;

import com.tencent.TIMCallBack;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMElem;
import com.tencent.TIMGroupManager;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMSdkConfig;
import com.tencent.TIMTextElem;
import com.tencent.TIMValueCallBack;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.ILiveMemStatusLisenter;
import com.tencent.livesdk.ILVLiveManager;
import com.tencent.livesdk.ILVLiveRoomOption;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.MySelfInfo;
import com.velmemex.live.entity.CurLiveInfo;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 直播间控制: joins the room of a live (its IM group, and in iLive mode the AV room as a guest of the host in
 * CurLiveInfo), sends group commands, and hands the room's messages to the LiveView: text to refreshText, commands
 * (JSON {"userAction", "actionParam"}) to memberJoin / hostLeave / hostBack.
 */
public class LiveHelper implements TIMMessageListener {
    /**
     * Command codes carried in userAction; handleCustomMsg maps each one to a view callback and
     * ignores any other value.
     */
    public static final int AVIMCMD_ENTERLIVE = 1;
    public static final int AVIMCMD_HOST_LEAVE = 4;
    public static final int AVIMCMD_HOST_BACK = 5;

    /**
     * Cleared by onDestory; each callback checks it first, so SDK replies that arrive after
     * teardown are dropped.
     */
    private LiveView mLiveView;
    private ILiveMemStatusLisenter memStatusListener;
    /**
     * The room and group id, 0 until startEnterRoom; its decimal string names the group for
     * sending, quitting and matching messages.
     */
    private int roomId;
    /**
     * Kept so startExitRoom leaves the kind of room that was joined; false before any join, which
     * sends an exit to the AV room.
     */
    private boolean obsMode;

    public LiveHelper(Context context, LiveView liveView) {
        mLiveView = liveView;
        // The SDK is initialised with the app id before the listener is added; messages from every
        // conversation then arrive in onNewMessages.
        TIMManager.getInstance().init(context, new TIMSdkConfig(BuildConfigHelper.getSdkAppId()));
        TIMManager.getInstance().addMessageListener(this);
    }

    /**
     * Must be called before startEnterRoom, because the AV join reads this field at that moment;
     * this class does not pass a later value to the room already joined.
     */
    public void setRoomMemStatusListener(ILiveMemStatusLisenter listener) {
        memStatusListener = listener;
    }

    /**
     * Joins the room: obsMode (stream playback) joins only its IM group, otherwise the AV room with it.
     */
    public void startEnterRoom(int roomId, boolean obsMode) {
        this.roomId = roomId;
        this.obsMode = obsMode;
        if (obsMode) {
            // The join reason is empty, and success and failure both end in enterComplete.
            TIMGroupManager.getInstance().applyJoinGroup(String.valueOf(roomId), "", new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    KLog.e("加入直播群失败: " + code + " " + desc);
                    enterComplete(false);
                }

                @Override
                public void onSuccess() {
                    enterComplete(true);
                }
            });
        } else {
            // The host id is read from CurLiveInfo at join time, so it must be filled in before
            // this call.
            ILVLiveRoomOption option = new ILVLiveRoomOption(CurLiveInfo.getHostID())
                    .setRoomMemberStatusLisenter(memStatusListener);
            ILVLiveManager.getInstance().joinRoom(roomId, option, new ILiveCallBack() {
                @Override
                public void onSuccess(Object data) {
                    enterComplete(true);
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    KLog.e("进入直播间失败: " + module + " " + errCode + " " + errMsg);
                    enterComplete(false);
                }
            });
        }
    }

    /**
     * Reports the join result along with the user's current id status; it is dropped if onDestory
     * already ran.
     */
    private void enterComplete(boolean ok) {
        if (mLiveView != null) {
            mLiveView.enterRoomComplete(MySelfInfo.getInstance().getIdStatus(), ok);
        }
    }

    /**
     * Sends a command to everyone in the room (1 = I entered).
     */
    public void sendGroupCmd(int cmd, String param) {
        try {
            // Example: cmd 1 with param "abc" becomes {"userAction":1,"actionParam":"abc"}, sent
            // as UTF-8 bytes that handleCustomMsg decodes the same way; a null param leaves
            // actionParam out.
            JSONObject json = new JSONObject().put("userAction", cmd).put("actionParam", param);
            TIMCustomElem elem = new TIMCustomElem();
            elem.setData(json.toString().getBytes(StandardCharsets.UTF_8));
            TIMMessage msg = new TIMMessage();
            msg.addElement(elem);
            // Sent to the group named by roomId, so a call before startEnterRoom targets group
            // "0"; failures are only logged.
            TIMManager.getInstance().getConversation(TIMConversationType.Group, String.valueOf(roomId))
                    .sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                        @Override
                        public void onError(int code, String desc) {
                            KLog.e("发送群指令失败: " + code + " " + desc);
                        }

                        @Override
                        public void onSuccess(TIMMessage data) {
                        }
                    });
        } catch (org.json.JSONException e) {
            KLog.e(e);
        }
    }

    public void startExitRoom() {
        // Group mode only quits the IM group and returns, so the AV quit below runs only for a
        // room joined with obsMode false.
        if (obsMode) {
            TIMGroupManager.getInstance().quitGroup(String.valueOf(roomId), new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    if (mLiveView != null) {
                        // The live info argument is null in every call from this class.
                        mLiveView.quiteRoomComplete(MySelfInfo.getInstance().getIdStatus(), false, null);
                    }
                }

                @Override
                public void onSuccess() {
                    if (mLiveView != null) {
                        mLiveView.quiteRoomComplete(MySelfInfo.getInstance().getIdStatus(), true, null);
                    }
                }
            });
            return;
        }
        ILVLiveManager.getInstance().quitRoom(new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                if (mLiveView != null) {
                    mLiveView.quiteRoomComplete(MySelfInfo.getInstance().getIdStatus(), true, null);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (mLiveView != null) {
                    mLiveView.quiteRoomComplete(MySelfInfo.getInstance().getIdStatus(), false, null);
                }
            }
        });
    }

    public void onDestory() {
        TIMManager.getInstance().removeMessageListener(this);
        mLiveView = null;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        // Returning false here and below leaves the messages for any other listener the SDK has.
        if (mLiveView == null) {
            return false;
        }
        for (TIMMessage msg : msgs) {
            // Only messages whose conversation peer equals the room id pass. With roomId 1234, a
            // message from group "1234" is handled, while one from "99" or one with no
            // conversation is skipped.
            if (msg.getConversation() == null || !String.valueOf(roomId).equals(msg.getConversation().getPeer())) {
                continue;
            }
            for (int i = 0; i < msg.getElementCount(); i++) {
                TIMElem elem = msg.getElement(i);
                // Text goes to the view as chat with the sender's id, custom elements are decoded
                // as UTF-8 commands, and other element kinds are ignored.
                if (elem instanceof TIMTextElem) {
                    mLiveView.refreshText(((TIMTextElem) elem).getText(), msg.getSender());
                } else if (elem instanceof TIMCustomElem) {
                    handleCustomMsg(new String(((TIMCustomElem) elem).getData(), StandardCharsets.UTF_8), msg.getSender());
                }
                // A view callback may lead to onDestory, which clears mLiveView; stopping here
                // keeps later elements from reaching a null view.
                if (mLiveView == null) {
                    return false;
                }
            }
        }
        return false;
    }

    private void handleCustomMsg(String data, String sender) {
        int action;
        try {
            // optInt gives 0 when userAction is missing or not a number, and 0 falls to the
            // default case; text that is not a JSON object is logged and dropped.
            action = new JSONObject(data).optInt("userAction");
        } catch (org.json.JSONException e) {
            KLog.e(e);
            return;
        }
        switch (action) {
            case AVIMCMD_ENTERLIVE:
                // The sender's id is passed as both id and name, as for the host commands below.
                mLiveView.memberJoin(sender, sender);
                break;
            case AVIMCMD_HOST_LEAVE:
                mLiveView.hostLeave(sender, sender);
                break;
            case AVIMCMD_HOST_BACK:
                mLiveView.hostBack(sender, sender);
                break;
            default:
                break;
        }
    }
}

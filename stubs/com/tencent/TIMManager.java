// Stand-in for the Tencent IM SDK's com.tencent.TIMManager (SDK not served by any registry): the signed-in identity, the
// listeners and the conversations. Messages and group events come from the IM server (see TIMServer) on the main thread.
package com.tencent;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private TIMGroupEventListener groupEventListener;
    private String loginUser = "";
    private Context context;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * config is ignored here, unlike the SDK.
     */
    public void init(Context context, TIMSdkConfig config) {
        this.context = context.getApplicationContext();
    }

    Context getContext() {
        return context;
    }

    /**
     * userSig is never checked: cb succeeds before login returns, where the SDK verifies the
     * signature with its server first.
     */
    public void login(String identifier, String userSig, TIMCallBack cb) {
        loginUser = identifier == null ? "" : identifier;
        if (cb != null) {
            cb.onSuccess();
        }
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void addMessageListener(TIMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void setGroupEventListener(TIMGroupEventListener listener) {
        groupEventListener = listener;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    void deliver(List<TIMMessage> msgs) {
        for (TIMMessageListener l : messageListeners) {
            if (l.onNewMessages(msgs)) {
                break;
            }
        }
    }

    void groupTips(TIMGroupTipsElem elem) {
        if (groupEventListener != null) {
            groupEventListener.onGroupTipsEvent(elem);
        }
    }
}

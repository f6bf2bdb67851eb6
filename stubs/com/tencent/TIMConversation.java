// Stand-in for the Tencent IM SDK's com.tencent.TIMConversation (SDK not served by any registry): a group conversation;
// a sent message goes to the IM server (see TIMServer), which hands it to every member of the group, the sender too.
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> cb) {
        List<String[]> elems = new ArrayList<>();
        for (int i = 0; i < msg.getElementCount(); i++) {
            TIMElem e = msg.getElement(i);
            if (e instanceof TIMTextElem) {
                elems.add(new String[]{"Text", ((TIMTextElem) e).getText()});
            } else if (e instanceof TIMCustomElem) {
                elems.add(new String[]{"Custom", new String(((TIMCustomElem) e).getData(), java.nio.charset.StandardCharsets.UTF_8)});
            }
        }
        TIMServer.get().send(peer, elems, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (cb != null) {
                    cb.onError(code, desc);
                }
            }

            @Override
            public void onSuccess() {
                if (cb != null) {
                    cb.onSuccess(msg);
                }
            }
        });
    }
}

// Stand-in for the Tencent IM SDK's com.tencent.TIMMessage (SDK not served by any registry): a list of elements with the
// sender and the conversation it belongs to.
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elems = new ArrayList<>();
    private String sender = "";
    private TIMConversation conversation;
    private long timestamp;

    public int addElement(TIMElem elem) {
        elems.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elems.size();
    }

    public TIMElem getElement(int i) {
        return elems.get(i);
    }

    public String getSender() {
        return sender;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    void received(String sender, TIMConversation conversation, long timestamp) {
        this.sender = sender;
        this.conversation = conversation;
        this.timestamp = timestamp;
    }
}

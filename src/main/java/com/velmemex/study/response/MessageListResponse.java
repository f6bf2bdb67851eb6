/*
 * One page of the message list. Only the list has a getter, so Total is parsed but not exposed.
 */
package com.velmemex.study.response;

import com.velmemex.study.entity.MessageInfo;

import java.io.Serializable;
import java.util.List;

public class MessageListResponse implements Serializable {

    private int Total;
    private List<MessageInfo> MessageList;

    public List<MessageInfo> getMessageList() {
        return MessageList;
    }
}

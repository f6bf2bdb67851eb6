/*
 * Data holder for one message as the server sends it, filled by field name. HasRead is the only
 * field with a setter, so it is the only value code here can change after parsing.
 */
package com.velmemex.study.entity;

import java.io.Serializable;

/**
 * 一条消息. Type as push uses it: 1 提醒, 2 直播, 3 系统.
 */
public class MessageInfo implements Serializable {

    private int MessageId;
    private int Type;
    private String Title;
    private String Content;
    private String CreateTime;
    private boolean HasRead;

    public int getMessageId() {
        return MessageId;
    }

    public int getType() {
        return Type;
    }

    public String getTitle() {
        return Title;
    }

    public String getContent() {
        return Content;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public boolean isHasRead() {
        return HasRead;
    }

    public void setHasRead(boolean hasRead) {
        HasRead = hasRead;
    }
}

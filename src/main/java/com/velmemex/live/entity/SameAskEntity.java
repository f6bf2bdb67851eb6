/*
 * Holds one live question as read-only data filled by deserialization: its text, the asker's
 * nickname and SameCount.
 */
package com.velmemex.live.entity;

import java.io.Serializable;

/**
 * 直播提问
 */
public class SameAskEntity implements Serializable {
    private int AskId;
    private String Content;
    private String NickName;
    private int SameCount;

    public String getContent() {
        return Content;
    }

    public String getNickName() {
        return NickName;
    }

    public int getSameCount() {
        return SameCount;
    }
}

package com.velmemex.live.entity;

import java.io.Serializable;

/**
 * 直播间消息. type is a numeric code: 0 chat, 1 member joined, 2/3 chat that also changes the input state, 4 pinned
 * message; any other code is a live status change. Plain-text messages never set it, so it starts as "0".
 */
public class MessageModel implements Serializable {
    private String type = "0";
    private String message;
    private String headImg;
    private String nickName;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public String toString() {
        return "MessageModel{type='" + type + "', message='" + message + "', headImg='" + headImg + "', nickName='"
                + nickName + "'}";
    }
}

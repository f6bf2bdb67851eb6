package com.velmemex.study.request;

import java.io.Serializable;

/**
 * 消息列表 (Message/GetMessageList). RemindType is the tab: 1 提醒消息, 2 系统消息. PageIndex starts at 1.
 */
public class MessageListRequest implements Serializable {

    private String Token;
    private int RemindType;
    private int PageIndex;
    private int PageSize;

    public MessageListRequest(String token, int remindType, int pageIndex, int pageSize) {
        Token = token;
        RemindType = remindType;
        PageIndex = pageIndex;
        PageSize = pageSize;
    }
}

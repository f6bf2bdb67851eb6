package com.velmemex.study.request;

import java.io.Serializable;

/**
 * One message (GetMessageDetail, SubmitStatus, DeleteMessage) or one tab (ReadAll, DeleteAll,
 * DeleteSystemMessage: RemindType 1 提醒消息, 2 系统消息).
 */
public class MessageRequest implements Serializable {

    private String Token;
    private int MessageId;
    private int RemindType;
    /**
     * SubmitStatus: 1 已读
     */
    private int Status;

    public MessageRequest(String token) {
        Token = token;
    }

    public void setMessageId(int messageId) {
        MessageId = messageId;
    }

    public void setRemindType(int remindType) {
        RemindType = remindType;
    }

    public void setStatus(int status) {
        Status = status;
    }
}

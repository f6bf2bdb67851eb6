/*
 * Serializable request carrying a phone number, a type code and a message type, all fixed at
 * construction and exposed only through getters.
 */
package com.velmemex.main.request;

import java.io.Serializable;

public class GetVerificationCodeRequest implements Serializable {
    /**
     * Phone : string
     * Type : string (0 找回密码, 1 注册, 2 绑定微信)
     * MessageType : 11
     */

    private String Phone;
    private String Type;
    private int MessageType;

    /**
     * Stores the arguments as given with no checks, and Type is kept as a string code rather than
     * a number.
     */
    public GetVerificationCodeRequest(String Phone, String Type, int MessageType) {
        this.Phone = Phone;
        this.Type = Type;
        this.MessageType = MessageType;
    }

    public String getPhone() {
        return Phone;
    }

    public String getType() {
        return Type;
    }

    public int getMessageType() {
        return MessageType;
    }
}

/*
 * Serializable request body for a profile update: the token is given at construction, and each
 * profile field is filled by its own setter.
 */
package com.velmemex.user.request;

import java.io.Serializable;

/**
 * 修改个人资料 (Setting/UpdateUserInfo). Only the fields that are set are changed.
 */
public class UpdateUserInfoRequest implements Serializable {

    private String Token;
    private String Phone;
    private String RealName;
    private String CardNo;
    private String PicUrl;

    /**
     * Fields whose setter is never called stay null, so one request can carry any subset of phone,
     * name, card number and picture url.
     */
    public UpdateUserInfoRequest(String token) {
        Token = token;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public void setCardNo(String cardNo) {
        CardNo = cardNo;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }
}

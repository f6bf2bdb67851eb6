/*
 * Read-only holder for personal-centre data: counts of messages, collected and bought classes and
 * sign-in days, a sign-in flag, and profile fields. Four of those, phone, real name, card number
 * and picture url, are the ones UpdateUserInfoRequest can change. The class has no setters and
 * never assigns its fields.
 */
package com.velmemex.user.response;

import java.io.Serializable;

/**
 * 个人中心数据 (User/GetUserData)
 */
public class GetUserDataResponse implements Serializable {

    private int MessageCount;
    private int ClassCollectCount;
    private int SignInDays;
    private int ClassBuyCount;
    private boolean IsSignIn;
    private String RealName;
    private String Phone;
    private String PicUrl;
    private int Sex;
    private String CardNo;

    public int getMessageCount() {
        return MessageCount;
    }

    public int getClassCollectCount() {
        return ClassCollectCount;
    }

    public int getSignInDays() {
        return SignInDays;
    }

    public int getClassBuyCount() {
        return ClassBuyCount;
    }

    /**
     * Getter named in the boolean is-form, returning the IsSignIn field.
     */
    public boolean isSignIn() {
        return IsSignIn;
    }

    public String getRealName() {
        return RealName;
    }

    public String getPhone() {
        return Phone;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public int getSex() {
        return Sex;
    }

    public String getCardNo() {
        return CardNo;
    }
}

/*
 * Holds the logged-in user's data: numeric user id, token, phone, real name, picture URL, sex,
 * age, birthday, card number, training institution id, TLiveSig, OpenId and ShareLogoURL. Every
 * field has a plain getter. All but TLiveSig and ShareLogoURL also have setters, so this class
 * never writes those two. No setter checks or converts its argument.
 */
package com.velmemex.base.bean;

import java.io.Serializable;

/**
 * 登录返回的用户信息
 */
public class UserInfoBean implements Serializable {
    private int UserId;
    /**
     * Stored as given: setToken accepts null and empty strings.
     */
    private String Token;
    private String Phone;
    private String RealName;
    private String PicUrl;
    private int Sex;
    /**
     * Age and Birthday are stored separately, and setting one does not update the other, so they
     * can disagree.
     */
    private int Age;
    private String Birthday;
    private String CardNo;
    /**
     * An int id, unlike the String fields around it, and 0 when never set.
     */
    private int TrainingInstitutionId;
    private String TLiveSig;
    private String OpenId;
    private String ShareLogoURL;

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public int getAge() {
        return Age;
    }

    public void setAge(int age) {
        Age = age;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public String getCardNo() {
        return CardNo;
    }

    public void setCardNo(String cardNo) {
        CardNo = cardNo;
    }

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        TrainingInstitutionId = trainingInstitutionId;
    }

    public String getTLiveSig() {
        return TLiveSig;
    }

    public String getOpenId() {
        return OpenId;
    }

    public void setOpenId(String openId) {
        OpenId = openId;
    }

    public String getShareLogoURL() {
        return ShareLogoURL;
    }
}

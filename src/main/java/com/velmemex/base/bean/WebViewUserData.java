/*
 * Holds the user fields sent to the class page: a String UserId, age, birthday, card number,
 * picture URL, a person id, phone, real name and sex. Each field has a plain getter and setter
 * that store and return values unchanged.
 */
package com.velmemex.base.bean;

import java.io.Serializable;

/**
 * The user as the class page asks for it (getUserData); UserId carries the token, "-1" when unknown.
 */
public class WebViewUserData implements Serializable {
    /**
     * A String, unlike the int UserId in UserInfoBean, and nothing here checks its content.
     */
    private String UserId;
    /**
     * Age and Birthday are independent fields, so setting one does not change the other.
     */
    private int Age;
    private String Birthday;
    private String CardNo;
    private String PicUrl;
    /**
     * A separate int that nothing in this class links to UserId.
     */
    private int PersonId;
    private String Phone;
    private String RealName;
    private int Sex;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public int getAge() {
        return Age;
    }

    public void setAge(int age) {
        this.Age = age;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        this.Birthday = birthday;
    }

    public String getCardNo() {
        return CardNo;
    }

    public void setCardNo(String cardNo) {
        this.CardNo = cardNo;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        this.PicUrl = picUrl;
    }

    public int getPersonId() {
        return PersonId;
    }

    public void setPersonId(int personId) {
        this.PersonId = personId;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        this.Phone = phone;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        this.RealName = realName;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        this.Sex = sex;
    }
}

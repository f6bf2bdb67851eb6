/*
 * Body of ReLogin (Account/LoginForCustomApp), answered with UserInfoBean; the account and
 * password are fixed at construction, and ApplicationId and Customized are set afterwards.
 */
package com.velmemex.base.request;

import java.io.Serializable;

/**
 * 重新登录（账号 + MD5 密码）
 */
public class ReLoginRequest implements Serializable {
    private String UserName;
    /**
     * Stored exactly as passed; this class does no hashing itself.
     */
    private String PassWord;
    private String ApplicationId;
    private boolean Customized;

    public ReLoginRequest(String userName, String passWord) {
        UserName = userName;
        PassWord = passWord;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public void setCustomized(boolean customized) {
        Customized = customized;
    }
}

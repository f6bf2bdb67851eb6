/*
 * Serializable login request: the constructor takes the user name and password, and the
 * application id and customized flag are set afterwards.
 */
package com.velmemex.main.request;

import java.io.Serializable;

public class LoginRequest implements Serializable {
    /**
     * UserName : string
     * PassWord : string (MD5)
     * ApplicationId : string
     * Customized : bool
     */

    private String UserName;
    private String PassWord;
    private String ApplicationId;
    private boolean Customized;

    /**
     * Stores the password exactly as passed, with no hashing here. ApplicationId stays null and
     * Customized stays false until their setters run.
     */
    public LoginRequest(String UserName, String PassWord) {
        this.UserName = UserName;
        this.PassWord = PassWord;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(String ApplicationId) {
        this.ApplicationId = ApplicationId;
    }

    public void setCustomized(boolean Customized) {
        this.Customized = Customized;
    }
}

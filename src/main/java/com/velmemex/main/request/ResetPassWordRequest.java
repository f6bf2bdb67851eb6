/*
 * Serializable request for a password reset, carrying a user name, a new password and a code, all
 * fixed by the constructor.
 */
package com.velmemex.main.request;

import java.io.Serializable;

public class ResetPassWordRequest implements Serializable {
    /**
     * UserName : string
     * PassWord : string (MD5)
     * Code : string
     */

    private String UserName;
    private String PassWord;
    private String Code;

    public ResetPassWordRequest(String UserName, String PassWord, String Code) {
        this.UserName = UserName;
        this.PassWord = PassWord;
        this.Code = Code;
    }

    /**
     * Code is the only field with a getter.
     */
    public String getCode() {
        return Code;
    }
}

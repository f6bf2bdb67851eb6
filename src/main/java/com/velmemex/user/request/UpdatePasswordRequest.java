package com.velmemex.user.request;

import java.io.Serializable;

/**
 * 修改密码 (Setting/UpdatePassword). Both passwords are sent as MD5, the form the login stores.
 */
public class UpdatePasswordRequest implements Serializable {

    private String Token;
    private String OldPassword;
    private String NewPassword;

    public UpdatePasswordRequest(String token, String oldPassword, String newPassword) {
        Token = token;
        OldPassword = oldPassword;
        NewPassword = newPassword;
    }
}

/*
 * Holds the server's sign-in reply: the number of sign-in days and whether the user has signed in.
 */
package com.velmemex.user.response;

import java.io.Serializable;

/**
 * 签到结果 (User/SignIn)
 */
public class SignInResponse implements Serializable {

    private int SignInDays;
    private boolean IsSignIn;

    public int getSignInDays() {
        return SignInDays;
    }

    public boolean isSignIn() {
        return IsSignIn;
    }
}

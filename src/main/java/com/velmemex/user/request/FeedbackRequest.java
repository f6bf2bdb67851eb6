/*
 * Serializable request body holding the token, feedback text and contact, each fixed in the
 * constructor and without getters.
 */
package com.velmemex.user.request;

import java.io.Serializable;

/**
 * 插入反馈 (Setting/InsertFeedBack)
 */
public class FeedbackRequest implements Serializable {

    private String Token;
    private String Content;
    private String Contact;

    public FeedbackRequest(String token, String content, String contact) {
        Token = token;
        Content = content;
        Contact = contact;
    }
}

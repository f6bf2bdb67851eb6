/*
 * Question body: the text in Content is attached to the section given by SectionId, and the token
 * is sent with it.
 */
package com.velmemex.live.request;

import java.io.Serializable;

/**
 * 提交提问
 */
public class SubmitAskRequest implements Serializable {
    private String Token;
    private int SectionId;
    private String Content;

    public void setToken(String Token) {
        this.Token = Token;
    }

    public void setSectionId(int SectionId) {
        this.SectionId = SectionId;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }
}

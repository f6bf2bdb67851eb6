/*
 * Body of CourseService.SubmitVodOnlineCheck, which answers an online check by its CheckId and
 * section id together with the token. CheckId can be set but has no getter.
 */
package com.velmemex.course.request;

import java.io.Serializable;

public class SubmitVodOnlineCheckRequest implements Serializable {
    private String Token;
    private int CheckId;
    private int SectionId;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        this.Token = token;
    }

    public void setCheckId(int checkId) {
        this.CheckId = checkId;
    }

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        this.SectionId = sectionId;
    }

}

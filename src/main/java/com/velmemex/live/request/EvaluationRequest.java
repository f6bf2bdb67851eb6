/*
 * Request body for the evaluation list and for submitting an evaluation; the fields are only
 * written here, and Content stays null unless it is set.
 */
package com.velmemex.live.request;

import java.io.Serializable;

/**
 * 课程评价列表 / 提交课程评价
 */
public class EvaluationRequest implements Serializable {
    private String Token;
    private int CourseId;
    private String Content;

    public void setToken(String Token) {
        this.Token = Token;
    }

    public void setCourseId(int CourseId) {
        this.CourseId = CourseId;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }
}

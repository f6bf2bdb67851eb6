/*
 * Holds one course evaluation as read-only strings filled by deserialization: the writer's
 * nickname, the text and the creation time.
 */
package com.velmemex.live.entity;

import java.io.Serializable;

/**
 * 课程评价
 */
public class EvaluationEntity implements Serializable {
    private String NickName;
    private String Content;
    private String CreateTime;

    public String getNickName() {
        return NickName;
    }

    public String getContent() {
        return Content;
    }

    public String getCreateTime() {
        return CreateTime;
    }
}

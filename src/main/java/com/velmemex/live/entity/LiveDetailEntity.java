/*
 * Holds the detail of one live lesson as read-only fields filled by deserialization; LiveTime
 * stays a raw string and no date parsing happens here.
 */
package com.velmemex.live.entity;

import java.io.Serializable;

/**
 * 直播课程详情 (Live/LiveDetail)
 */
public class LiveDetailEntity implements Serializable {
    private int LiveId;
    private String LiveName;
    private String TeacherName;
    private String LiveTime;
    private String Content;

    public int getLiveId() {
        return LiveId;
    }

    public String getLiveName() {
        return LiveName;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public String getLiveTime() {
        return LiveTime;
    }

    public String getContent() {
        return Content;
    }
}

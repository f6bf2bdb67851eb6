/*
 * Holds the live lesson named in a push message as read-only fields filled by deserialization;
 * Serializable lets it pass in an Intent.
 */
package com.velmemex.live.entity;

import java.io.Serializable;

/**
 * 推送的直播信息 (the pushContent JSON of a live push).
 */
public class LiveCourseModel implements Serializable {
    private int CourseId;
    private String VideoLiveName;
    private String LiveTime;
    private int ClassId;
    /**
     * Reads false when the push leaves it out, so the lesson counts as not bought.
     */
    private boolean IsBuy;
    private int LiveType;

    public int getCourseId() {
        return CourseId;
    }

    public String getVideoLiveName() {
        return VideoLiveName;
    }

    public String getLiveTime() {
        return LiveTime;
    }

    public int getClassId() {
        return ClassId;
    }

    public boolean isBuy() {
        return IsBuy;
    }

    public int getLiveType() {
        return LiveType;
    }
}

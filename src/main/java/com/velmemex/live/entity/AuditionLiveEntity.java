/*
 * Carries one item of the live list or review list as read-only data: private fields with getters
 * and no setters, so a field-setting deserializer fills them, and Serializable lets a whole item
 * travel in an Intent or Bundle.
 */
package com.velmemex.live.entity;

import java.io.Serializable;

/**
 * 直播列表/直播回顾的一项
 */
public class AuditionLiveEntity implements Serializable {
    private int LiveId;
    private String LiveName;
    private String TeacherName;
    private String TeacherImg;
    private String LiveTime;
    private int LiveStatus;
    private int ClassId;
    private int CourseId;
    /**
     * A missing value leaves false, so an item reads as not bought unless the data says otherwise.
     */
    private boolean IsBuy;
    private int LiveType;
    private String PdfUrl;
    private String VideoUrl;

    public int getLiveId() {
        return LiveId;
    }

    public String getLiveName() {
        return LiveName;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public String getTeacherImg() {
        return TeacherImg;
    }

    public String getLiveTime() {
        return LiveTime;
    }

    public int getLiveStatus() {
        return LiveStatus;
    }

    public int getClassId() {
        return ClassId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public boolean isBuy() {
        return IsBuy;
    }

    public int getLiveType() {
        return LiveType;
    }

    public String getPdfUrl() {
        return PdfUrl;
    }
}

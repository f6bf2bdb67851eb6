/*
 * Holds one play request: status code, course, section and class ids, whether it is bought,
 * section name, live start time, lecture URL and a list of VideoDefinitionBean entries. Every
 * field has a plain getter and setter with no checks. Until set, the ints stay 0, the boolean
 * stays false and the rest stay null.
 */
package com.velmemex.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * What the class page sends with playVideo: a live lesson (Status 3 or 5) or a section with its videos.
 */
public class WebPlayVideoBean implements Serializable {
    private int Status;
    private int CourseId;
    private int SectionId;
    private boolean IsBuy;
    private String SectionName;
    /**
     * A plain string that this class never parses.
     */
    private String LiveStartTime;
    private int ClassId;
    private String LectureUrl;
    private List<VideoDefinitionBean> VideoList;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        this.Status = status;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        this.CourseId = courseId;
    }

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        this.SectionId = sectionId;
    }

    /**
     * The accessors for IsBuy are named isBuy and setBuy, without the Is prefix on the setter.
     */
    public boolean isBuy() {
        return IsBuy;
    }

    public void setBuy(boolean isBuy) {
        this.IsBuy = isBuy;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        this.SectionName = sectionName;
    }

    public String getLiveStartTime() {
        return LiveStartTime;
    }

    public void setLiveStartTime(String liveStartTime) {
        this.LiveStartTime = liveStartTime;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        this.ClassId = classId;
    }

    public String getLectureUrl() {
        return LectureUrl;
    }

    public void setLectureUrl(String lectureUrl) {
        this.LectureUrl = lectureUrl;
    }

    /**
     * Returns the stored list itself, which may be null. The list and its entries are not copied.
     */
    public List<VideoDefinitionBean> getVideoList() {
        return VideoList;
    }

    public void setVideoList(List<VideoDefinitionBean> videoList) {
        this.VideoList = videoList;
    }
}

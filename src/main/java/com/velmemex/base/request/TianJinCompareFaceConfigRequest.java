/*
 * Body of GetTianJinCompareFaceConfig (TianJin/getFaceCompareConfig), whose reply carries
 * ExpiresTime and BizCode; it names the token and the training, class, course, section and video
 * ids.
 */
package com.velmemex.base.request;

import java.io.Serializable;

public class TianJinCompareFaceConfigRequest implements Serializable {
    private String Token;
    private int TrainingId;
    private int ClassId;
    private int CourseId;
    private int SectionId;
    private int VideoId;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        this.Token = token;
    }

    public int getTrainingId() {
        return TrainingId;
    }

    public void setTrainingId(int trainingId) {
        this.TrainingId = trainingId;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        this.ClassId = classId;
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

    public int getVideoId() {
        return VideoId;
    }

    public void setVideoId(int videoId) {
        this.VideoId = videoId;
    }

    /**
     * Leaves every id at 0 and the token null, so that a caller can fill them through the setters.
     */
    public TianJinCompareFaceConfigRequest() {
    }

    /**
     * Five int ids follow one another, so a swapped pair compiles silently; the order is training,
     * class, course, section, video, which differs from the declaration-order listing in
     * SubmitRecordVideoRequest.
     */
    public TianJinCompareFaceConfigRequest(String token, int trainingId, int classId, int courseId, int sectionId, int videoId) {
        this.Token = token;
        this.TrainingId = trainingId;
        this.ClassId = classId;
        this.CourseId = courseId;
        this.SectionId = sectionId;
        this.VideoId = videoId;
    }
}

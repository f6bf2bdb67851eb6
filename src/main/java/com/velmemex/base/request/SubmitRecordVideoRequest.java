/*
 * Holds the ids that name a recorded video: the token plus the school, class, course, section,
 * video and training ids, each with a getter and a setter. The service method submitRecordVideo
 * takes a MultipartBody rather than this type.
 */
package com.velmemex.base.request;

import java.io.Serializable;

public class SubmitRecordVideoRequest implements Serializable {
    private String Token;
    private int SchoolId;
    private int ClassId;
    private int CourseId;
    private int SectionId;
    private int VideoId;
    private int TrainingId;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        this.Token = token;
    }

    public int getSchoolId() {
        return SchoolId;
    }

    public void setSchoolId(int schoolId) {
        this.SchoolId = schoolId;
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

    public int getTrainingId() {
        return TrainingId;
    }

    public void setTrainingId(int trainingId) {
        this.TrainingId = trainingId;
    }

    /**
     * Lists the six ids in declaration order and leaves Token out; for example, SchoolId 1,
     * ClassId 2 and the rest at 0 print as SubmitRecordVideoRequest{SchoolId=1, ClassId=2,
     * CourseId=0, SectionId=0, VideoId=0, TrainingId=0}.
     */
    @Override
    public String toString() {
        return "SubmitRecordVideoRequest{SchoolId=" + SchoolId + ", ClassId=" + ClassId + ", CourseId=" + CourseId
                + ", SectionId=" + SectionId + ", VideoId=" + VideoId + ", TrainingId=" + TrainingId + "}";
    }
}

/*
 * Body of CourseService.GetCourseWareList, which returns the chapters and sections of a course. It
 * holds the token and the course, section, training and class ids. The five-argument constructor
 * fills them all at once, while the empty one leaves the ids at 0 and the token null for the
 * setters.
 */
package com.velmemex.course.request;

import java.io.Serializable;

public class CourseWareListRequest implements Serializable {
    private String Token;
    private int CourseId;
    private int SectionId;
    private int TrainingId;
    private int ClassId;

    public CourseWareListRequest() {
    }

    /**
     * The argument order is token, course, section, training, class. All four ids are ints, so
     * swapping two of them compiles without notice.
     */
    public CourseWareListRequest(String token, int courseId, int sectionId, int trainingId, int classId) {
        this.Token = token;
        this.CourseId = courseId;
        this.SectionId = sectionId;
        this.TrainingId = trainingId;
        this.ClassId = classId;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        this.Token = token;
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

    @Override
    public String toString() {
        return "CourseWareListRequest{" +
                "Token=" + Token +
                ", CourseId=" + CourseId +
                ", SectionId=" + SectionId +
                ", TrainingId=" + TrainingId +
                ", ClassId=" + ClassId +
                '}';
    }
}

/*
 * Body of CourseService.SubmitPopWindow, sent when a confirm window is answered. It carries the
 * token, the training, school, class, course and section ids that place the answer, and Type for
 * the kind of window. Every field starts at its default (null token, 0 for the ids and type) and
 * is filled through setters only, since no constructor takes values. toString lists all seven
 * fields.
 */
package com.velmemex.course.request;

import java.io.Serializable;

public class SubmitPopWindowRequest implements Serializable {
    private String Token;
    private int TrainingId;
    private int SchoolId;
    private int ClassId;
    private int CourseId;
    private int SectionId;
    /**
     * No value is checked here; any int is sent as given.
     */
    private int Type;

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

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        this.Type = type;
    }

    @Override
    public String toString() {
        return "SubmitPopWindowRequest{" +
                "Token=" + Token +
                ", TrainingId=" + TrainingId +
                ", SchoolId=" + SchoolId +
                ", ClassId=" + ClassId +
                ", CourseId=" + CourseId +
                ", SectionId=" + SectionId +
                ", Type=" + Type +
                '}';
    }
}

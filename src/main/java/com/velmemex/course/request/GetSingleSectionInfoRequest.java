/*
 * Body of CourseService.GetCourseWareInfo, which returns one section with its media. The section
 * is named by class, course and section id together with the user's token. No constructor takes
 * these values, so each must be set through its setter before the request is sent, or it stays 0.
 */
package com.velmemex.course.request;

import java.io.Serializable;

public class GetSingleSectionInfoRequest implements Serializable {
    private String Token;
    private int ClassId;
    private int CourseId;
    private int SectionId;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        this.Token = token;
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

    @Override
    public String toString() {
        return "GetSingleSectionInfoRequest{" +
                "Token=" + Token +
                ", ClassId=" + ClassId +
                ", CourseId=" + CourseId +
                ", SectionId=" + SectionId +
                '}';
    }
}

/*
 * Body of CourseService.GetCoursePermission: the user's token with the class and course ids whose
 * permission is asked for. The ids default to 0 and the token to null until their setters run.
 */
package com.velmemex.course.request;

import java.io.Serializable;

public class CourseAuthReq implements Serializable {
    private String Token;
    private int ClassId;
    private int CourseId;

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

    @Override
    public String toString() {
        return "CourseAuthReq{" +
                "Token=" + Token +
                ", ClassId=" + ClassId +
                ", CourseId=" + CourseId +
                '}';
    }
}

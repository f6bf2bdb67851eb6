/*
 * Request body of MineBaseService.CompareFace: the caller sets the token, the Base64 picture, the
 * school, class, course and section ids, Type and CheckId, and the object goes out as the POST
 * body. Img and CheckId have setters only, so no shown code reads them back.
 */
package com.velmemex.base.request;

import java.io.Serializable;

/**
 * A face picture (Base64 in Img) to compare with the one stored for the user.
 */
public class CompareFaceRequest implements Serializable {
    private String Token;
    private String Img;
    private int SchoolId;
    private int ClassId;
    private int CourseId;
    private int SectionId;
    private int Type;
    private int CheckId;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        this.Token = token;
    }

    public void setImg(String img) {
        this.Img = img;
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

    public void setCheckId(int checkId) {
        this.CheckId = checkId;
    }

    @Override
    public String toString() {
        // Token and Img are left out, so a logged request shows only the ids, Type and CheckId,
        // never the picture data.
        return "CompareFaceRequest{SchoolId=" + SchoolId + ", ClassId=" + ClassId + ", CourseId=" + CourseId
                + ", SectionId=" + SectionId + ", Type=" + Type + ", CheckId=" + CheckId + "}";
    }
}

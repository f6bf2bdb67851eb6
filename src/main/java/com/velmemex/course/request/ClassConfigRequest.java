/*
 * Serializable request body that carries the class id for CourseService.GetClassConfig.
 */
package com.velmemex.course.request;

import java.io.Serializable;

public class ClassConfigRequest implements Serializable {
    private int ClassId;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        this.ClassId = classId;
    }

    @Override
    public String toString() {
        return "ClassConfigRequest{" +
                "ClassId=" + ClassId +
                '}';
    }
}

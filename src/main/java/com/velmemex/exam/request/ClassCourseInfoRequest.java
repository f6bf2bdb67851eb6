/*
 * Request for a class's course information, carrying only the class id beyond the BaseRequest
 * fields.
 */
package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 班级课程信息请求
 */
public class ClassCourseInfoRequest extends BaseRequest {
    private int ClassId;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }
}

/*
 * Request body for the chapter practice list, adding class and course ids to the token and
 * training id set through BaseRequest.
 */
package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 章节练习列表请求
 */
public class ChapterPracticeRequest extends BaseRequest {
    private int ClassId;
    private int CourseId;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }
}

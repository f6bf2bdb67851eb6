/*
 * Paged request for mock or self-test papers of a class and course; ExamPaperListViewModel passes
 * its list type straight into PaperType.
 */
package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 模拟/自测试卷列表请求。PaperType：1 模拟，2 自测
 */
public class TestPaperRequest extends BaseRequest {
    private int ClassId;
    /**
     * Stays 0 when the caller never sets it, which is the case in
     * ExamPaperListViewModel.requestPapers.
     */
    private int CourseId;
    private int PaperType;
    private int PageIndex;
    private int PageSize;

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

    public void setPaperType(int paperType) {
        PaperType = paperType;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}

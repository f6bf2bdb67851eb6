/*
 * Paged request for a class's online mock exams, sent by ExamPaperListViewModel with the default
 * page and a page size of 50.
 */
package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 在线模拟考试列表请求
 */
public class GetTestPaperListRequest extends BaseRequest {
    private int ClassId;
    private int PageIndex;
    private int PageSize;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}

/*
 * Request for one page of daily practice papers for a class; ExamPaperListViewModel sets page
 * index and size, which have setters only.
 */
package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 每日一练请求
 */
public class DailyPracticeRequest extends BaseRequest {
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

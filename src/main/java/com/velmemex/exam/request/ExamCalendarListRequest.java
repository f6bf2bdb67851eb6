/*
 * Paged request for the exam calendar; unlike the other list requests it sends no class id, only
 * paging.
 */
package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 考试日历请求
 */
public class ExamCalendarListRequest extends BaseRequest {
    private int PageIndex;
    private int PageSize;

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}

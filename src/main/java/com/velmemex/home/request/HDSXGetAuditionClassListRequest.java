/*
 * Paging values for the audition list; HomeViewModel always sets index 1 and a size of 5 or 50.
 */
package com.velmemex.home.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 试听课程列表请求
 */
public class HDSXGetAuditionClassListRequest extends BaseRequest {
    private int PageIndex;
    private int PageSize;

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}

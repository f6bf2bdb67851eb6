/*
 * Carries a page index and a page size, each set through a setter, on top of the BaseRequest
 * fields.
 */
package com.velmemex.home.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 名师直播列表请求
 */
public class FamousTeacherLiveListRequest extends BaseRequest {
    private int PageIndex;
    private int PageSize;

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}

package com.velmemex.home.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 名师直播列表请求
 */
public class FamousTeacherLiveListRequest extends BaseRequest {
    private int PageIndex;
    private int PageSize;

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}

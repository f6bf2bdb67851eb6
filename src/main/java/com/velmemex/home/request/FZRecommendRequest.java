package com.velmemex.home.request;

import com.velmemex.base.base.BaseRequest;

/**
 * FZ 推荐/活动列表请求
 */
public class FZRecommendRequest extends BaseRequest {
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

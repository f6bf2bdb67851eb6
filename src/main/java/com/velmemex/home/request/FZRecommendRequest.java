/*
 * Carries a page index and a page size, each set through a setter, on top of the BaseRequest
 * fields.
 */
package com.velmemex.home.request;

import com.velmemex.base.base.BaseRequest;

/**
 * FZ 推荐/活动列表请求
 */
public class FZRecommendRequest extends BaseRequest {
    private int PageIndex;
    private int PageSize;

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}

/*
 * Paging values for recommended classes; HomeViewModel sets the page it is cycling through and a
 * fixed size of 5.
 */
package com.velmemex.home.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 首页推荐课程列表请求（分页）
 */
public class RecommendListByHomeTypeRequest extends BaseRequest {
    private int PageIndex;
    private int PageSize;

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}

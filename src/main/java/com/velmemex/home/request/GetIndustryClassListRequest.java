/*
 * Holds an industry id, a page index and a page size on top of the BaseRequest fields; the two
 * paging values are set through setters.
 */
package com.velmemex.home.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 行业分类下课程列表请求
 */
public class GetIndustryClassListRequest extends BaseRequest {
    private int IndustryId;
    private int PageIndex;
    private int PageSize;

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}

package com.velmemex.home.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 行业分类下课程列表请求
 */
public class GetIndustryClassListRequest extends BaseRequest {
    private int IndustryId;
    private int PageIndex;
    private int PageSize;

    public int getIndustryId() {
        return IndustryId;
    }

    public void setIndustryId(int industryId) {
        IndustryId = industryId;
    }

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

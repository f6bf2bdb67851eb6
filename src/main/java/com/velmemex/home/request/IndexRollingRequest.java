/*
 * Adds a count field to BaseRequest, which can be read through getCount.
 */
package com.velmemex.home.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 首页滚动新闻请求
 */
public class IndexRollingRequest extends BaseRequest {
    /** 条数 */
    private int Count;

    public int getCount() {
        return Count;
    }
}

package com.velmemex.home.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 首页行业分类请求
 */
public class IndexClassificationRequest extends BaseRequest {
}

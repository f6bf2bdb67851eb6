package com.velmemex.home.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 首页顶部标签请求
 */
public class IndexHeadLabelRequest extends BaseRequest {
}

package com.velmemex.base.base;

import java.io.Serializable;

/**
 * 无内容的返回信息
 */
public class DefaultResponseInfo implements Serializable {
}

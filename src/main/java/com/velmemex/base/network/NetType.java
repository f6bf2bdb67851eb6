package com.velmemex.base.network;

/**
 * 网络类型
 */
public enum NetType {
    AUTO, WIFI, MOBILE, NONE
}

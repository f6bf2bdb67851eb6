package com.velmemex.base.response;

import java.io.Serializable;

/**
 * The face-check window of the Tianjin platform: seconds it stays valid and the business code to send back.
 */
public class TianJinCompareFaceConfigResponse implements Serializable {
    private int ExpiresTime;
    private String BizCode;

    public int getExpiresTime() {
        return ExpiresTime;
    }

    public String getBizCode() {
        return BizCode;
    }
}

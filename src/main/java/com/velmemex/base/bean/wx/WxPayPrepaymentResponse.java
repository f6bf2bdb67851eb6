package com.velmemex.base.bean.wx;

import java.io.Serializable;

/**
 * JsApiParameters: JSON with appid, partnerid, prepayid, noncestr, timestamp, package and sign.
 */
public class WxPayPrepaymentResponse implements Serializable {
    private String JsApiParameters;

    public String getJsApiParameters() {
        return JsApiParameters;
    }
}

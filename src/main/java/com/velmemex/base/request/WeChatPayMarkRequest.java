/*
 * Body of WeChatPayMark (shopping/WeChatPayMarkApp), carrying only the order's OutTradeNo.
 */
package com.velmemex.base.request;

import java.io.Serializable;

public class WeChatPayMarkRequest implements Serializable {
    private String OutTradeNo;

    public void setOutTradeNo(String outTradeNo) {
        this.OutTradeNo = outTradeNo;
    }
}

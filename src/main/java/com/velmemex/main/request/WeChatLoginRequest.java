/*
 * Body for ApiService.WeChatLogin, carrying only the OpenId string, which is null until set.
 */
package com.velmemex.main.request;

import java.io.Serializable;

public class WeChatLoginRequest implements Serializable {
    /**
     * OpenId : string
     */

    private String OpenId;

    public String getOpenId() {
        return OpenId;
    }

    public void setOpenId(String OpenId) {
        this.OpenId = OpenId;
    }
}

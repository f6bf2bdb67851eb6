/*
 * Holds the fields of a WeChat Pay prepayment request: token, training institution id, app id,
 * trade type and out-trade number. Token and institution id can be read back. AppId, TradeType and
 * OutTradeNo have setters only.
 */
package com.velmemex.base.bean.wx;

import java.io.Serializable;

public class WxPayPrepaymentRequest implements Serializable {
    private String Token;
    private int TrainingInstitutionId;
    private String AppId;
    private String TradeType;
    private String OutTradeNo;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        this.Token = token;
    }

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        this.TrainingInstitutionId = trainingInstitutionId;
    }

    /**
     * None of these setters checks its argument.
     */
    public void setAppId(String appId) {
        this.AppId = appId;
    }

    public void setTradeType(String tradeType) {
        this.TradeType = tradeType;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.OutTradeNo = outTradeNo;
    }
}

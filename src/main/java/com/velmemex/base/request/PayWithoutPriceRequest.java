/*
 * Body of BuyWithoutPrice (shopping/NotifyPay), the call the service notes as completing a
 * zero-price order: the token, the institution and the order's OutTradeNo.
 */
package com.velmemex.base.request;

import java.io.Serializable;

public class PayWithoutPriceRequest implements Serializable {
    private String Token;
    private int TrainingInstitutionId;
    /**
     * Has a setter only, and stays null until setOutTradeNo is called.
     */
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

    public void setOutTradeNo(String outTradeNo) {
        this.OutTradeNo = outTradeNo;
    }
}

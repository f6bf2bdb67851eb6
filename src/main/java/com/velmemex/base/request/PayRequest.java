/*
 * Body of BuyClass, posted to shopping/buyGoodsForWeb, which answers with a PayOrderResponse;
 * GoodsInfo and App have setters only.
 */
package com.velmemex.base.request;

import java.io.Serializable;

public class PayRequest implements Serializable {
    private String Token;
    private int TrainingInstitutionId;
    private String GoodsInfo;
    /**
     * False unless setApp(true) is called.
     */
    private boolean App;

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

    public void setGoodsInfo(String goodsInfo) {
        this.GoodsInfo = goodsInfo;
    }

    public void setApp(boolean app) {
        this.App = app;
    }
}

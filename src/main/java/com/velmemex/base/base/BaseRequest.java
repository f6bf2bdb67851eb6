/*
 * Carries the token and training id that requests send. Until set, Token is null and TrainingId is
 * 0.
 */
package com.velmemex.base.base;

import java.io.Serializable;

/**
 * 通用请求参数：Token + 机构Id
 */
public class BaseRequest implements Serializable {
    /**
     * Field names start with capitals, so getters and setters map to differently cased fields.
     */
    private String Token;
    private int TrainingId;

    public BaseRequest() {
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getTrainingId() {
        return TrainingId;
    }

    public void setTrainingId(int trainingId) {
        TrainingId = trainingId;
    }
}

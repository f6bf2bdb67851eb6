/*
 * Serializable body for ApiService.WeChatBind, pairing account fields (user name, institution id,
 * code, type) with the OpenId to be bound. It is a plain bean with no logic: the int fields
 * default to 0 and the strings to null until set.
 */
package com.velmemex.main.request;

import java.io.Serializable;

public class WeChatBindRequest implements Serializable {
    /**
     * UserName : string
     * TrainingInstitutionId : 0
     * Code : string
     * Type : 0
     * OpenId : string
     */

    private String UserName;
    private int TrainingInstitutionId;
    private String Code;
    private int Type;
    /**
     * The same OpenId value is the whole content of WeChatLoginRequest.
     */
    private String OpenId;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int TrainingInstitutionId) {
        this.TrainingInstitutionId = TrainingInstitutionId;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getOpenId() {
        return OpenId;
    }

    public void setOpenId(String OpenId) {
        this.OpenId = OpenId;
    }
}

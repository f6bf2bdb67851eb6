/*
 * Request body of MineBaseService.CollectClass: the caller fills token, institution, class and
 * Type through the setters, sends the object as the POST body, and gets a Boolean back.
 */
package com.velmemex.base.request;

import java.io.Serializable;

/**
 * Type 1 adds the class to the user's collection, 2 removes it.
 */
public class CollectClassRequest implements Serializable {
    private String Token;
    private int TrainingInstitutionId;
    private int ClassId;
    /**
     * Nothing here checks the value, and it stays 0 when setType is never called.
     */
    private int Type;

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

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        this.ClassId = classId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        this.Type = type;
    }
}

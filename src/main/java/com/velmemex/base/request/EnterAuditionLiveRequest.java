/*
 * Holds the values for entering a live session: the user token, TrainingInstitutionId, LiveId,
 * ClassId and ViewType, each set one by one through setters.
 */
package com.velmemex.base.request;

import java.io.Serializable;

public class EnterAuditionLiveRequest implements Serializable {
    /**
     * The fields keep their capitalized spelling, and Java serialization carries all of them
     * because none is transient.
     */
    private String Token;
    private int TrainingInstitutionId;
    private int LiveId;
    /**
     * ViewType has a setter but no getter, and it stays 0 until setViewType is called, as do the
     * other int ids.
     */
    private int ViewType;
    private int ClassId;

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

    public int getLiveId() {
        return LiveId;
    }

    public void setLiveId(int liveId) {
        this.LiveId = liveId;
    }

    public void setViewType(int viewType) {
        this.ViewType = viewType;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        this.ClassId = classId;
    }
}

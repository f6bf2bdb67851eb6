package com.velmemex.base.request;

import java.io.Serializable;

public class GetInstitutionSettingRequest implements Serializable {
    private int TrainingId;

    public int getTrainingId() {
        return TrainingId;
    }

    public void setTrainingId(int trainingId) {
        this.TrainingId = trainingId;
    }

    public GetInstitutionSettingRequest() {
    }

    public GetInstitutionSettingRequest(int trainingId) {
        this.TrainingId = trainingId;
    }
}

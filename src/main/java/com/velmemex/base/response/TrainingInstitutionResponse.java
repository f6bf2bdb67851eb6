package com.velmemex.base.response;

import java.io.Serializable;

public class TrainingInstitutionResponse implements Serializable {
    private String TrainingInstitutionName;
    private String TrainingInstitutionTel;
    private String TrainingInstitutionAddress;

    public String getTrainingInstitutionName() {
        return TrainingInstitutionName;
    }

    public void setTrainingInstitutionName(String trainingInstitutionName) {
        this.TrainingInstitutionName = trainingInstitutionName;
    }

    public String getTrainingInstitutionTel() {
        return TrainingInstitutionTel;
    }

    public void setTrainingInstitutionTel(String trainingInstitutionTel) {
        this.TrainingInstitutionTel = trainingInstitutionTel;
    }

    public String getTrainingInstitutionAddress() {
        return TrainingInstitutionAddress;
    }

    public void setTrainingInstitutionAddress(String trainingInstitutionAddress) {
        this.TrainingInstitutionAddress = trainingInstitutionAddress;
    }
}

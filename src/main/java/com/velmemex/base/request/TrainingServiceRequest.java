/*
 * Body of GetTrainingInstitution (Training/getTrainingInstitution), which answers with a
 * TrainingInstitutionResponse; it carries only the institution id.
 */
package com.velmemex.base.request;

import java.io.Serializable;

public class TrainingServiceRequest implements Serializable {
    private int TrainingInstitutionId;

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        this.TrainingInstitutionId = trainingInstitutionId;
    }
}

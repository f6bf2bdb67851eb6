/*
 * Reply of GetTrainingInstitution (Training/getTrainingInstitution): the institution's name, phone
 * and address as strings, exposed through getters only.
 */
package com.velmemex.base.response;

import java.io.Serializable;

public class TrainingInstitutionResponse implements Serializable {
    private String TrainingInstitutionName;
    private String TrainingInstitutionTel;
    private String TrainingInstitutionAddress;

    public String getTrainingInstitutionName() {
        return TrainingInstitutionName;
    }

    public String getTrainingInstitutionTel() {
        return TrainingInstitutionTel;
    }

    public String getTrainingInstitutionAddress() {
        return TrainingInstitutionAddress;
    }
}

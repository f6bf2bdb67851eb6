/*
 * Mutable serializable request holding an institution id and a version code, filled through
 * setters after the default constructor.
 */
package com.velmemex.main.request;

import java.io.Serializable;

public class GetVersionRequest implements Serializable {
    /**
     * TrainingInstitutionId : 0
     * VersionCode : 0
     */

    private int TrainingInstitutionId;
    /**
     * Both ints start at 0 until their setters are called, so an unset request sends zeros.
     */
    private int VersionCode;

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int TrainingInstitutionId) {
        this.TrainingInstitutionId = TrainingInstitutionId;
    }

    public int getVersionCode() {
        return VersionCode;
    }

    public void setVersionCode(int VersionCode) {
        this.VersionCode = VersionCode;
    }
}

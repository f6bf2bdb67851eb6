/*
 * The institution id is fixed by the only constructor and can only be read afterwards, since there
 * is no setter.
 */
package com.velmemex.base.request;

import java.io.Serializable;

/**
 * 获取机构设置
 */
public class GetInstitutionSettingRequest implements Serializable {
    private int TrainingInstitutionId;

    public GetInstitutionSettingRequest(int trainingInstitutionId) {
        TrainingInstitutionId = trainingInstitutionId;
    }

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }
}

/*
 * Campus state request body; all three fields are fixed by the constructor, as the class has no
 * setters.
 */
package com.velmemex.live.request;

import java.io.Serializable;

/**
 * 校区状态请求
 */
public class InstitutionRequest implements Serializable {
    private String Token;
    private int ClassId;
    private int TrainingId;

    public InstitutionRequest(String token, int classId, int trainingId) {
        this.Token = token;
        this.ClassId = classId;
        this.TrainingId = trainingId;
    }
}

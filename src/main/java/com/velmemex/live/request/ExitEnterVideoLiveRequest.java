/*
 * One request body serves both entering and leaving a live video; its fields are only set here and
 * are read when the body is serialised.
 */
package com.velmemex.live.request;

import java.io.Serializable;

/**
 * 进入/退出直播 (Live/EnterVideoLive, Live/ExitVideoLive). ExitType 1 = heartbeat, 2 = final exit.
 */
public class ExitEnterVideoLiveRequest implements Serializable {
    private String Token;
    private int VideoId;
    private int ExitType;
    private int ClassId;
    private String Device;
    private int TrainingInstitutionId;
    private int CourseId;
    private int Type;

    public void setToken(String Token) {
        this.Token = Token;
    }

    public void setVideoId(int VideoId) {
        this.VideoId = VideoId;
    }

    public void setExitType(int ExitType) {
        this.ExitType = ExitType;
    }

    public void setClassId(int ClassId) {
        this.ClassId = ClassId;
    }

    public void setTrainingInstitutionId(int TrainingInstitutionId) {
        this.TrainingInstitutionId = TrainingInstitutionId;
    }

    public void setCourseId(int CourseId) {
        this.CourseId = CourseId;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    /**
     * The device is this phone's model, as the server records it.
     */
    public void setDevice() {
        // Device stays null until this is called; on a phone whose model is X1 it becomes "Android
        // X1".
        this.Device = "Android " + android.os.Build.MODEL;
    }
}

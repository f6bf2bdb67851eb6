package com.velmemex.base.response;

import java.io.Serializable;

public class LogoAndWaterMarkResponse implements Serializable {
    private String TrainingLogo;
    private String VideoWaterMarking;
    private int TryQuestionCount;

    public String getTrainingLogo() {
        return TrainingLogo;
    }

    public void setTrainingLogo(String trainingLogo) {
        this.TrainingLogo = trainingLogo;
    }

    public String getVideoWaterMarking() {
        return VideoWaterMarking;
    }

    public void setVideoWaterMarking(String videoWaterMarking) {
        this.VideoWaterMarking = videoWaterMarking;
    }

    public int getTryQuestionCount() {
        return TryQuestionCount;
    }

    public void setTryQuestionCount(int tryQuestionCount) {
        this.TryQuestionCount = tryQuestionCount;
    }
}

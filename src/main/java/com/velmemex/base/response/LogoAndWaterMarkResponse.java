/*
 * Reply of GetLogoAndWaterMark (Training/GetTrainingLogo): the logo, the watermark text and
 * TryQuestionCount, exposed through getters only.
 */
package com.velmemex.base.response;

import java.io.Serializable;

public class LogoAndWaterMarkResponse implements Serializable {
    private String TrainingLogo;
    private String VideoWaterMarking;
    private int TryQuestionCount;

    public String getTrainingLogo() {
        return TrainingLogo;
    }

    public String getVideoWaterMarking() {
        return VideoWaterMarking;
    }

    public int getTryQuestionCount() {
        return TryQuestionCount;
    }
}

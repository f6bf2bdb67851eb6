/*
 * Body for both the one-off and the polled live-state checks; its four fields are fixed when it is
 * built.
 */
package com.velmemex.live.request;

import java.io.Serializable;

/**
 * 直播状态请求
 */
public class VideoStatusRequest implements Serializable {
    private String Token;
    private int LiveId;
    private int TrainingId;
    private int ClassId;

    public VideoStatusRequest(String token, int liveId, int trainingId, int classId) {
        this.Token = token;
        this.LiveId = liveId;
        this.TrainingId = trainingId;
        this.ClassId = classId;
    }
}

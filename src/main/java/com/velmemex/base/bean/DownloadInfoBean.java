/*
 * Holds one download's video id, its HttpHandler.State and the file save path. The constructor
 * sets all three once. The class has no setters, so afterwards they are only read.
 */
package com.velmemex.base.bean;

import com.lidroid.xutils.http.HttpHandler;

import java.io.Serializable;

/**
 * One video download: which video, its state and where the file is saved.
 */
public class DownloadInfoBean implements Serializable {
    private int VideoId;
    private HttpHandler.State State;
    private String FileSavePath;

    public DownloadInfoBean(int videoId, HttpHandler.State state, String fileSavePath) {
        VideoId = videoId;
        State = state;
        FileSavePath = fileSavePath;
    }

    public int getVideoId() {
        return VideoId;
    }

    public HttpHandler.State getState() {
        return State;
    }

    public String getFileSavePath() {
        return FileSavePath;
    }
}

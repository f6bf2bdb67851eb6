/*
 * Holds an institution's settings: three switches (RemoveRepeatByIsFinished, DownloadVideo,
 * ShowAudio) and an integer ProgressStyle. Only RemoveRepeatByIsFinished and ProgressStyle have
 * setters. Nothing in this class changes DownloadVideo or ShowAudio from their default false.
 */
package com.velmemex.base.bean;

import java.io.Serializable;

/**
 * 机构设置
 */
public class InstitutionSettingBean implements Serializable {
    private boolean RemoveRepeatByIsFinished;
    private boolean DownloadVideo;
    private boolean ShowAudio;
    private int ProgressStyle;

    public boolean isRemoveRepeatByIsFinished() {
        return RemoveRepeatByIsFinished;
    }

    public void setRemoveRepeatByIsFinished(boolean removeRepeatByIsFinished) {
        RemoveRepeatByIsFinished = removeRepeatByIsFinished;
    }

    public boolean isDownloadVideo() {
        return DownloadVideo;
    }

    public boolean isShowAudio() {
        return ShowAudio;
    }

    public int getProgressStyle() {
        return ProgressStyle;
    }

    public void setProgressStyle(int progressStyle) {
        ProgressStyle = progressStyle;
    }
}

/*
 * Body of HeartBeat, posted to vod/HeartBeat and answered with a HeartBeatBean; it ties a report
 * to a class, course, section and KeyId and carries Progress and State.
 */
package com.velmemex.base.request;

import java.io.Serializable;

/**
 * State: 0 enter or online, 1 exit, 2 exit after the video completed.
 */
public class HeartBeatRequest implements Serializable {
    private String Token;
    private int ClassId;
    private int CourseId;
    private int SectionId;
    /**
     * KeyId is a String, unlike the other ids, which are ints.
     */
    private String KeyId;
    private int Progress;
    private int DeviceType;
    /**
     * WatchViewType has no getter or setter, so only the full constructor can give it a value
     * other than 0.
     */
    private int WatchViewType;
    private int State;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        this.Token = token;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        this.ClassId = classId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        this.CourseId = courseId;
    }

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        this.SectionId = sectionId;
    }

    public String getKeyId() {
        return KeyId;
    }

    public void setKeyId(String keyId) {
        this.KeyId = keyId;
    }

    public int getProgress() {
        return Progress;
    }

    public void setProgress(int progress) {
        this.Progress = progress;
    }

    public void setDeviceType(int deviceType) {
        this.DeviceType = deviceType;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        this.State = state;
    }

    /**
     * Leaves the ints at 0 and the strings null, so an unset State reads as 0, the enter-or-online
     * case.
     */
    public HeartBeatRequest() {
    }

    /**
     * Seven of the nine arguments are ints in a row, so the compiler cannot catch a swapped pair;
     * keep the order class, course, section, keyId, progress, device, watch view, state.
     */
    public HeartBeatRequest(String token, int classId, int courseId, int sectionId, String keyId, int progress, int deviceType, int watchViewType, int state) {
        this.Token = token;
        this.ClassId = classId;
        this.CourseId = courseId;
        this.SectionId = sectionId;
        this.KeyId = keyId;
        this.Progress = progress;
        this.DeviceType = deviceType;
        this.WatchViewType = watchViewType;
        this.State = state;
    }
}

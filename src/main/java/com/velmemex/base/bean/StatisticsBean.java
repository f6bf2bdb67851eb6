/*
 * Collects one study record: user, class, course, section and video ids with their names, view
 * way, time counters, finished flag, start and end times, app edition, device and IP details, a
 * BigInteger LocalId and a list of heart-beat keys. Most fields are plain get/set pairs. UserName,
 * CourseSectionName, ViewWay, FromRecordTime, IsFinished, Edition, DeviceType, DeviceSystemEdition
 * and IpAddress can only be set here. addKeyId holds the only branching logic: it keeps the key
 * list free of null and duplicate entries.
 */
package com.velmemex.base.bean;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * One local study record: LocalId is null until the record is inserted, EndTime empty until it is closed.
 */
public class StatisticsBean implements Serializable {
    private int UserId;
    private String UserName;
    private String Phone;
    private int ClassId;
    private String ClassName;
    private int CourseId;
    private String CourseName;
    private int CourseSectionId;
    private String CourseSectionName;
    private int VideoId;
    private int ViewWay;
    /**
     * RecordTime, FromRecordTime and TimeView are plain ints, and their setters do no range
     * checks.
     */
    private int RecordTime;
    private int FromRecordTime;
    private int IsFinished;
    private int TimeView;
    private String StartTime;
    private String EndTime = "";
    private String Edition;
    private String DeviceType;
    private String DeviceSystemEdition;
    private String IpAddress;
    private BigInteger LocalId;
    /**
     * Starts as an empty list, but setKeyId can replace it with any list, null included.
     */
    private List<String> KeyId = new ArrayList<>();

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        this.UserId = userId;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        this.Phone = phone;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        this.ClassId = classId;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        this.ClassName = className;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        this.CourseId = courseId;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        this.CourseName = courseName;
    }

    public int getCourseSectionId() {
        return CourseSectionId;
    }

    public void setCourseSectionId(int courseSectionId) {
        this.CourseSectionId = courseSectionId;
    }

    public void setCourseSectionName(String courseSectionName) {
        this.CourseSectionName = courseSectionName;
    }

    public int getVideoId() {
        return VideoId;
    }

    public void setVideoId(int videoId) {
        this.VideoId = videoId;
    }

    public void setViewWay(int viewWay) {
        this.ViewWay = viewWay;
    }

    public int getRecordTime() {
        return RecordTime;
    }

    public void setRecordTime(int recordTime) {
        this.RecordTime = recordTime;
    }

    public void setFromRecordTime(int fromRecordTime) {
        this.FromRecordTime = fromRecordTime;
    }

    public void setIsFinished(int isFinished) {
        this.IsFinished = isFinished;
    }

    public int getTimeView() {
        return TimeView;
    }

    public void setTimeView(int timeView) {
        this.TimeView = timeView;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        this.StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        this.EndTime = endTime;
    }

    public void setEdition(String edition) {
        this.Edition = edition;
    }

    public void setDeviceType(String deviceType) {
        this.DeviceType = deviceType;
    }

    public void setDeviceSystemEdition(String deviceSystemEdition) {
        this.DeviceSystemEdition = deviceSystemEdition;
    }

    public void setIpAddress(String ipAddress) {
        this.IpAddress = ipAddress;
    }

    public BigInteger getLocalId() {
        return LocalId;
    }

    public void setLocalId(BigInteger localId) {
        this.LocalId = localId;
    }

    /**
     * Returns the live list, so a caller that adds to it directly bypasses the null and duplicate
     * checks in addKeyId.
     */
    public List<String> getKeyId() {
        return KeyId;
    }

    /**
     * Stores the given list itself without copying, so later changes by the caller show up here.
     * Passing null is allowed, and addKeyId repairs it.
     */
    public void setKeyId(List<String> keyId) {
        this.KeyId = keyId;
    }

    /** Adds a heart-beat key of the record; false when the record already has it. */
    public boolean addKeyId(String keyId) {
        // Recreates the list when setKeyId stored null, so the contains and add calls below cannot
        // throw.
        if (KeyId == null) {
            KeyId = new ArrayList<>();
        }
        // Rejects null keys and repeats, and contains scans the whole list. Example: with list
        // [a], addKeyId(a) returns false and leaves the list alone, while addKeyId(b) gives [a, b]
        // and returns true.
        if (keyId == null || KeyId.contains(keyId)) {
            return false;
        }
        // ArrayList.add always returns true, so reaching this line means the key was added.
        return KeyId.add(keyId);
    }

    @Override
    public String toString() {
        // Prints the ids, counters, times and keys. It leaves out the names, phone, edition,
        // device and IP fields.
        return "StatisticsBean{LocalId=" + LocalId + ", UserId=" + UserId + ", ClassId=" + ClassId + ", CourseId=" + CourseId
                + ", CourseSectionId=" + CourseSectionId + ", VideoId=" + VideoId + ", RecordTime=" + RecordTime
                + ", FromRecordTime=" + FromRecordTime + ", IsFinished=" + IsFinished + ", TimeView=" + TimeView
                + ", StartTime=" + StartTime + ", EndTime=" + EndTime + ", KeyId=" + KeyId + "}";
    }
}

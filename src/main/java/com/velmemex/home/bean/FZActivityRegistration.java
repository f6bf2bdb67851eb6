/*
 * One FZ activity with its name, start and end times, and the classes that belong to it. The times
 * stay plain strings and are never parsed here. Being Serializable, it can be passed whole, and
 * the registration item binding takes it as its recommend variable.
 */
package com.velmemex.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * FZ 活动报名：一个活动及其班级
 */
public class FZActivityRegistration implements Serializable {
    private int ActivityId;
    private String ActivityName;
    private String StartTime;
    private String EndTime;
    /**
     * Reuses the home page's RecommendClass for each class; null until it is set.
     */
    private List<RecommendClass> ClassList;

    public String getActivityName() {
        return ActivityName;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public List<RecommendClass> getClassList() {
        return ClassList;
    }

    public void setClassList(List<RecommendClass> classList) {
        ClassList = classList;
    }
}

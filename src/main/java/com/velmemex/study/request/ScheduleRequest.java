/*
 * Request body with token and class id from the constructor. Callers set Month for the monthly
 * lesson-date query or Date for one day's lessons; a field left unset stays null.
 */
package com.velmemex.study.request;

import java.io.Serializable;

/**
 * 课程表: Course/GetCourseHasLiveList (Month "yyyy-MM") and Course/GetCourseByDate (Date "yyyy-MM-dd").
 */
public class ScheduleRequest implements Serializable {

    private String Token;
    private int ClassId;
    private String Month;
    private String Date;

    public ScheduleRequest(String token, int classId) {
        Token = token;
        ClassId = classId;
    }

    public void setMonth(String month) {
        Month = month;
    }

    public void setDate(String date) {
        Date = date;
    }
}

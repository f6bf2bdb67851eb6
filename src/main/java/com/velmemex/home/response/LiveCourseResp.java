/*
 * Today's live lessons as a list of LiveCourse entries. Each entry carries an id, name, teacher,
 * start and end text, a status and a booked flag, and feeds one HomeLiveCourseViewModel row.
 */
package com.velmemex.home.response;

import java.io.Serializable;
import java.util.List;

/**
 * 首页今日直播
 */
public class LiveCourseResp implements Serializable {
    private List<LiveCourse> LiveList;

    public List<LiveCourse> getLiveList() {
        return LiveList;
    }

    /**
     * 一节直播。LiveStatus：0 未开始，1 直播中，2 已结束
     */
    public static class LiveCourse implements Serializable {
        private int LiveId;
        private String LiveName;
        private String TeacherName;
        private String StartTime;
        private String EndTime;
        /**
         * Status 0 is the only value HomeViewModel checks, and it picks the bookable row layout
         * for it.
         */
        private int LiveStatus;
        /** 已预约 */
        private boolean IsAppointment;

        /**
         * The id sent in LiveAppointmentRequest when the row's button is tapped.
         */
        public int getLiveId() {
            return LiveId;
        }

        public void setLiveId(int liveId) {
            LiveId = liveId;
        }

        public String getLiveName() {
            return LiveName;
        }

        public String getTeacherName() {
            return TeacherName;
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

        public int getLiveStatus() {
            return LiveStatus;
        }

        /**
         * Decides the button label and whether the button is enabled, and blocks a new booking
         * when true.
         */
        public boolean isAppointment() {
            return IsAppointment;
        }
    }
}

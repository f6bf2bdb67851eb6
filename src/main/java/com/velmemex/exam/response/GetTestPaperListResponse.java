/*
 * One page of online mock exams; each OnlinePaper becomes a row whose detail shows its start and
 * end times and whose tap asks to enter the exam by PaperId.
 */
package com.velmemex.exam.response;

import java.io.Serializable;
import java.util.List;

/**
 * 在线模拟考试列表
 */
public class GetTestPaperListResponse implements Serializable {
    private List<OnlinePaper> PaperList;
    private int TotalCount;

    public List<OnlinePaper> getPaperList() {
        return PaperList;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    /**
     * 一场在线模拟考试
     */
    public static class OnlinePaper implements Serializable {
        private int PaperId;
        private String PaperName;
        /**
         * Start and end are kept as text and shown as the start time, a dash, then the end time;
         * no time parsing happens here.
         */
        private String StartTime;
        private String EndTime;
        /**
         * Held in the object but has no accessor.
         */
        private int ExamMinutes;

        public int getPaperId() {
            return PaperId;
        }

        public void setPaperId(int paperId) {
            PaperId = paperId;
        }

        public String getPaperName() {
            return PaperName;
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
    }
}

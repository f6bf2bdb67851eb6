/*
 * One page of exam calendar entries; ExamPaperListViewModel shows each one as a row of name, date
 * and address with no action.
 */
package com.velmemex.exam.response;

import java.io.Serializable;
import java.util.List;

/**
 * 考试日历
 */
public class ExamCalendarListResponse implements Serializable {
    private List<ExamArrangement> ExamList;
    private int TotalCount;

    public List<ExamArrangement> getExamList() {
        return ExamList;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    /**
     * 一场考试安排
     */
    public static class ExamArrangement implements Serializable {
        /**
         * Held in the object but has no accessor.
         */
        private int ExamId;
        private String ExamName;
        private String ExamDate;
        /**
         * Joined after the date in the row text; a null value shows up as the word null there.
         */
        private String Address;

        public String getExamName() {
            return ExamName;
        }

        public String getExamDate() {
            return ExamDate;
        }

        public String getAddress() {
            return Address;
        }
    }
}

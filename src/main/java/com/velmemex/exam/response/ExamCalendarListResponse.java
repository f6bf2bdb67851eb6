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

    public void setExamList(List<ExamArrangement> examList) {
        ExamList = examList;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    /**
     * 一场考试安排
     */
    public static class ExamArrangement implements Serializable {
        private int ExamId;
        private String ExamName;
        private String ExamDate;
        private String Address;

        public int getExamId() {
            return ExamId;
        }

        public void setExamId(int examId) {
            ExamId = examId;
        }

        public String getExamName() {
            return ExamName;
        }

        public void setExamName(String examName) {
            ExamName = examName;
        }

        public String getExamDate() {
            return ExamDate;
        }

        public void setExamDate(String examDate) {
            ExamDate = examDate;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }
    }
}

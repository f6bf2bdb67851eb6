/*
 * Holds one page of daily practice papers with a total count; ExamPaperListViewModel turns each
 * DailyPractice into a list row, using its name, date, question count and Status to pick between
 * the start and redo labels.
 */
package com.velmemex.exam.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 每日一练列表
 */
public class DailyPracticeListEntity implements Serializable {
    private List<DailyPractice> PracticeList;
    private int TotalCount;

    public List<DailyPractice> getPracticeList() {
        return PracticeList;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    /**
     * 一天的练习
     */
    public static class DailyPractice implements Serializable {
        private int PaperId;
        private String PaperName;
        /**
         * Kept as text and joined in front of the question count in the row's detail line.
         */
        private String PracticeDate;
        private int QuestionCount;
        /**
         * Status 0 gives the row the start label in the paper list; any other value gives it the
         * redo label.
         */
        private int Status;

        public int getPaperId() {
            return PaperId;
        }

        public void setPaperId(int paperId) {
            PaperId = paperId;
        }

        public String getPaperName() {
            return PaperName;
        }

        public String getPracticeDate() {
            return PracticeDate;
        }

        public int getQuestionCount() {
            return QuestionCount;
        }

        public void setQuestionCount(int questionCount) {
            QuestionCount = questionCount;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }
    }
}

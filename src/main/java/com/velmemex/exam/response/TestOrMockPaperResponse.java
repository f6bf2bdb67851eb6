/*
 * One page of mock or self-test papers; each Paper becomes a row showing its question count, a
 * start or redo label taken from Status, and a tap that opens the paper with its course and paper
 * ids.
 */
package com.velmemex.exam.response;

import java.io.Serializable;
import java.util.List;

/**
 * 模拟/自测试卷列表
 */
public class TestOrMockPaperResponse implements Serializable {
    private List<Paper> PaperList;
    private int TotalCount;

    public List<Paper> getPaperList() {
        return PaperList;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    /**
     * 一套试卷。Status：0 未做，1 已做
     */
    public static class Paper implements Serializable {
        /**
         * Sent as PaperId in the bundle when the row is tapped.
         */
        private int TestPaperId;
        private String PaperName;
        /**
         * Sent as CourseId in the bundle for the exam screen; daily practice rows send 0 instead.
         */
        private int CourseId;
        private int QuestionCount;
        private int Status;

        public int getTestPaperId() {
            return TestPaperId;
        }

        public String getPaperName() {
            return PaperName;
        }

        public int getCourseId() {
            return CourseId;
        }

        public void setCourseId(int courseId) {
            CourseId = courseId;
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

/*
 * Describes one whole paper in the wrong or favourite lists for mock and self-test papers: its
 * course, its paper id, its name and how many questions it holds.
 */
package com.velmemex.exam.entity;

import java.io.Serializable;

/**
 * 错题/收藏（套题）：一套试卷
 */
public class WrongOrCollectionPaperEntity implements Serializable {
    private int CourseId;
    /**
     * Paper id with a getter only, unlike CourseId, which can also be set.
     */
    private int TestPaperId;
    private String PaperName;
    private int QuestionCount;

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public int getTestPaperId() {
        return TestPaperId;
    }

    public String getPaperName() {
        return PaperName;
    }

    public int getQuestionCount() {
        return QuestionCount;
    }

    public void setQuestionCount(int questionCount) {
        QuestionCount = questionCount;
    }
}

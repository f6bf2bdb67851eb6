/*
 * Groups one course's wrong or favourite chapter-practice questions: the course id, name and
 * question count, plus the sections under it as PracticeBaseModel rows.
 */
package com.velmemex.exam.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 错题/收藏（章节练习）：一门课程及其下的节
 */
public class PracticeCourseAndSectionEntity implements Serializable {
    private int CourseId;
    private String CourseName;
    private int QuestionCount;
    /**
     * Has a getter but no setter, so it stays null unless it is filled when the object is built
     * from data.
     */
    private List<PracticeBaseModel> SectionList;

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public int getQuestionCount() {
        return QuestionCount;
    }

    public void setQuestionCount(int questionCount) {
        QuestionCount = questionCount;
    }

    public List<PracticeBaseModel> getSectionList() {
        return SectionList;
    }
}

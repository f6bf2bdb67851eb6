/*
 * Holds one section row of the chapter-practice wrong or favourite lists: its id, name and
 * question count, grouped under a course by PracticeCourseAndSectionEntity.
 */
package com.velmemex.exam.entity;

import java.io.Serializable;

/**
 * 章节练习的一节（错题/收藏按节分组时的一行）
 */
public class PracticeBaseModel implements Serializable {
    private int SectionId;
    private String SectionName;
    /**
     * Count for this section alone, separate from the course total.
     */
    private int QuestionCount;

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public int getQuestionCount() {
        return QuestionCount;
    }

    public void setQuestionCount(int questionCount) {
        QuestionCount = questionCount;
    }
}

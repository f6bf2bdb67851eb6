/*
 * Read-only record of one recent study entry: the class, course, chapter and section ids that
 * locate it, display names, the study time and a progress value. All fields are filled by name
 * from the response, and none has a setter.
 */
package com.velmemex.study.entity;

import java.io.Serializable;

/**
 * 最近学习 (User/GetRecentStudyForApp)
 */
public class RecentStudyBean implements Serializable {

    private int ClassId;
    private int CourseId;
    private int ChapterId;
    private int SectionId;
    private String CourseName;
    private String SectionName;
    /**
     * Kept as the server's string; it is not parsed here.
     */
    private String StudyTime;
    /**
     * 学习进度, 0-100
     */
    private int Progress;

    public int getClassId() {
        return ClassId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public int getChapterId() {
        return ChapterId;
    }

    public int getSectionId() {
        return SectionId;
    }

    public String getCourseName() {
        return CourseName;
    }

    public String getSectionName() {
        return SectionName;
    }

    public String getStudyTime() {
        return StudyTime;
    }

    public int getProgress() {
        return Progress;
    }
}

/*
 * Holds a chapter practice listing. Each Chapter carries its ids, name, question and done counts,
 * a status and its list of Sections, and each Section has its own id, name, counts and status.
 * Both nested classes are static, so a Section exists without a Chapter instance. Every field has
 * a getter. Only some fields have setters, so the rest keep whatever value the object was filled
 * with. Unset lists and names stay null, and unset ints stay 0.
 */
package com.velmemex.exam.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 章节练习列表：章及其下的节。Status：0 开始做题，1 继续做题，2 重做
 */
public class ChapterPracticeEntity implements Serializable {
    /**
     * There is no setter, so the list is either left as filled or null. Callers must check for
     * null before iterating.
     */
    private List<Chapter> ChapterList;

    public List<Chapter> getChapterList() {
        return ChapterList;
    }

    /**
     * 一章
     */
    public static class Chapter implements Serializable {
        /**
         * ChapterId, ChapterName, DoneCount and SectionList have getters only, so code outside
         * this class cannot change them.
         */
        private int ChapterId;
        private String ChapterName;
        private int CourseId;
        private int QuestionCount;
        private int DoneCount;
        private int Status;
        /**
         * May be null or empty. Sections carry no chapter id back to their parent.
         */
        private List<Section> SectionList;

        public int getChapterId() {
            return ChapterId;
        }

        public String getChapterName() {
            return ChapterName;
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

        public int getDoneCount() {
            return DoneCount;
        }

        public int getStatus() {
            return Status;
        }

        /**
         * This setter lets callers update the status after a chapter is filled in, for example
         * after the user starts or redoes it.
         */
        public void setStatus(int status) {
            Status = status;
        }

        public List<Section> getSectionList() {
            return SectionList;
        }

        /**
         * 一节
         */
        public static class Section implements Serializable {
            /**
             * Unlike Chapter, every Section field has a setter, so a Section can be built or
             * edited entirely in code.
             */
            private int SectionId;
            private String SectionName;
            private int QuestionCount;
            private int DoneCount;
            private int Status;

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

            /**
             * No check ties DoneCount to QuestionCount, so DoneCount can exceed QuestionCount if
             * set that way.
             */
            public int getDoneCount() {
                return DoneCount;
            }

            public void setDoneCount(int doneCount) {
                DoneCount = doneCount;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int status) {
                Status = status;
            }
        }
    }
}

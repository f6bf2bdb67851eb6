/*
 * Holds a two-level course outline: a list of chapters, each with an id, a name and a list of
 * sections, where each section carries progress, time-limit and verification fields. Both nested
 * classes only store values through plain getters and setters, so nothing is computed or checked.
 * Lists and strings without a default stay null until a setter fills them. Sections do start with
 * fixed defaults: finished false, remaining seconds 0, limit duration -1, limit start and end 0,
 * and an empty limit date and remaining duration.
 */
package com.velmemex.course.bean;

import java.util.List;

public class AppIndexChapterListBean {
    /**
     * Null until setChapterList is called; the getter hands back this same list reference, so
     * changes made through it show up in this bean.
     */
    List<CChapterList> ChapterList;

    public List<CChapterList> getChapterList() {
        return ChapterList;
    }

    public void setChapterList(List<CChapterList> chapterList) {
        ChapterList = chapterList;
    }

    /**
     * One chapter: an id and name plus its sections, stored as CSectionList entries in
     * SectionList.
     */
    public static class CChapterList {

        int ChapterId;
        String ChapterName;
        List<CSectionList> SectionList;

        public int getChapterId() {
            return ChapterId;
        }

        public void setChapterId(int chapterId) {
            ChapterId = chapterId;
        }

        public String getChapterName() {
            return ChapterName;
        }

        public void setChapterName(String chapterName) {
            ChapterName = chapterName;
        }

        public List<CSectionList> getSectionList() {
            return SectionList;
        }

        public void setSectionList(List<CSectionList> sectionList) {
            SectionList = sectionList;
        }
    }

    /**
     * One section inside a chapter; several fields are declared after the accessors that use them,
     * which has no effect on behaviour.
     */
    public static class CSectionList {
        //章节的状态展示位置
        private int sectionPositionType = 0;

        public int getSectionPositionType() {
            return sectionPositionType;
        }

        public void setSectionPositionType(int sectionPositionType) {
            this.sectionPositionType = sectionPositionType;
        }

        public int getRemainingSeconds() {
            return RemainingSeconds;
        }

        public void setRemainingSeconds(int remainingSeconds) {
            RemainingSeconds = remainingSeconds;
        }

        /**
         * <pre>
         *     两个状态 - 未完成，已完成
         * </pre>
         */
        private boolean IsFinish = false;

        /**
         * Reads IsFinish, which starts as false until setFinish changes it.
         */
        public boolean isFinish() {
            return IsFinish;
        }

        public void setFinish(boolean finish) {
            IsFinish = finish;
        }

        /**
         * Starts at 0 and is read and written by getRemainingSeconds and setRemainingSeconds
         * above.
         */
        private int RemainingSeconds = 0;

        /**
         * <pre>
         *     期数的序号
         * </pre>
         */
        private int PeriodSeq;
        /**
         * <pre>
         *     验证成功的次数
         * </pre>
         */
        private int PeriodCheckSuccessCount;

        public int getPeriodSeq() {
            return PeriodSeq;
        }

        public void setPeriodSeq(int periodSeq) {
            PeriodSeq = periodSeq;
        }

        public int getPeriodCheckSuccessCount() {
            return PeriodCheckSuccessCount;
        }

        public void setPeriodCheckSuccessCount(int periodCheckSuccessCount) {
            PeriodCheckSuccessCount = periodCheckSuccessCount;
        }

        /**
         * These fields have no access modifier, so other classes in com.velmemex.course.bean can
         * read and write them without the setters.
         */
        int SectionId;
        String SectionName;
        /**
         * TotalLearnHour and LearnedHour are kept as strings; nothing in this class parses them as
         * numbers.
         */
        String TotalLearnHour;
        String LearnedHour;
        boolean HasLecture;
        boolean HasPractice;
        boolean IsNew;
        boolean HasKnowledgePoints;//是否有知识点

        /**
         * LimitDuration starts at -1 while LimitStartTime and LimitEndTime start at 0, so an unset
         * duration can be told apart from a set 0.
         */
        int LimitDuration = -1;
        int LimitStartTime = 0;
        int LimitEndTime = 0;
        String LimitDate = "";
        String RemainingDuration = "";

        public String getRemainingDuration() {
            return RemainingDuration;
        }

        public void setRemainingDuration(String remainingDuration) {
            RemainingDuration = remainingDuration;
        }

        public String getLimitDate() {
            return LimitDate;
        }

        public void setLimitDate(String limitDate) {
            LimitDate = limitDate;
        }

        public int getLimitDuration() {
            return LimitDuration;
        }

        public void setLimitDuration(int limitDuration) {
            LimitDuration = limitDuration;
        }

        public int getLimitStartTime() {
            return LimitStartTime;
        }

        public void setLimitStartTime(int limitStartTime) {
            LimitStartTime = limitStartTime;
        }

        public int getLimitEndTime() {
            return LimitEndTime;
        }

        public void setLimitEndTime(int limitEndTime) {
            LimitEndTime = limitEndTime;
        }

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

        public String getLearnedHour() {
            return LearnedHour;
        }

        public void setLearnedHour(String learnedHour) {
            LearnedHour = learnedHour;
        }

        public boolean isHasLecture() {
            return HasLecture;
        }

        public void setHasLecture(boolean hasLecture) {
            HasLecture = hasLecture;
        }

        public boolean isHasPractice() {
            return HasPractice;
        }

        public void setHasPractice(boolean hasPractice) {
            HasPractice = hasPractice;
        }

        /**
         * isNew and setNew map onto the IsNew field, which starts as false.
         */
        public boolean isNew() {
            return IsNew;
        }

        public void setNew(boolean aNew) {
            IsNew = aNew;
        }

        public String getTotalLearnHour() {
            return TotalLearnHour;
        }

        public void setTotalLearnHour(String totalLearnHour) {
            TotalLearnHour = totalLearnHour;
        }

        public boolean isHasKnowledgePoints() {
            return HasKnowledgePoints;
        }

        public void setHasKnowledgePoints(boolean hasKnowledgePoints) {
            HasKnowledgePoints = hasKnowledgePoints;
        }
    }
}

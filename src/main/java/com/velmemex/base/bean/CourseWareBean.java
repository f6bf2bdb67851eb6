/*
 * Courseware tree: a CourseWareBean holds WareModels, each holds CourseSections, and each section
 * holds VideoUrls pairing a URL with a definition name. Setters exist only for the values callers
 * change after loading, such as study time, remaining seconds, period counts, the finish flag and
 * the start pop-ups. Everything else is read-only from outside the class. Any list is null unless
 * filled.
 */
package com.velmemex.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The courseware of a course: its wares, each with its sections and their videos. LimitDuration -1 means no limit.
 */
public class CourseWareBean implements Serializable {
    /**
     * Has no initialiser, so unlike a section's limit it is 0, not -1, when never set.
     */
    private int LimitDuration;
    private String CourseImgUrl;
    /**
     * A Boolean rather than a boolean, so it can be null; unboxing it without a check throws.
     */
    private Boolean ShowCourseYear;
    private List<WareModel> WareList;

    public int getLimitDuration() {
        return LimitDuration;
    }

    public void setLimitDuration(int limitDuration) {
        this.LimitDuration = limitDuration;
    }

    public String getCourseImgUrl() {
        return CourseImgUrl;
    }

    public Boolean getShowCourseYear() {
        return ShowCourseYear;
    }

    public List<WareModel> getWareList() {
        return WareList;
    }

    /**
     * One ware and its sections. It has no setters, so outside code can only read it.
     */
    public static class WareModel implements Serializable {
        private int WareId;
        private List<CourseSection> CourseSectionList;

        public int getWareId() {
            return WareId;
        }

        public List<CourseSection> getCourseSectionList() {
            return CourseSectionList;
        }
    }

    /**
     * One section of a ware: its names, media links (MP3, PDF page, share link), playback
     * progress, time-limit window, flags and video sources.
     */
    public static class CourseSection implements Serializable {
        private int SectionId;
        private String SectionName;
        private String CourseName;
        private String MP3Path;
        private String PdfH5Url;
        private String ShareLinkUrl;
        private int VideoId;
        /**
         * LastStudyTime, RemainingSeconds and the period fields have setters so playback code can
         * update a loaded section in place. MaxStudyTime, TotalTime and TriggerValue are
         * read-only.
         */
        private int LastStudyTime;
        private int MaxStudyTime;
        private int RemainingSeconds;
        private int TotalTime;
        private int TriggerValue;
        private int PeriodSeq;
        private int PeriodCheckSuccessCount;
        /**
         * A section built with new starts at -1, so one never given a limit reads as unlimited.
         */
        private int LimitDuration = -1;
        /**
         * The limit window with LimitDate. These fields have no setters.
         */
        private int LimitStartTime;
        private int LimitEndTime;
        private String LimitDate;
        /**
         * Exposed as isFinish and setFinish, so a bean-property reader sees the property as
         * "finish".
         */
        private boolean IsFinish;
        private boolean HasVideo;
        private boolean HasPractice;
        private boolean Audition;
        private boolean VideoPlayRecorded;
        private boolean PopFaceAtStart;
        private boolean PopWindowAtStart;
        /**
         * Each entry pairs a URL with a definition name. The list is null unless filled.
         */
        private List<VideoUrl> VideoList;

        public int getSectionId() {
            return SectionId;
        }

        public void setSectionId(int sectionId) {
            this.SectionId = sectionId;
        }

        public String getSectionName() {
            return SectionName;
        }

        public void setSectionName(String sectionName) {
            this.SectionName = sectionName;
        }

        public String getCourseName() {
            return CourseName;
        }

        public void setCourseName(String courseName) {
            this.CourseName = courseName;
        }

        public String getMP3Path() {
            return MP3Path;
        }

        public String getPdfH5Url() {
            return PdfH5Url;
        }

        public String getShareLinkUrl() {
            return ShareLinkUrl;
        }

        public int getVideoId() {
            return VideoId;
        }

        public void setVideoId(int videoId) {
            this.VideoId = videoId;
        }

        public int getLastStudyTime() {
            return LastStudyTime;
        }

        public void setLastStudyTime(int lastStudyTime) {
            this.LastStudyTime = lastStudyTime;
        }

        public int getMaxStudyTime() {
            return MaxStudyTime;
        }

        public int getRemainingSeconds() {
            return RemainingSeconds;
        }

        public void setRemainingSeconds(int remainingSeconds) {
            this.RemainingSeconds = remainingSeconds;
        }

        public int getTotalTime() {
            return TotalTime;
        }

        public int getTriggerValue() {
            return TriggerValue;
        }

        public int getPeriodSeq() {
            return PeriodSeq;
        }

        public void setPeriodSeq(int periodSeq) {
            this.PeriodSeq = periodSeq;
        }

        public int getPeriodCheckSuccessCount() {
            return PeriodCheckSuccessCount;
        }

        public void setPeriodCheckSuccessCount(int periodCheckSuccessCount) {
            this.PeriodCheckSuccessCount = periodCheckSuccessCount;
        }

        public int getLimitDuration() {
            return LimitDuration;
        }

        public void setLimitDuration(int limitDuration) {
            this.LimitDuration = limitDuration;
        }

        public int getLimitStartTime() {
            return LimitStartTime;
        }

        public int getLimitEndTime() {
            return LimitEndTime;
        }

        public String getLimitDate() {
            return LimitDate;
        }

        public boolean isFinish() {
            return IsFinish;
        }

        public void setFinish(boolean isFinish) {
            this.IsFinish = isFinish;
        }

        public boolean isHasVideo() {
            return HasVideo;
        }

        public boolean isHasPractice() {
            return HasPractice;
        }

        public boolean isAudition() {
            return Audition;
        }

        public boolean isVideoPlayRecorded() {
            return VideoPlayRecorded;
        }

        public boolean isPopFaceAtStart() {
            return PopFaceAtStart;
        }

        public void setPopFaceAtStart(boolean popFaceAtStart) {
            this.PopFaceAtStart = popFaceAtStart;
        }

        public boolean isPopWindowAtStart() {
            return PopWindowAtStart;
        }

        public void setPopWindowAtStart(boolean popWindowAtStart) {
            this.PopWindowAtStart = popWindowAtStart;
        }

        public List<VideoUrl> getVideoList() {
            return VideoList;
        }

        /**
         * Covers a subset of fields for logging. Media links, flags other than IsFinish, and the
         * video list are left out.
         */
        @Override
        public String toString() {
            return "CourseSection{SectionId=" + SectionId + ", SectionName=" + SectionName + ", VideoId=" + VideoId
                    + ", LastStudyTime=" + LastStudyTime + ", TotalTime=" + TotalTime + ", RemainingSeconds=" + RemainingSeconds
                    + ", IsFinish=" + IsFinish + ", LimitDuration=" + LimitDuration + ", LimitStartTime=" + LimitStartTime
                    + ", LimitEndTime=" + LimitEndTime + ", LimitDate=" + LimitDate + "}";
        }
    }

    /**
     * One playable address of a section, with its definition name.
     */
    public static class VideoUrl implements Serializable {
        private String URL;
        private String DefinitionName;

        public String getURL() {
            return URL;
        }

        public String getDefinitionName() {
            return DefinitionName;
        }
    }
}

/*
 * Holds one offline video: ids, title and url set at construction, share url and year flag set
 * later, and the download fields FilePath, TotalBytes, DoneBytes and State that
 * VideoDownloadManager updates as the copy runs. The whole object is written to and read from
 * preferences with Gson, which matches fields by name, so renaming a field makes older saved
 * entries lose that value.
 */
package com.velmemex.study.entity;

import java.io.Serializable;

/**
 * One video kept for offline play. State: 0 waiting, 1 downloading, 2 finished, 3 failed, 4 paused.
 */
public class DownloadVideoBean implements Serializable {

    public static final int STATE_WAITING = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_FINISHED = 2;
    public static final int STATE_FAILED = 3;
    public static final int STATE_PAUSED = 4;

    private int VideoId;
    private int ClassId;
    private int CourseId;
    private int SectionId;
    private String Title;
    private String Url;
    private String ShareUrl;
    private boolean ShowYear;
    private String FilePath;
    private long TotalBytes;
    private long DoneBytes;
    private int State;

    /**
     * Gson uses this when reading the saved list, and State then comes from the JSON. A bean made
     * with either constructor starts at State 0, which is STATE_WAITING.
     */
    public DownloadVideoBean() {
    }

    public DownloadVideoBean(int videoId, int classId, int courseId, int sectionId, String title, String url) {
        VideoId = videoId;
        ClassId = classId;
        CourseId = courseId;
        SectionId = sectionId;
        Title = title;
        Url = url;
    }

    public int getVideoId() {
        return VideoId;
    }

    public int getClassId() {
        return ClassId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public int getSectionId() {
        return SectionId;
    }

    public String getTitle() {
        return Title;
    }

    public String getUrl() {
        return Url;
    }

    public String getShareUrl() {
        return ShareUrl;
    }

    public void setShareUrl(String shareUrl) {
        ShareUrl = shareUrl;
    }

    public boolean isShowYear() {
        return ShowYear;
    }

    public void setShowYear(boolean showYear) {
        ShowYear = showYear;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public long getTotalBytes() {
        return TotalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        TotalBytes = totalBytes;
    }

    /**
     * DoneBytes has no getter; it is read only through getPercent.
     */
    public void setDoneBytes(long doneBytes) {
        DoneBytes = doneBytes;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    /**
     * Percent done, 0 while the size is unknown.
     */
    public int getPercent() {
        // Example: 5,242,880 done of 20,971,520 gives 524,288,000 / 20,971,520 = 25. Multiplying
        // by 100 in long before dividing keeps the fraction from being lost.
        return TotalBytes <= 0 ? 0 : (int) (DoneBytes * 100 / TotalBytes);
    }
}

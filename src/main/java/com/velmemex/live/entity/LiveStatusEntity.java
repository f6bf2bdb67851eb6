/*
 * Answers the live status checks with one read-only object: the state code and start time, which
 * player Source and URL to use, and the lesson's share, lecture and teacher details, all filled by
 * deserialization.
 */
package com.velmemex.live.entity;

import java.io.Serializable;

/**
 * 直播状态 (Live/CheckVideoState, Live/CheckLiveState). LiveStatus: 0/2 not started, 1 live, 3 ended, 4 teacher coming, 5 paused; RealStartTime in epoch seconds; Source 1 ILive, 2 TXLivePlayer.
 */
public class LiveStatusEntity implements Serializable {
    private boolean IsPopWindow;
    private boolean AuditionForApp;
    /**
     * An absent value reads as 0, which the codes above count as not started.
     */
    private int LiveStatus;
    /**
     * Multiply by 1000 before comparing with System.currentTimeMillis(); it is 0 when the data has
     * none.
     */
    private long RealStartTime;
    /**
     * 0 when absent, which matches neither player code.
     */
    private int Source;
    private String LiveUrl;
    private int LiveId;
    private String ShareLinkUrl;
    private String PdfUrl;
    private String TeacherName;
    private String TeacherImg;
    private String Content;
    private String LiveName;
    private int CourseId;
    private String LiveTime;

    public boolean isPopWindow() {
        return IsPopWindow;
    }

    public boolean isAuditionForApp() {
        return AuditionForApp;
    }

    public int getLiveStatus() {
        return LiveStatus;
    }

    public long getRealStartTime() {
        return RealStartTime;
    }

    public int getSource() {
        return Source;
    }

    public String getLiveUrl() {
        return LiveUrl;
    }

    public int getLiveId() {
        return LiveId;
    }

    public String getShareLinkUrl() {
        return ShareLinkUrl;
    }

    public String getPdfUrl() {
        return PdfUrl;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public String getTeacherImg() {
        return TeacherImg;
    }

    public String getContent() {
        return Content;
    }

    public String getLiveName() {
        return LiveName;
    }

    public int getCourseId() {
        return CourseId;
    }

    public String getLiveTime() {
        return LiveTime;
    }
}

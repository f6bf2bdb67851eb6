/*
 * A list of LiveCourse entries, the same type that LiveCourseResp uses, plus an integer total
 * count.
 */
package com.velmemex.home.response;

import java.io.Serializable;
import java.util.List;

/**
 * 名师直播列表
 */
public class FamousTeacherLiveListResponse implements Serializable {
    private List<LiveCourseResp.LiveCourse> LiveList;
    private int TotalCount;

    public List<LiveCourseResp.LiveCourse> getLiveList() {
        return LiveList;
    }

    public int getTotalCount() {
        return TotalCount;
    }
}

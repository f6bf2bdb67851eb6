/*
 * Carries the id of the live lesson to book; HomeViewModel.appointLive fills it from the tapped
 * LiveCourse.
 */
package com.velmemex.home.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 预约直播请求
 */
public class LiveAppointmentRequest extends BaseRequest {
    private int LiveId;

    public int getLiveId() {
        return LiveId;
    }

    public void setLiveId(int liveId) {
        LiveId = liveId;
    }
}

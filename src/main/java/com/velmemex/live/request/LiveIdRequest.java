/*
 * Body that names one live by LiveId; LiveAskViewModel fills LiveId with a section id and
 * LiveCourseViewModel with a live id.
 */
package com.velmemex.live.request;

import java.io.Serializable;

/**
 * 请求某一直播的数据 (chat records, same-asks, live detail)
 */
public class LiveIdRequest implements Serializable {
    private String Token;
    private int LiveId;

    public void setToken(String Token) {
        this.Token = Token;
    }

    public void setLiveId(int LiveId) {
        this.LiveId = LiveId;
    }
}

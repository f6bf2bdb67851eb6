/*
 * Paged list request body, filled by AuditionLiveListViewModel with its current page number and a
 * page size of 10, and with Type 0 for replays.
 */
package com.velmemex.live.request;

import java.io.Serializable;

/**
 * 直播列表 / 直播回顾列表 (Type 1 today, 2 appointments; pages from 1)
 */
public class LiveListRequest implements Serializable {
    private String Token;
    private int TrainingId;
    private int Type;
    private int PageIndex;
    private int PageSize;

    public void setToken(String Token) {
        this.Token = Token;
    }

    public void setTrainingId(int TrainingId) {
        this.TrainingId = TrainingId;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }
}

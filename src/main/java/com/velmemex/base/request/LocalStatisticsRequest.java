/*
 * Body of SynLocalStudyRecord (vod/SynLocalStudyRecord): the token plus a batch of StatisticsBean
 * records; the server answers with an ErrorRecordsBean.
 */
package com.velmemex.base.request;

import com.velmemex.base.bean.StatisticsBean;
import java.io.Serializable;
import java.util.List;

public class LocalStatisticsRequest implements Serializable {
    private String Token;
    /**
     * Null until setRecordList is called, and the list reference is stored as given rather than
     * copied.
     */
    private List<StatisticsBean> RecordList;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        this.Token = token;
    }

    public void setRecordList(List<StatisticsBean> recordList) {
        this.RecordList = recordList;
    }

    public LocalStatisticsRequest() {
    }

    public LocalStatisticsRequest(String token) {
        this.Token = token;
    }
}

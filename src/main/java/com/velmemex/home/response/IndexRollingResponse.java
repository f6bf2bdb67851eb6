package com.velmemex.home.response;

import java.io.Serializable;
import java.util.List;

/**
 * 首页滚动新闻
 */
public class IndexRollingResponse implements Serializable {
    private List<RollingMessage> RollingList;

    public List<RollingMessage> getRollingList() {
        return RollingList;
    }

    public void setRollingList(List<RollingMessage> rollingList) {
        RollingList = rollingList;
    }

    /**
     * 一条新闻
     */
    public static class RollingMessage implements Serializable {
        private int NewsId;
        private String Title;

        public int getNewsId() {
            return NewsId;
        }

        public void setNewsId(int newsId) {
            NewsId = newsId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }
    }
}

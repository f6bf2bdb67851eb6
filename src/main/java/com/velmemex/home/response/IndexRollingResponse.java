/*
 * A list of rolling messages, each with a news id and a title. HomeViewModel copies it into its
 * notifications list and empties that list when the reply or the list is null.
 */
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

    /**
     * 一条新闻
     */
    public static class RollingMessage implements Serializable {
        private int NewsId;
        private String Title;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }
    }
}

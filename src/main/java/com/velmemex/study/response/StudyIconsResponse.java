package com.velmemex.study.response;

import com.velmemex.study.entity.HomeMenuIcons;

import java.io.Serializable;
import java.util.List;

/**
 * 学习页图标 (Class/StudyIcons). UnReadCount goes to the Type 2 (消息) icon.
 */
public class StudyIconsResponse implements Serializable {

    private List<HomeMenuIcons> IconList;
    private int UnReadCount;

    public List<HomeMenuIcons> getIconList() {
        return IconList;
    }

    public int getUnReadCount() {
        return UnReadCount;
    }
}

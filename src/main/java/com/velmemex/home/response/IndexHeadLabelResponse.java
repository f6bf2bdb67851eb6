/*
 * A list of head labels, each an id and a name. HomeViewModel copies the list into indexHeadLabels
 * and pairs the type with item_home_industry_name under the label variable.
 */
package com.velmemex.home.response;

import java.io.Serializable;
import java.util.List;

/**
 * 首页顶部标签
 */
public class IndexHeadLabelResponse implements Serializable {
    private List<IndexHeadLabel> LabelList;

    public List<IndexHeadLabel> getLabelList() {
        return LabelList;
    }

    /**
     * 一个标签
     */
    public static class IndexHeadLabel implements Serializable {
        private int LabelId;
        private String LabelName;

        public String getLabelName() {
            return LabelName;
        }
    }
}

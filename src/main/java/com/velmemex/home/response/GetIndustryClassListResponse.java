/*
 * A list of RecommendClass entries plus a total count. HomeViewModel uses this type for the
 * audition reply: each class becomes a HomeRecommendViewModel, and a null list counts as empty.
 */
package com.velmemex.home.response;

import com.velmemex.home.bean.RecommendClass;
import java.io.Serializable;
import java.util.List;

/**
 * 行业分类（或试听）下课程列表
 */
public class GetIndustryClassListResponse implements Serializable {
    private List<RecommendClass> ClassList;
    private int TotalCount;

    public List<RecommendClass> getClassList() {
        return ClassList;
    }

    public void setClassList(List<RecommendClass> classList) {
        ClassList = classList;
    }

    public int getTotalCount() {
        return TotalCount;
    }
}

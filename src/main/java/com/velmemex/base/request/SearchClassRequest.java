/*
 * Body of SearchClass (Course/getClassCourseListForWeb), which returns a list of SearchClassBean;
 * the token and institution can be read, while the keyword and paging can only be set.
 */
package com.velmemex.base.request;

import java.io.Serializable;

/**
 * A class search: the keyword and the page (from 1) of PageSize rows.
 */
public class SearchClassRequest implements Serializable {
    private String Token;
    private int TrainingInstitutionId;
    /**
     * Null unless setKeyWord is called.
     */
    private String KeyWord;
    /**
     * PageIndex and PageSize both stay 0 unless set, which puts PageIndex below the first page.
     */
    private int PageIndex;
    private int PageSize;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        this.Token = token;
    }

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        this.TrainingInstitutionId = trainingInstitutionId;
    }

    public void setKeyWord(String keyWord) {
        this.KeyWord = keyWord;
    }

    public void setPageIndex(int pageIndex) {
        this.PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.PageSize = pageSize;
    }
}

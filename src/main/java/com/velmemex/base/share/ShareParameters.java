package com.velmemex.base.share;

/**
 * What a page sends with goShare: the link, and a mock exam's grade or a practice's question count.
 */
public class ShareParameters {
    private String ShareUrl;
    private boolean MockOrReal;
    private Object Grade;
    private Object Count;

    public String getShareUrl() {
        return ShareUrl;
    }

    public void setShareUrl(String shareUrl) {
        ShareUrl = shareUrl;
    }

    public boolean isMockOrReal() {
        return MockOrReal;
    }

    public void setMockOrReal(boolean mockOrReal) {
        MockOrReal = mockOrReal;
    }

    public Object getGrade() {
        return Grade;
    }

    public void setGrade(Object grade) {
        Grade = grade;
    }

    public Object getCount() {
        return Count;
    }

    public void setCount(Object count) {
        Count = count;
    }
}

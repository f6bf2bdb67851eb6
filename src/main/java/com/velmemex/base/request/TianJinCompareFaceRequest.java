/*
 * Body of SubmitTianJinFaceConfirm (TianJin/CompareFace): the CompareFaceRequest fields plus
 * RecordTime and the BizCode that the config reply hands out.
 */
package com.velmemex.base.request;

public class TianJinCompareFaceRequest extends CompareFaceRequest {
    private int RecordTime;
    private String BizCode;

    public int getRecordTime() {
        return RecordTime;
    }

    public void setRecordTime(int recordTime) {
        this.RecordTime = recordTime;
    }

    public String getBizCode() {
        return BizCode;
    }

    /**
     * Calls CompareFaceRequest's no-argument constructor implicitly; BizCode has no setter, so it
     * is fixed here.
     */
    public TianJinCompareFaceRequest(int recordTime, String bizCode) {
        this.RecordTime = recordTime;
        this.BizCode = bizCode;
    }
}

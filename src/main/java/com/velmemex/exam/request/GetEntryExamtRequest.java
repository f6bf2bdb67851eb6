/*
 * Asks whether the user may enter one online mock exam, identified by class id and paper id,
 * before the paper is opened.
 */
package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 在线模拟考试入场请求
 */
public class GetEntryExamtRequest extends BaseRequest {
    private int ClassId;
    private int PaperId;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getPaperId() {
        return PaperId;
    }

    public void setPaperId(int paperId) {
        PaperId = paperId;
    }
}

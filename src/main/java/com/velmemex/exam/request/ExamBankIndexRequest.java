/*
 * Request for the exam bank home counts, sending the selected class id with the BaseRequest
 * fields.
 */
package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 题库首页请求
 */
public class ExamBankIndexRequest extends BaseRequest {
    private int ClassId;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }
}

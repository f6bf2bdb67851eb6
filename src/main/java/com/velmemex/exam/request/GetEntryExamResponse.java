/*
 * Entry result for one online mock exam; enterOnlineExam reads its paper id, name and NeedFace to
 * choose between the face check and opening the exam at once.
 */
package com.velmemex.exam.request;

import java.io.Serializable;

/**
 * 入场考试结果：可进入时给出试卷；NeedFace 为真时先做人脸比对
 */
public class GetEntryExamResponse implements Serializable {
    private int PaperId;
    private String PaperName;
    private int ExamMinutes;
    private boolean NeedFace;
    private boolean CanEntry;

    public int getPaperId() {
        return PaperId;
    }

    public void setPaperId(int paperId) {
        PaperId = paperId;
    }

    public String getPaperName() {
        return PaperName;
    }

    public boolean isNeedFace() {
        return NeedFace;
    }
}

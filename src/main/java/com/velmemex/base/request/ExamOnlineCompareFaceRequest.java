/*
 * Body that requestOnlineExamCompareFace posts to ExamOnline/CompareFace: the token, the class,
 * paper and training ids, and the face image Img.
 */
package com.velmemex.base.request;

import java.io.Serializable;

public class ExamOnlineCompareFaceRequest implements Serializable {
    private String Token;
    private int ClassId;
    /**
     * Img is held as a String and has only a setter, so it stays null until setImg is called.
     */
    private String Img;
    private int PaperId;
    private int TrainingId;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        this.Token = token;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        this.ClassId = classId;
    }

    public void setImg(String img) {
        this.Img = img;
    }

    public int getPaperId() {
        return PaperId;
    }

    public void setPaperId(int paperId) {
        this.PaperId = paperId;
    }

    public int getTrainingId() {
        return TrainingId;
    }

    public void setTrainingId(int trainingId) {
        this.TrainingId = trainingId;
    }
}

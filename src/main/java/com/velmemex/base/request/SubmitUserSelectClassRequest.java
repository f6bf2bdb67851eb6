/*
 * Body of SubmitUserSelectClass (Course/SubmitSelectedClass), answered with DefaultResponseInfo:
 * the token and the chosen ClassId.
 */
package com.velmemex.base.request;

import java.io.Serializable;

public class SubmitUserSelectClassRequest implements Serializable {
    private String Token;
    private int ClassId;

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
}

/*
 * Serializable request body carrying the token, training id and list type, all fixed at
 * construction and exposed by no getter.
 */
package com.velmemex.user.request;

import java.io.Serializable;

/**
 * 我的课程 (User/GetMyClassList). Type 1 已报名, 2 已收藏.
 */
public class MyClassRequest implements Serializable {

    private String Token;
    private int TrainingId;
    private int Type;

    public MyClassRequest(String token, int trainingId, int type) {
        Token = token;
        TrainingId = trainingId;
        Type = type;
    }
}

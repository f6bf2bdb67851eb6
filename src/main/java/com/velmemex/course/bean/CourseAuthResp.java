package com.velmemex.course.bean;

import java.io.Serializable;

/**
 * Account state for one course: 1 normal, 2 not opened, 3 expired.
 */
public class CourseAuthResp implements Serializable {
    private int AccountStatus;

    public int getAccountStatus() {
        return AccountStatus;
    }
}

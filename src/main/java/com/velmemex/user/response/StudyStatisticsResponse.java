/*
 * Carries the learning-curve figures the server returns; StudyStatisticsViewModel turns them into
 * display strings, including a correct rate.
 */
package com.velmemex.user.response;

import java.io.Serializable;

/**
 * 学习曲线统计 (UserCenter/GetLearnCurves)
 */
public class StudyStatisticsResponse implements Serializable {

    /**
     * 学习时长，单位分钟
     */
    private int StudyMinutes;
    /**
     * This is the divisor of the correct rate; a zero here is handled by the view model.
     */
    private int QuestionCount;
    private int CorrectCount;

    public int getStudyMinutes() {
        return StudyMinutes;
    }

    public int getQuestionCount() {
        return QuestionCount;
    }

    public int getCorrectCount() {
        return CorrectCount;
    }
}

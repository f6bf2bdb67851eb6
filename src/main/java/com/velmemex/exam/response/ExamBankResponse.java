/*
 * Counts shown on the exam bank home page; ExamBankViewModel stores the whole object in an
 * observable field that the layout reads.
 */
package com.velmemex.exam.response;

import java.io.Serializable;

/**
 * 题库首页：各类试题数量
 */
public class ExamBankResponse implements Serializable {
    /** 章节练习题数 */
    private int PracticeCount;
    /**
     * These counts have getters only and are filled when the object is built from the response;
     * any count not filled stays 0.
     */
    private int MockPaperCount;
    private int TestPaperCount;
    private int DailyPracticeCount;
    private int WrongCount;
    private int CollectCount;

    public int getPracticeCount() {
        return PracticeCount;
    }

    public int getMockPaperCount() {
        return MockPaperCount;
    }

    public int getTestPaperCount() {
        return TestPaperCount;
    }

    public int getDailyPracticeCount() {
        return DailyPracticeCount;
    }

    public int getWrongCount() {
        return WrongCount;
    }

    public int getCollectCount() {
        return CollectCount;
    }
}

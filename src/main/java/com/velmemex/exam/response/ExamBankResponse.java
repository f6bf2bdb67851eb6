package com.velmemex.exam.response;

import java.io.Serializable;

/**
 * 题库首页：各类试题数量
 */
public class ExamBankResponse implements Serializable {
    /** 章节练习题数 */
    private int PracticeCount;
    private int MockPaperCount;
    private int TestPaperCount;
    private int DailyPracticeCount;
    private int WrongCount;
    private int CollectCount;

    public int getPracticeCount() {
        return PracticeCount;
    }

    public void setPracticeCount(int practiceCount) {
        PracticeCount = practiceCount;
    }

    public int getMockPaperCount() {
        return MockPaperCount;
    }

    public void setMockPaperCount(int mockPaperCount) {
        MockPaperCount = mockPaperCount;
    }

    public int getTestPaperCount() {
        return TestPaperCount;
    }

    public void setTestPaperCount(int testPaperCount) {
        TestPaperCount = testPaperCount;
    }

    public int getDailyPracticeCount() {
        return DailyPracticeCount;
    }

    public void setDailyPracticeCount(int dailyPracticeCount) {
        DailyPracticeCount = dailyPracticeCount;
    }

    public int getWrongCount() {
        return WrongCount;
    }

    public void setWrongCount(int wrongCount) {
        WrongCount = wrongCount;
    }

    public int getCollectCount() {
        return CollectCount;
    }

    public void setCollectCount(int collectCount) {
        CollectCount = collectCount;
    }
}

/*
 * Serializable holder for per-class playback and verification settings, mostly plain accessors
 * over raw int codes. Small query methods turn those codes into yes/no answers: Source 1,
 * VideoOnHook 0, VideoPlayRecord 1, and a non-empty CheckPeriodList. getRecordDuration turns
 * RecordVideoTime into seconds. The nested VerifyTime holds one time window of the random check-in
 * list, and toString flattens the whole object, including every window, into one string.
 */
package com.velmemex.course.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * VerifyTime also implements Serializable, because the CheckPeriodList field holds VerifyTime
 * objects and default serialization needs every element to be serializable.
 */
public class ClassConfigResponse implements Serializable {

    /**
     * <pre>
     *     弹出样式
     * </pre>
     */
    private int PopWindowStyle;

    /**
     * <pre>
     *     是否可以拖动
     * </pre>
     */
    private boolean IsDrag;

    /**
     * <pre>
     *     是否按顺序学习
     * </pre>
     */
    private boolean WatchInOrder = false;

    /**
     * 按顺序学习的模式: 0 看完时长即可, 1 还需标记为已完成
     */
    private int WatchInOrderMode;

    /**
     * 时间随机签到配置
     */
    private List<VerifyTime> CheckPeriodList = new ArrayList<>();

    /**
     * 签到方式
     */
    private int CheckWay = 0;

    /**
     * 来源：1 天津
     */
    private int Source;

    /**
     * 视频挂机：0 表示不需要弹确认窗口
     */
    private int VideoOnHook;

    /**
     * 触发方式：0自定义时间；1大章末尾；2随机触发；3章末必选
     */
    private int TriggerType;
    /**
     * 触发值
     * 当TriggerType 为0时，数字3，1，2分别代表学习时两分钟、五分钟、十分钟触发
     * TriggerType为2时，该值为必选触发n次
     */
    private int TriggerValue;

    /**
     * 视频录制：0无需求；1有；2可选
     */
    private int VideoPlayRecord;
    /**
     * 视屏录制方式：0可选；1必选
     */
    private int RecordVideoState;

    /**
     * 视频录制时长 1是30s，2是45s，3是60s，其他15s
     */
    private int RecordVideoTime;

    /**
     * 判断是否是天津
     *
     * @return true 天津
     */
    public boolean isTianJinPlatform() {
        // Only a Source of exactly 1 returns true; 0 and every other value return false.
        return Source == 1;
    }

    /**
     * 0 是 不需要弹确认窗口
     *
     * @return true 不需要确认
     */
    public boolean isNeedNotConfirm() {
        // Only VideoOnHook == 0 returns true; any non-zero value, negative ones included, returns
        // false.
        return VideoOnHook == 0;
    }

    /**
     * 判断是否需要视屏录制
     *
     * @return true 需要录制
     */
    public boolean isNeedRecordVideo() {
        // Only code 1 returns true; 2 (optional, according to the field comment) and 0 both return
        // false.
        return VideoPlayRecord == 1;
    }
    /**
     * Null-safe: a null list passed to setCheckPeriodList and an empty list both give false. A
     * fresh object starts with an empty ArrayList, so it is not in time-random mode until windows
     * are set.
     */
    public boolean isInTimeRandomMode() {
        return getCheckPeriodList() != null && getCheckPeriodList().size() > 0;
    }

    public int getTriggerValue() {
        return TriggerValue;
    }

    public void setTriggerValue(int triggerValue) {
        TriggerValue = triggerValue;
    }

    public int getSource() {
        return Source;
    }

    public void setSource(int source) {
        Source = source;
    }

    public int getVideoOnHook() {
        return VideoOnHook;
    }

    public void setVideoOnHook(int videoOnHook) {
        VideoOnHook = videoOnHook;
    }

    public int getTriggerType() {
        return TriggerType;
    }

    public void setTriggerType(int triggerType) {
        TriggerType = triggerType;
    }

    public int getVideoPlayRecord() {
        return VideoPlayRecord;
    }

    public void setVideoPlayRecord(int videoPlayRecord) {
        VideoPlayRecord = videoPlayRecord;
    }

    public int getRecordVideoState() {
        return RecordVideoState;
    }

    public void setRecordVideoState(int recordVideoState) {
        RecordVideoState = recordVideoState;
    }

    /**
     * Returns the raw code (for example 2), not seconds; use getRecordDuration for seconds.
     */
    public int getRecordVideoTime() {
        return RecordVideoTime;
    }

    /**
     * Maps the code to seconds: 1 gives 30, 2 gives 45, 3 gives 60, and every other value,
     * including 0 and negatives, gives 15. For example, RecordVideoTime 3 returns 60.
     */
    public int getRecordDuration() {
        int time;
        switch (RecordVideoTime) {
            case 1:
                time = 30;
                break;
            case 2:
                time = 45;
                break;
            case 3:
                time = 60;
                break;
            default:
                time = 15;
                break;
        }
        return time;
    }

    public void setRecordVideoTime(int recordVideoTime) {
        RecordVideoTime = recordVideoTime;
    }

    public int getCheckWay() {
        return CheckWay;
    }

    public void setCheckWay(int checkWay) {
        CheckWay = checkWay;
    }

    public boolean isWatchInOrder() {
        return WatchInOrder;
    }

    public void setWatchInOrder(boolean watchInOrder) {
        WatchInOrder = watchInOrder;
    }

    /**
     * There is no setter for WatchInOrderMode in this class, so it stays 0 unless it is assigned
     * by other means.
     */
    public int getWatchInOrderMode() {
        return WatchInOrderMode;
    }

    public List<VerifyTime> getCheckPeriodList() {
        return CheckPeriodList;
    }

    /**
     * Accepts null; isInTimeRandomMode and toString both guard against a null list.
     */
    public void setCheckPeriodList(List<VerifyTime> checkPeriodList) {
        CheckPeriodList = checkPeriodList;
    }

    public int getPopWindowStyle() {
        return PopWindowStyle;
    }

    public void setPopWindowStyle(int popWindowStyle) {
        PopWindowStyle = popWindowStyle;
    }

    public boolean isDrag() {
        return IsDrag;
    }

    public void setDrag(boolean drag) {
        IsDrag = drag;
    }

    /**
     * One random check-in window: start and end times as strings, a section sequence range, the
     * number of splits, and the number of check-ins in each split.
     */
    public static class VerifyTime implements Serializable {
        // 时间段，格式为24小时制，如：16:02
        private String StartTime = "";

        /**
         * Uses the same format as StartTime and defaults to an empty string.
         */
        private String EndTime = "";

        /**
         *  小节序号范围
         */
        private int SectionSeqMax;
        /**
         * Covered by the range comment above together with SectionSeqMax; nothing here checks that
         * the minimum is not above the maximum.
         */
        private int SectionSeqMin;

        /**
         *  小节分段数
         */
        private int SectionSplitCount;

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public int getSectionSeqMax() {
            return SectionSeqMax;
        }

        public void setSectionSeqMax(int sectionSeqMax) {
            SectionSeqMax = sectionSeqMax;
        }

        public int getSectionSeqMin() {
            return SectionSeqMin;
        }

        public void setSectionSeqMin(int sectionSeqMin) {
            SectionSeqMin = sectionSeqMin;
        }

        public int getSectionSplitCount() {
            return SectionSplitCount;
        }

        public void setSectionSplitCount(int sectionSplitCount) {
            SectionSplitCount = sectionSplitCount;
        }

        /**
         * Accessor for CheckCountEachSplit, which is declared further down.
         */
        public int getCheckCountEachSplit() {
            return CheckCountEachSplit;
        }

        public void setCheckCountEachSplit(int checkCountEachSplit) {
            CheckCountEachSplit = checkCountEachSplit;
        }

        /**
         * 每个分段的签到次数
         */
        private int CheckCountEachSplit;

        @Override
        public String toString() {
            return "VerifyTime{" +
                    "StartTime='" + StartTime + '\'' +
                    ", EndTime='" + EndTime + '\'' +
                    ", SectionSeqMax=" + SectionSeqMax +
                    ", SectionSeqMin=" + SectionSeqMin +
                    ", SectionSplitCount=" + SectionSplitCount +
                    ", CheckCountEachSplit=" + CheckCountEachSplit +
                    '}';
        }
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // A null CheckPeriodList is treated as empty. Each entry is followed by "#", so two
        // entries give "A#B#" and an empty list gives "".
        for (VerifyTime verifyTime : CheckPeriodList != null ? CheckPeriodList : new ArrayList<VerifyTime>()) {
            stringBuilder.append(verifyTime.toString());
            stringBuilder.append("#");
        }
        // The CheckPeriodList part comes from the builder above, so each window shows as a
        // VerifyTime{...} string followed by "#".
        return "ClassConfigResponse{" +
                "PopWindowStyle=" + PopWindowStyle +
                ", IsDrag=" + IsDrag +
                ", WatchInOrder=" + WatchInOrder +
                ", CheckWay=" + CheckWay +
                ", Source=" + Source +
                ", VideoOnHook=" + VideoOnHook +
                ", TriggerType=" + TriggerType +
                ", TriggerValue=" + TriggerValue +
                ", VideoPlayRecord=" + VideoPlayRecord +
                ", RecordVideoState=" + RecordVideoState +
                ", RecordVideoTime=" + RecordVideoTime +
                ", CheckPeriodList=" + stringBuilder.toString() +
                '}';
    }
}

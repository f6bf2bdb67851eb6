/*
 * Represents one pending verification for one section. It holds a BaseConfirmWay that performs the
 * check, a trigger time (a progress second, or -999 for the first check and -99 for online), and a
 * success count with its target. trigger compares the playback position and, when due, starts the
 * way with a TAG that says which kind of check it is. The constructor registers this object as the
 * way's callback, so results come back here, where successes are counted and then forwarded to
 * outCallback. Activity results are passed to face-type ways only after isCurrentDataCorrect
 * matches them to this object.
 */
package com.velmemex.course.confirm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velmemex.course.Utils.MPrinter;
import com.velmemex.course.confirm.way.BaseConfirmWay;
import com.velmemex.course.confirm.way.FaceConfirmWay;
import com.velmemex.course.confirm.way.IConfirmCallback;
import com.velmemex.course.confirm.way.TianJinFaceConfirmWay;
import com.velmemex.course.confirm.way.TianJinVideoRecordConfirmWay;

/**
 * 人脸识别 ： 验证对象
 */
public class ConfirmObject implements IConfirmCallback {


    /**
     * 触发模式，点播---> 首次验证
     */
    public static final int TAG_VOD_FIRST = 4;
    /**
     * 触发模式，直播
     */
    public static final int TAG_LIVE = 1;
    /**
     * 触发模式，后台点播--->随机验证
     */
    public static final int TAG_VOD_RANDOM = 2;
    /**
     * 触发模式，后台点播---> 在线提问，即立即触发
     */
    public static final int TAG_VOD_ONLINE = 3;
    /**
     * 立即触发 - 首次进入验证
     */
    public static final int TRIGGER_AT_FIRST = -999;
    /**
     * 立即触发 - 在线提问
     */
    public static final int TRIGGER_AT_ONCE_ONLINE = -99;
    /**
     * Given this object as its callback in the constructor, so its outcomes always pass through
     * onConfirmSuccess and onConfirmFailed here.
     */
    protected final BaseConfirmWay confirmWay;

    /**
     * 验证模式(时间段随机验证,章必选...)
     */
    private final CHECK_WAY checkWay;
    /**
     * 触发时间：播放进度，或 -999，-99
     */
    private int triggerTime;
    /**
     * 验证成功的次数
     */
    private int confirmSuccessCount;
    /**
     * 需要验证的次数
     */
    private final int needConfirmSuccessCount;
    /**
     * Receives every success and failure after this object has done its own counting.
     */
    private final IConfirmCallback outCallback;
    /**
     * 当前对象所属的章节ID
     */
    private final int sectionId;

    /**
     * 播放序号
     * 注意和needConfirmSuccessCount的区别是需要成功几次
     */
    private int playIndex;

    /**
     * Overwrites the count directly; trigger and onActivityResult compare it with the target using
     * ==.
     */
    public void setConfirmSuccessCount(int confirmSuccessCount) {
        this.confirmSuccessCount = confirmSuccessCount;
    }

    /**
     * 构造器
     *
     * @param confirmWay                验证的方式
     * @param triggerTime               触发验证的时间，-999(首次验证)，-99(在线提问)
     * @param confirmSuccessCount       验证成功的次数
     * @param needConfirmSuccessCount   需要验证的次数
     * @param sectionId                 章节ID
     * @param checkWay                  验证方式 (时间段随机验证,章必选...)
     * @param outCallback               验证结果回调
     */
    public ConfirmObject(BaseConfirmWay confirmWay,
                         int triggerTime,
                         int confirmSuccessCount,
                         int needConfirmSuccessCount,
                         int sectionId,
                         CHECK_WAY checkWay,
                         IConfirmCallback outCallback) {
        this.confirmWay = confirmWay;
        this.triggerTime = triggerTime;
        this.confirmSuccessCount = confirmSuccessCount;
        this.needConfirmSuccessCount = needConfirmSuccessCount;
        this.sectionId = sectionId;
        this.outCallback = outCallback;
        this.checkWay = checkWay;
        // Registers this object as the way's callback; a null confirmWay fails here with a
        // NullPointerException.
        confirmWay.setCallback(this);
    }

    public int getPlayIndex() {
        return playIndex;
    }

    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
    }

    public CHECK_WAY getCheckWay() {
        return checkWay;
    }

    public BaseConfirmWay getConfirmWay() {
        return confirmWay;
    }

    public int getTriggerTime() {
        return triggerTime;
    }

    public void setTriggerTime(int triggerTime) {
        this.triggerTime = triggerTime;
    }

    public int getSectionId() {
        return sectionId;
    }

    public int getConfirmSuccessCount() {
        return confirmSuccessCount;
    }

    /**
     * 判断是否需要验证，根据当前的进度
     *
     * @param position    当前进度
     * @param activity    上下文
     * @param bundle      点播的业务属性
     * @return true 触发验证流程 false 没有触发验证流程
     */
    public boolean trigger(int position, Activity activity, Bundle bundle) {
        boolean result = false;

        // Completion is tested with ==, so only exactly reaching the target stops triggering. For
        // example, with a target of 2, after two successes trigger returns false.
        if (confirmSuccessCount == needConfirmSuccessCount) {
            MPrinter.printI("trigger.1 验证次数已经达到目标,不需要再进行验证. 验证成功次数是: " + confirmSuccessCount + " ,验证时间是: " + triggerTime + " ,验证方式是:" + checkWay);
        } else if (triggerTime == TRIGGER_AT_ONCE_ONLINE) {
            // -99 在线提问
            MPrinter.printI("trigger.2 需要立即触发在线验证.");
            // The -99 and -999 cases fire on every call, whatever the position, until the success
            // count reaches the target.
            confirmWay.confirm(bundle, TAG_VOD_ONLINE, activity);
            result = true;
        } else if (triggerTime == TRIGGER_AT_FIRST) {
            // -999 首次验证
            MPrinter.printI("trigger.3 需要立即触发首次验证.");
            confirmWay.confirm(bundle, TAG_VOD_FIRST, activity);
            result = true;
        } else if (triggerTime == position) {
            // 非立即触发
            MPrinter.printI("trigger.4 播放进度达到触发点,现在需要触发验证.");
            // Needs an exact match in seconds; for a trigger at 120, positions 119 and then 121
            // never fire.
            confirmWay.confirm(bundle, TAG_VOD_RANDOM, activity);
            result = true;
        }

        return result;
    }

    @Override
    public void onConfirmSuccess(int tag) {
        // The count goes up before forwarding, so the outer callback already sees the new value
        // through getConfirmSuccessCount.
        confirmSuccessCount++;
        MPrinter.printE("验证成功,目前验证成功次数是: " + confirmSuccessCount);
        outCallback.onConfirmSuccess(tag);
    }

    @Override
    public void onConfirmFailed(int tag) {
        // A failure leaves the count unchanged, so the object stays pending and trigger can start
        // it again.
        outCallback.onConfirmFailed(tag);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (confirmWay == null) {
            return;
        }
        // Only these three way types receive activity results; for any other way the result is
        // ignored.
        if (confirmWay instanceof FaceConfirmWay
                || confirmWay instanceof TianJinFaceConfirmWay
                || confirmWay instanceof TianJinVideoRecordConfirmWay) {
            MPrinter.printI("是需要传递ActivityResult的对象");
            if (!isCurrentDataCorrect(data)) return;
            MPrinter.printI("验证数据没问题");
            // 如果当前验证次数已满,停止验证
            if (confirmSuccessCount == needConfirmSuccessCount) return;
            MPrinter.printI("验证次数还不满足: confirmSuccessCount:" + confirmSuccessCount + " , needConfirmSuccessCount: " + needConfirmSuccessCount);
            // Reached only when the data belongs to this object and the target is not yet met, so
            // a caller can offer one result to every object and only the matching one forwards it.
            confirmWay.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 简单校验，人脸识别的回调是否适用于当前的ConfirmObject 对象
     *
     * @param data 人脸识别回调
     * @return true 合法，false 不合法
     */
    private boolean isCurrentDataCorrect(Intent data) {
        if (data == null) return false;
        // The tag says which kind of check produced the result; a missing extra gives -1, which
        // falls to the default case and returns false.
        int tag = data.getIntExtra("bundle_key_video_type", -1);
        MPrinter.printI("isCurrentDataCorrect,tag: " + tag);
        switch (tag) {
            case TAG_LIVE:
                // 直播，只要checkWay 是直播就合法
                return checkWay == CHECK_WAY.LIVE;
            case TAG_VOD_ONLINE:
                // 点播-在线验证 只要checkWay 是在线验证就合法
                return checkWay == CHECK_WAY.ONLINE;
            case TAG_VOD_RANDOM:
                boolean randomWay = checkWay == CHECK_WAY.SECTION_RANDOM;
                randomWay = randomWay || checkWay == CHECK_WAY.TIME_DURATION_RANDOM || checkWay == CHECK_WAY.VIDEO_RECORD;
                MPrinter.printI("Random验证:flag: " + randomWay);
                // Random-type results must also carry the progress at which they were started. For
                // example, an object with triggerTime 300 accepts only data whose record time is
                // 300; a missing extra gives -1.
                int progress = data.getIntExtra("bundle_key_video_record_time", -1);
                MPrinter.printI("Random验证:progress: " + progress);
                return randomWay && progress == triggerTime;
            // First-entry results match only objects with check way FIRST.
            case TAG_VOD_FIRST:
                // 点播-首次验证
                return checkWay == CHECK_WAY.FIRST;
            default:
                break;
        }
        return false;
    }

    @Override
    public String toString() {
        return "ConfirmObject{" +
                "confirmWay=" + confirmWay +
                ", triggerTime=" + triggerTime +
                ", confirmSuccessCount=" + confirmSuccessCount +
                ", needConfirmSuccessCount=" + needConfirmSuccessCount +
                ", outCallback=" + outCallback +
                ", sectionId=" + sectionId +
                ", checkWay=" + checkWay +
                '}';
    }

    /**
     * 验证方式
     * FIRST -- 首次触发的签到
     * SECTION_RANDOM -- 章内随机签到验证
     * TIME_DURATION_RANDOM -- 时间段随机验证
     * ONLINE -- 在线触发的验证
     * LIVE  -- 直播验证
     * VIDEO_RECORD -- 视屏录制验证
     */
    public enum CHECK_WAY {
        FIRST, SECTION_RANDOM, TIME_DURATION_RANDOM, ONLINE, LIVE, VIDEO_RECORD
    }
}

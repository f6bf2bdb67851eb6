package com.velmemex.course.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.probe.ProbeHelper;
import com.velmemex.base.probe.ProbeManager;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.Utils.DateUtils;
import com.velmemex.course.Utils.MRandomTools;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.confirm.ConfirmHandle;
import com.velmemex.course.confirm.ConfirmObject;
import com.velmemex.course.confirm.TianJinConfirmObject;
import com.velmemex.course.confirm.way.BaseConfirmWay;
import com.velmemex.course.confirm.way.FaceConfirmWay;
import com.velmemex.course.confirm.way.IConfirmCallback;
import com.velmemex.course.confirm.way.TianJinVideoRecordConfirmWay;
import com.velmemex.course.confirm.way.WindowConfirmWay;
import com.velmemex.course.databinding.ActivityCoursePlayBinding;
import com.velmemex.course.request.SubmitSectionRequest;
import com.velmemex.course.service.CourseService;
import com.velmemex.course.viewModel.course.CoursePlayActivityViewModel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;

public class CoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding, CoursePlayActivityViewModel> implements ITXVodPlayListener, CoursePlayActivityViewModel.VideoActionListener, GestureDetector.OnGestureListener, View.OnTouchListener {

    private ClassConfigResponse.VerifyTime lastTimeRange;

    CourseWareBean.CourseSection currentSection = null;

    private List<CourseWareBean.WareModel> modelList = new ArrayList<>();

    // 用户的id
    private int mUserId = 0;

    private ClassConfigResponse classConfigResponse;

    private final ConfirmHandle confirmHandle;

    private final IConfirmCallback iConfirmCallback;

    public int courseId;

    private int vodOnlineCheckId;

    /**
     * 校验是否需要随机展示弹窗
     */
    private boolean checkNeedRandomTimeConfirm(final ClassConfigResponse classConfigResponse, int sectionSeq) {
        ClassConfigResponse.VerifyTime timeRange = getCurrentTimeRange();
        if (timeRange == null) {
            printW("验证1.时间范围验证,当前时间不符合任何时间范围,那么此时此刻肯定不需要验证");
            return false;
        }
        printI("验证1.筛选出的时间范围是: " + timeRange.getStartTime() + " ~ " + timeRange.getEndTime());
        // Both bounds are inclusive. With bounds 3..5, section 5 is checked and section 6 is not.
        if (sectionSeq < timeRange.getSectionSeqMin() || sectionSeq > timeRange.getSectionSeqMax()) {
            printW("验证2.小节范围验证,当前小节的播放序号不在时间范围内的小节序号范围内,那么就不需要验证");
            return false;
        }
        printI("验证2.在筛选出的时间范围中,小节序号的范围是: " + timeRange.getSectionSeqMin() + " ~ " + timeRange.getSectionSeqMax());
        List<CourseWareBean.CourseSection> sectionList = new ArrayList<>();
        // 随机出一段小节处于哪个小节里面
        int[] makeSectionPeriod = getRandomPeriod(sectionSeq);
        // A null period means no random period covers this section, so no check is needed.
        if (makeSectionPeriod == null) {
            printI("验证3.找不到这样的小节段.不验证");
            return false;
        }
        int count = 0;
        for (CourseWareBean.WareModel wareModel : modelList) {
            for (CourseWareBean.CourseSection section : wareModel.getCourseSectionList()) {
                // Adds up success counts from every section in every ware model whose period
                // number lies inside the inclusive pair. The current section counts too if it
                // falls inside.
                if (makeSectionPeriod[0] <= section.getPeriodSeq() && section.getPeriodSeq() <= makeSectionPeriod[1]) {
                    count += section.getPeriodCheckSuccessCount();
                    sectionList.add(section);
                    printI("验证3.符合当前播放序号的小节的播放序号有: " + section.getPeriodSeq() +
                            " 该小节验证成功的次数是: " + section.getPeriodCheckSuccessCount());
                }
            }
        }
        printI("成功次数是:" + count);
        // Stops checking once successes reach the quota. With a quota of 2 and two sections at 1
        // each, count is 2 and this returns false.
        if (timeRange.getCheckCountEachSplit() <= count) {
            printW("验证3.人脸识别成功次数验证,验证次数已经满足需求,不需要再验证了");
            return false;
        }
        return true;
    }

    /**
     * 校验时间范围当前状态是否符合验证需求
     *
     * @return -1 表示当前时间不在任何时间范围内 0 表示原有逻辑的时间范围验证 1表示超出范围,需要重新生成随机逻辑
     */
    private int getRandomTimeRangeStatus() {
        // This local shadows the field. The field holds the previous range and is only updated in
        // clearAllRandomTimeSection, which is why the two are compared below.
        ClassConfigResponse.VerifyTime lastTimeRange = getCurrentTimeRange();
        String lastRandomDay = UserInfoUtils.getRandomSectionTimeRangeDay();
        printW("上一次记录是一年中第" + lastRandomDay + "天");
        if (lastTimeRange == null) {
            printW("验证1.时间范围验证,当前时间不符合任何时间范围,那么此时此刻肯定不需要验证");
            return -1;
        }
        printE("当前时间范围: " + lastTimeRange.getStartTime() + " , " + lastTimeRange.getEndTime());
        if (this.lastTimeRange != null) {
            printE("上一个时间范围: " + this.lastTimeRange.getStartTime() + " , " + this.lastTimeRange.getEndTime());
        }

        // Only returns 0 when the saved range still has the same start time and the saved day is
        // today. Otherwise it returns 1, so a new day or a new range rebuilds the random state.
        if (this.lastTimeRange != null && lastTimeRange.getStartTime().equals(this.lastTimeRange.getStartTime()) && lastRandomDay.equals(DateUtils.getToday())) {
            printW("验证1.时间范围验证,当前时间仍然在之前的时间范围,可以执行之前的逻辑");
            // Saves the same range again under today's date, so the next check in this range also
            // gets 0.
            UserInfoUtils.setRandomSectionTimeRange(this.lastTimeRange.getStartTime(), this.lastTimeRange.getEndTime(), DateUtils.getToday());
            return 0;
        } else {
            printW("验证1.时间范围验证,已经跨了时间段,需要重新生成逻辑");

            return 1;
        }
    }

    /**
     * 时间范围内的验证次数已经验证完了
     * 那么因为时间范围内的验证是循环式的, 那么就清空状态, 让它重新开始计数
     */
    private void clearAllRandomTimeSection() {
        printE("清空了所有小节的随机信息及序号");
        //1.清空次数
        for (CourseWareBean.WareModel wareModel : modelList) {
            for (CourseWareBean.CourseSection section : wareModel.getCourseSectionList()) {
                section.setPeriodCheckSuccessCount(0);
                section.setPeriodSeq(0);
            }
        }
        //2.当前小节序号也要清空
        currentSection.setPeriodSeq(0);
        currentSection.setPeriodCheckSuccessCount(0);
        //3.重新保存时间及次数状态
        //清空已经生成的随机事件列表
        confirmHandle.removeAll();
        //拿到当前时间范围
        lastTimeRange = getCurrentTimeRange();
        String today = DateUtils.getToday();
        UserInfoUtils.setRandomSectionTimeRange(lastTimeRange.getStartTime(), lastTimeRange.getEndTime(), today);
        UserInfoUtils.clearRandomSectionPlayIndexList();
    }

    /**
     * 需要以及开启录制 并且当前小节没有录制过
     */
    private boolean isNeedRecordVideo() {
        // Needs non-null classConfigResponse and currentSection.
        return classConfigResponse.isNeedRecordVideo() && !currentSection.isVideoPlayRecorded();
    }

    /**
     * 天津项目相关配置
     */
    private void initTianJinConfirm() {
        //天津需要防挂机的配置
        printI("准备进行天津验证配置");
        // The anti-idle check is only set up when isNeedNotConfirm is false.
        if (!classConfigResponse.isNeedNotConfirm()) {
            printI("后台开启了防挂机配置: videoOnHook: " + classConfigResponse.getVideoOnHook());
            //天津需要有确认窗口出现的配置, 有两种情况, 窗口和人脸
            //先判断有没有要对当前小节进行随机配置,没有的话需要配置
            if (confirmHandle.hasConfirmObjectList(currentSection.getSectionId(), ConfirmObject.CHECK_WAY.SECTION_RANDOM).size() == 0) {
                //need init tianjin configs
                printI("需要配置天津验证, 验证类型triggerType: " + classConfigResponse.getTriggerType() + " , 验证值triggerValue: " + classConfigResponse.getTriggerValue());
                // Events are only scheduled when the section has no SECTION_RANDOM objects yet, so
                // entering the section again does not duplicate them.
                printI("配置天津小节随机事件开始");
                //根据Type来决定弹框的模型是哪个 1 表示窗口 2 表示人脸
                int[] randomValues = MRandomTools.getTianJinFakeRandomNumber(classConfigResponse.getTriggerType(), classConfigResponse.getTriggerValue(), currentSection.getTotalTime(), currentSection.isPopFaceAtStart() || currentSection.isPopWindowAtStart());
                if (randomValues != null) {
                    int seedSuccessValue = currentSection.getTriggerValue();
                    for (int i = 0; i < randomValues.length; i++) {
                        BaseConfirmWay baseConfirmWay = null;
                        // videoOnHook 1 uses a window and 2 uses face recognition.
                        if (classConfigResponse.getVideoOnHook() == 1) {
                            baseConfirmWay = makeTianJinWindowConfirmWay();
                        } else if (classConfigResponse.getVideoOnHook() == 2) {
                            baseConfirmWay = makeTianJinFaceConfirmWay();
                        }
                        // Any other videoOnHook value leaves the whole method, so the video record
                        // setup below is skipped too.
                        if (baseConfirmWay == null) {
                            return;
                        }
                        TianJinConfirmObject confirmObject;
                        // The first triggerValue events get 1 in the third argument and the rest
                        // get 0. With a triggerValue of 2 and four times, events 0 and 1 get 1,
                        // and events 2 and 3 get 0.
                        if (i < seedSuccessValue) {
                            confirmObject = new TianJinConfirmObject(baseConfirmWay, randomValues[i], 1, 1, currentSection.getSectionId(), ConfirmObject.CHECK_WAY.SECTION_RANDOM, iConfirmCallback);
                        } else {
                            confirmObject = new TianJinConfirmObject(baseConfirmWay, randomValues[i], 0, 1, currentSection.getSectionId(), ConfirmObject.CHECK_WAY.SECTION_RANDOM, iConfirmCallback);
                        }
                        confirmHandle.addConfirmObject(confirmObject);
                    }
                }
                printI("配置天津小节随机事件结束");
            }
        }

        //是否需要录制视频的配置
        if (isNeedRecordVideo()) {
            int videoIndex = MRandomTools.getTianJinVideoRecordTriggerTime(classConfigResponse.getRecordVideoState(), currentSection.getTotalTime());
            printE("天津录制视频的触发时间点是: " + videoIndex);
            TianJinVideoRecordConfirmWay recordVideoConfirmWay = new TianJinVideoRecordConfirmWay(classConfigResponse.getRecordDuration());
            ConfirmObject confirmObject = new ConfirmObject(recordVideoConfirmWay, videoIndex, 0, 1, currentSection.getSectionId(), ConfirmObject.CHECK_WAY.VIDEO_RECORD, iConfirmCallback);
            confirmHandle.addConfirmObject(confirmObject);
        }
        printI("天津验证配置结束");
    }

    /**
     * 两类意图校验
     */
    private boolean isNeedTrigger() {
        // With no config loaded, nothing is ever triggered.
        if (classConfigResponse == null) {
            return false;
        }
        //两类意图 一是决定要不要视频录制, 二是决定要不要进行系列操作
        if (classConfigResponse.isTianJinPlatform()) {
            // On the Tianjin platform, any non-zero videoOnHook is enough to trigger.
            if (classConfigResponse.getVideoOnHook() != 0) {
                return true;
            }
        }
        if (classConfigResponse.isNeedRecordVideo()) {
            if (!currentSection.isVideoPlayRecorded()) {
                return true;
            }
        }

        // Time-random mode counts only when a check way is configured.
        if (isInTimeRandomMode() && classConfigResponse.getCheckWay() != 0) {
            return true;
        }

        if (classConfigResponse.getPopWindowStyle() != 0) {
            return true;
        }
        return false;
    }

    /**
     * 发送进入小节的接口
     */
    private void submitEnterSection() {
        printE("准备访问提交进入小节的接口");
        // A probe entry is written before the request and another after the response, so both
        // sides of the call can be traced.
        ProbeManager.getInstance().insert(3032, mUserId, ProbeHelper.makeJsonString("method", "submitEnterSection", "sectionId", currentSection.getSectionId()));
        SubmitSectionRequest request = new SubmitSectionRequest(UserInfoUtils.getToken(), UserClassInfoUtils.getUserSelectClassId(), courseId, currentSection.getSectionId());
        RetrofitClient.getInstance().create(CourseService.class)
                .SubmitSection(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    ProbeManager.getInstance().insert(3033, mUserId, ProbeHelper.makeJsonString("method", "submitEnterSection", "result", response.isMsg()));
                    if (response.isMsg()) {
                        printI("提交进入小节成功");
                    } else {
                        printI("提交进入小节失败");
                    }
                }, throwable -> {
                    printI("提交进入小节失败");
                });
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }


    /**
     * 接收广播推送的实现类
     */
    private class WebSocketBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && "WEB_SOCKET_BROADCAST_POP_WINDOW".equals(intent.getAction())) {
                // -1 means no checkId came with the broadcast, and the broadcast is then ignored.
                vodOnlineCheckId = intent.getIntExtra("checkId", -1);
                //在线验证弹框验证类型 1 窗口 2人脸如果type=1,则暂停播放，否则不需要
                int type = intent.getIntExtra("Type", 1);

                KLog.e("广播传送过来的checkId是:" + vodOnlineCheckId);
                if (vodOnlineCheckId != -1) {
                    //先取出来, 然后窗口生成等工作都交给confirmHandle去做
                    if (confirmHandle.hasConfirmObject(currentSection.getSectionId(), -99) != null) {
                        printI("当前还有没处理完成的在线弹窗");
                        return;
                    }
                    KLog.e("activity收到广播,准备弹框");
                    //根据id加入集合
                    ConfirmObject confirmObject;
                    if (type == 1) {
                        //需要弹窗
                        confirmObject = new ConfirmObject(new WindowConfirmWay(), -99, 0, 1, currentSection.getSectionId(), ConfirmObject.CHECK_WAY.ONLINE, new IConfirmCallback() {
                            @Override
                            public void onConfirmSuccess(int sectionId) {
                                // Removing the object on success lets the next broadcast create a
                                // new one. onConfirmFailed does nothing, so after a failure the
                                // object stays and later broadcasts return early above.
                                confirmHandle.removeConfirmObject(currentSection.getSectionId(), -99);
                            }

                            @Override
                            public void onConfirmFailed(int error) {
                            }
                        });
                    } else {
                        //需要人脸
                        confirmObject = new ConfirmObject(new FaceConfirmWay(), -99, 0, 1, currentSection.getSectionId(), ConfirmObject.CHECK_WAY.ONLINE, new IConfirmCallback() {
                            @Override
                            public void onConfirmSuccess(int sectionId) {
                                confirmHandle.removeConfirmObject(currentSection.getSectionId(), -99);
                            }

                            @Override
                            public void onConfirmFailed(int error) {
                            }
                        });
                    }
                    confirmHandle.addConfirmObject(confirmObject);


                    //进入窗口,此时暂停播放,需要人为的验证如果type=1
                    if (type == 1) {
                        // Only the window check pauses playback. The face check lets it keep
                        // playing.
                        pause();
                    }
                    Bundle bundle = getBundle(type);
                    // Online checks are sent with submit type 3.
                    bundle.putInt("bundle_key_submit_type", 3);
                    confirmHandle.trigger(currentSection.getSectionId(), -99, bundle);
                }
            }
        }
    }

    class MyFragmentPageAdapter extends FragmentPagerAdapter {

        MyFragmentPageAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            // Page order follows the order of the fragments list, and the same instances are
            // returned each time.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}

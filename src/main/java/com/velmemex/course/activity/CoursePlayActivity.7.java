package com.velmemex.course.activity;

import android.app.ActivityManager;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.view.GestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.rtmp.ITXVodPlayListener;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.StatisticsBean;
import com.velmemex.base.network.NetworkManager;
import com.velmemex.base.probe.ProbeHelper;
import com.velmemex.base.probe.ProbeManager;
import com.velmemex.base.statistics.LocalStatisticsManager;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.Internet;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.R;
import com.velmemex.course.Utils.CourseUtils;
import com.velmemex.course.databinding.ActivityCoursePlayBinding;
import com.velmemex.course.fragment.CourseLectureFragment;
import com.velmemex.course.fragment.CoursePracticeFragment;
import com.velmemex.course.limit.IVodLimitCallback;
import com.velmemex.course.limit.TimeClockLimit;
import com.velmemex.course.limit.TimeDurationLimit;
import com.velmemex.course.limit.VodLimitManager;
import com.velmemex.course.request.GetSingleSectionInfoRequest;
import com.velmemex.course.service.CourseService;
import com.velmemex.course.viewModel.course.CoursePlayActivityViewModel;

import io.reactivex.functions.Consumer;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 视频播放界面
 */
public class CoursePlayActivity extends
        BaseActivity<ActivityCoursePlayBinding, CoursePlayActivityViewModel> implements ITXVodPlayListener, CoursePlayActivityViewModel.VideoActionListener, GestureDetector.OnGestureListener,
        View.OnTouchListener {
    public int courseId;
    public String courseName; //课程名称
    public int sectionId; //章节id
    private GestureDetector gestureDetector;
    private AudioManager audioManager;//音频管理者，用来控制手机的音量
    private MaterialDialogUtils dialogUtils;  //dialog
    private int maxVolume;                    //总音量
    private int currentVolume;                  //当前音量
    private boolean isReplay;                    //是否为重播
    private int currentGroupPosition;
    private int currentChildPosition;
    CourseWareBean.CourseSection currentSection = null;
    private boolean isCurrentVideoPlayMode = true;//判断当前播放器显示模式，false:全屏，true:流畅
    private List<CourseWareBean.WareModel> modelList = new ArrayList<>(); //章节列表
    private int currentProgress = 0;
    private boolean isPaused = false;
    private Animation mp3Animation;                                     //音频动画
    private int userSelectedClassId;  //用户选择的班级ID
    private int mUserId = 0;
    private boolean is4GMode;

    private WebSocketBroadcastReceiver webSocketBroadcastReceiver;

    private final View.OnClickListener onClickListener;
    private final LocalStatisticsManager.ILocalStatistics iLocalStatistics;
    private VodLimitManager vodLimitManager;
    private boolean isLimitSwitchOpen;
    private IVodLimitCallback iVodLimitCallback;

    // 注册广播
    private void registerWebSocketBroadcastReceiver() {
        // The null check stops the receiver from being registered twice.
        if (webSocketBroadcastReceiver == null) {
            webSocketBroadcastReceiver = new WebSocketBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("WEB_SOCKET_BROADCAST_POP_WINDOW");
            registerReceiver(webSocketBroadcastReceiver, intentFilter);
        }
    }

    // 注销广播
    private void unRegisterWebSocketBroadcastReceiver() {
        // Unregisters only when a receiver was created.
        if (webSocketBroadcastReceiver != null)
            unregisterReceiver(webSocketBroadcastReceiver);
    }

    CoursePracticeFragment practiceFragment;
    CourseLectureFragment lectureFragment;
    private void initWebSocket() {
        startWebSocketService();
    }

    //本地离线统计相关
    private void initLocalStatistics() {
        LocalStatisticsManager.getInstance().checkAndSubmitLocalStatistics(iLocalStatistics);
    }
    /**
     * Every bean is followed by "##", including the last. For example, beans "a" and "b" give
     * "a##b##", and an empty list gives "".
     */
    private String makeList2String(List<StatisticsBean> statisticsBeanList) {
        StringBuffer sb = new StringBuffer();
        for (StatisticsBean bean : statisticsBeanList) {
            sb.append(bean.toString());
            sb.append("##");
        }
        return sb.toString();
    }
    private int watchViewType;
    /**
     * Needs a non-null currentSection. The returned id identifies the local record written for
     * this heartbeat.
     */
    private BigInteger insertLocalStatisticsEnter() {
        KLog.e("心跳,提交本地学习统计");
        BigInteger localId = LocalStatisticsManager.getInstance().insertRecords(currentSection.getSectionId(), currentProgress,
                false, courseName, currentSection.getSectionName(), watchViewType, currentSection.getVideoId(), this);
        ProbeManager.getInstance().insert(3038, mUserId, ProbeHelper.makeJsonString("sectionId",
                currentSection.getSectionId(),
                "currentProgress",
                currentProgress,
                "watchViewType",
                watchViewType,
                "localId",
                localId));
        return localId;
    }
    /**
     * Updates the local record with the current progress. isFull marks the section as complete.
     */
    private void stopLocalStatistics(CourseWareBean.CourseSection section, boolean isFull) {
        ProbeManager.getInstance().insert(3039, mUserId, ProbeHelper.makeJsonString("currentProgress", currentProgress, "isComplete", isFull));
        LocalStatisticsManager.getInstance().updateRecords(currentProgress, isFull);
    }

    /**
     * 根据规则,进行限制
     */
    private void tryLimit(boolean hasShowDialog) {
        if (currentSection == null)
            return;
        //限制时间间隔为-1,并且没有设置时间间隔 说明是不需要进行设置限制
        if (currentSection.getLimitDuration() == -1 && currentSection.getLimitStartTime() == 0 &&
                currentSection.getLimitEndTime() == 0) {
            KLog.e("限制:不需要设置限制");
            return;
        }
        //观看时间间隔为0 直接说明 播放器不能再继续播放了
        if (currentSection.getLimitDuration() == 0) {
            iVodLimitCallback.canNotContinue(1);
            return;
        } else {
            //时间间隔不为0 计算一下当前设置的时间间隔内 是否可以观看视频
            if (VodLimitManager.getLeftTime(currentSection.getLimitStartTime(), currentSection.getLimitEndTime()) == 0) {
                iVodLimitCallback.canNotContinue(2);
                return;
            }
        }
        KLog.e("限制:准备设置限制");
        //开关打开、小节未播放完成且有剩余时长时,设置时长计时器
        if (isLimitSwitchOpen && !currentSection.isFinish() && currentSection.getLimitDuration()
                > 0) {
            KLog.e("限制:开关打开,并且小节没有播放完成,并且剩余时间大于0");
            // The duration timer is created only once and only while no limit dialog is showing.
            // Later calls keep the running countdown instead of restarting it from the section's
            // value.
            if (!vodLimitManager.hasLimit(1)) {//没有设置过计时器
                KLog.e("限制:没有曾经设置过计时器");
                if (!hasShowDialog) {
                    KLog.e("限制:没有设置过计时器");
                    TimeDurationLimit durationLimit = new TimeDurationLimit(iVodLimitCallback, currentSection.getLimitDuration(),
                            1);
                    vodLimitManager.addLimit(durationLimit);
                }
            }
        } else
            if (!isLimitSwitchOpen && currentSection.getLimitDuration() > 0) {
            KLog.e("限制:开关关闭 并且 小节剩余时间大于0");
            if (!vodLimitManager.hasLimit(1)&&!hasShowDialog) {
                KLog.e("限制:没有设置过计时器");
                TimeDurationLimit durationLimit = new TimeDurationLimit(iVodLimitCallback,
                        currentSection.getLimitDuration(), 1);
                vodLimitManager.addLimit(durationLimit);
            }
        }

        // The clock window is used only when both ends are positive and the end is after the
        // start. An existing type 2 limit is re-armed with the fresh time left rather than added
        // twice.
        if (currentSection.getLimitStartTime() > 0 && currentSection.getLimitEndTime() > 0 &&
                currentSection.getLimitEndTime() > currentSection.getLimitStartTime()) {
            if (!vodLimitManager.hasLimit(2)) {
                TimeClockLimit clockLimit = new TimeClockLimit(iVodLimitCallback,
                        VodLimitManager.getLeftTime(currentSection.getLimitStartTime() , currentSection.getLimitEndTime()), 2);
                vodLimitManager.addLimit(clockLimit);
            } else {
                vodLimitManager.getLimit(2).setClock(iVodLimitCallback, VodLimitManager.getLeftTime(currentSection.getLimitStartTime() , currentSection.getLimitEndTime()),
                        2);
            }
        }

        if (vodLimitManager.hasLimit()) {
            vodLimitManager.startClock();
            vodLimitManager.resumeClock();
            // A finished section must not use up the duration budget while the switch is on, so
            // the clock is paused as soon as it starts.
            if (isLimitSwitchOpen && currentSection.isFinish()) {
                pauseLimit();
            }
        }

    }

    /**
     * 停止限制视频播放
     */
    private void stopLimit() {
        if (currentSection == null)
            return;
        if (vodLimitManager != null) {
            if (vodLimitManager.hasLimit(1)) {
                for (CourseWareBean.WareModel wareModel : modelList) {
                    List<CourseWareBean.CourseSection> courseSectionList = wareModel.getCourseSectionList();
                    for (CourseWareBean.CourseSection section : courseSectionList) {
                        section.setLimitDuration(vodLimitManager.getTimeDurationLeftTime());
                    }
                }
            }
        }
        clearLimit();
    }

    /**
     * 暂停限制视频播放
     */
    private void pauseLimit() {
        if (currentSection == null)
            return;
        vodLimitManager.pauseClock();
    }

    /**
     * 恢复限制视频播放
     */
    private void resumeLimit() {
        if (currentSection == null)
            return;
        vodLimitManager.resumeClock();
    }

    /**
     * 清除所有限制
     */
    private void clearLimit() {
        // destroy runs only when some limit exists.
        if (vodLimitManager.hasLimit()) {
            vodLimitManager.destroy();
        }
    }

    /**
     * 显示限制dialog
     */
    private void showLimitDialog(int limitType, String limitMessage) {
        //停止播放
        stop(false , true);
        String limitStr = "";

        if (limitType == 1) {
            limitStr = getResources().getString(R.string.limit_time_duration_dialog_title);
        } else {
            // For the clock type, limitMessage must hold "start##end". Without "##", times[1]
            // throws ArrayIndexOutOfBoundsException.
            String[] times = limitMessage.split("##");
            limitStr = String.format(getResources().getString(R.string.limit_time_clock_dialog_title), times[0], times[1]);
        }
        //showLimitDialog
        final MaterialDialog progressDialog =
                new MaterialDialog.Builder(this)
                        .title(R.string.limit_dialog_title)
                        .content(limitStr)
                        .titleGravity(GravityEnum.CENTER)
                        .neutralColor(getResources().getColor(R.color.main_theme_color))
                        .neutralText(R.string.global_sure)
                        .cancelable(false)
                        .canceledOnTouchOutside(false)
                        .buttonsGravity(GravityEnum.CENTER)
                        .onAny(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                switch (which) {
                                    case POSITIVE:
                                    case NEGATIVE:
                                    case NEUTRAL:
                                        dialog.dismiss();
                                        finishActivity();
                                        break;
                                }
                            }
                        })
                        .build();
        // Showing a dialog on a finishing activity fails with a window token error, so it is
        // skipped.
        if (!isFinishing())
            progressDialog.show();

    }

    /**
     * 是否需要弹出限制播放的dialog
     */
    private boolean isNeedLimitDialog() {
        if (currentSection == null)
            return false;
        KLog.e("limit duration: "+currentSection.getLimitDuration());
        KLog.e("start time: "+currentSection.getLimitStartTime());
        KLog.e("end time: "+currentSection.getLimitEndTime());
        if (currentSection.getLimitDuration() == 0) {
            iVodLimitCallback.canNotContinue(1);
            return true;
        }

        if (VodLimitManager.getLeftTime(currentSection.getLimitStartTime() , currentSection.getLimitEndTime()) == 0) {
            iVodLimitCallback.canNotContinue(2);
            return true;
        }
        return false;
    }

    /**
     * 获取单个课件的信息
     */
    private void getSingleSectionInfo() {
        ProbeManager.getInstance().insert(3034, mUserId, ProbeHelper.makeJsonString("courseId", courseId,
                "sectionId", currentSection.getSectionId()));
        GetSingleSectionInfoRequest singleRequest = new GetSingleSectionInfoRequest();
        singleRequest.setToken(UserInfoUtils.getToken());
        singleRequest.setClassId(UserClassInfoUtils.getUserSelectClassId());
        singleRequest.setCourseId(courseId);
        singleRequest.setSectionId(currentSection.getSectionId());
        KLog.e("获取单个小节信息:GetSingleSectionInfo:" + singleRequest.toString());
        RetrofitClient.getInstance().create(CourseService.class).
                GetCourseWareInfo(singleRequest).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<CourseWareBean.CourseSection>>() {
            @Override
            public void accept(BaseResponse<CourseWareBean.CourseSection> response) throws Exception {
                dismissLoadingDialog();
                if (response.isMsg()) {
                    ProbeManager.getInstance().insert(3035, mUserId, response.getInfo().toString());

                    // The server copy replaces currentSection. The fields after this are carried
                    // over so local state is not lost.
                    currentSection = response.getInfo();
                    // A running duration timer wins over the server value, so reloading a section
                    // does not reset the budget.
                    if (vodLimitManager != null && vodLimitManager.getTimeDurationLeftTime() != 0 && vodLimitManager.hasLimit(1)) {
                        currentSection.setLimitDuration(vodLimitManager.getTimeDurationLeftTime());
                    }
                    // Last position, finish flag and remaining seconds come from the local list
                    // entry, not from the response.
                    currentSection.setLastStudyTime(modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).getLastStudyTime());
                    currentSection.setFinish(modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).isFinish());
                    currentSection.setRemainingSeconds(modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).getRemainingSeconds());
                    if (practiceFragment != null && currentSection.isHasPractice()) {
                        String practiceUrl = BuildConfigHelper.getH5SectionExamUrl() + "?&instId="
                                + SPUtils.getInstance().getInt("institution_id") + "&CourseId=" + courseId + "&PaperId="
                                + currentSection.getSectionId() + "&ShowType=0&Type=3&fromApp=HuiKaoBa&showAnswer=0&ClassId="
                                + UserClassInfoUtils.getUserSelectClassId() + "&noNavbar=1";
                        practiceFragment.setWebViewUrl(practiceUrl);
                    }
                    if(lectureFragment!=null){
                        lectureFragment.setWebViewUrl(currentSection.getPdfH5Url());
                    }
                    startPlayWithDifferentAuth(currentSection);
                } else if (response.getResultCode() == 20007) //登录失效
                {
                    dealWithLogin();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoadingDialog();
            }
        });
    }
    /**
     * Returns the first section with video that is still unwatched. Mode 0 means remaining seconds
     * > 0. Mode 1 also counts sections not marked finished. Any other mode, or no match, returns
     * the current sectionId.
     */
    private int getFirstUnfinishedSectionId() {
        int mode = UserInfoUtils.getWatchInOrderMode();
        for (CourseWareBean.WareModel wareModel : modelList) {
            for (CourseWareBean.CourseSection section : wareModel.getCourseSectionList()) {
                if (mode == 0) {
                    if (section.getRemainingSeconds() > 0)
                        if (section.isHasVideo())
                            return section.getSectionId();
                } else if (mode == 1) {
                    if (section.getRemainingSeconds() > 0 || !section.isFinish()) {
                        if (section.isHasVideo())
                            return section.getSectionId();
                    }
                }
            }
        }
        return sectionId;
    }
    /**
     * Returns the ware id of the group holding the section, or 0 when no section matches.
     */
    private int getChapterIdBySectionId(int sectionId) {
        int chapterId = 0;
        for (CourseWareBean.WareModel wareModel : modelList) {
            List<CourseWareBean.CourseSection> courseSectionList = wareModel.getCourseSectionList();
            for (CourseWareBean.CourseSection section : courseSectionList) {
                if (section.getSectionId() == sectionId) {
                    return wareModel.getWareId();
                }
            }
        }
        return chapterId;
    }
    /**
     * Turns "HH:mm" into an int for comparison, for example "08:30" gives 830. Input without a
     * colon or with non-numeric parts throws.
     */
    private int getHHmmIntTime(String timeString) {
        String[] time = timeString.split(":");
        int hour = Integer.parseInt(time[0]);
        int minutes = Integer.parseInt(time[1]);
        return hour * 100 + minutes;
    }

    class MyFragmentPageAdapter extends FragmentPagerAdapter {

        MyFragmentPageAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
    private void printPlayInfo(String from, CourseWareBean.CourseSection section) {
        if (section == null)
            return;
        KLog.e("===============" + from + "打印开始===============");
        KLog.e(from + "小节名称是:" + section.getSectionName());
        KLog.e(from + "小节ID是:" + section.getSectionId());
        KLog.e(from + "小节是否需要进行首次人脸识别:" + section.isPopFaceAtStart());
        KLog.e(from + "小节最大学习位置:" + section.getMaxStudyTime());
        KLog.e(from + "小节最近学习位置:" + section.getLastStudyTime());
        KLog.e("===============" + from + "打印结束===============");
    }
    private void initLocalData() {
        // Injection must come first so that courseId and courseName are filled in before they are
        // saved.
        ARouter.getInstance().inject(this);
        CourseUtils.saveUserSelecCourseID(courseId);
        CourseUtils.saveUserSelecCourseName(courseName);
        userSelectedClassId = UserClassInfoUtils.getUserSelectClassId();
        // Needs audioManager, so initTools must run before this method.
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        isCurrentVideoPlayMode = UserInfoUtils.userVideoPlayMode();
        initFragment();
        viewPager = binding.test;
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is
        // resumed.
        viewPager.setAdapter(new MyFragmentPageAdapter(getSupportFragmentManager(), 1));
        mp3Animation = AnimationUtils.loadAnimation(CoursePlayActivity.this,
                R.anim.rotate_circle);
        // A linear interpolator keeps the audio rotation at a steady speed with no easing at each
        // loop.
        LinearInterpolator interpolator = new LinearInterpolator();
        mp3Animation.setInterpolator(interpolator);
    }
    ViewPager viewPager;

    private void initTools() {
        dialogUtils = MaterialDialogUtils.getInstance(this);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        gestureDetector = new GestureDetector(this, this);
        gestureDetector.setIsLongpressEnabled(true);
    }

    private void bindInitListeners() {
        binding.videoPlayView.setOnTouchListener(this);
        initMessenger();
        binding.videoReplayImage.setOnClickListener(onClickListener);
        binding.videoPlayPauseImage.setOnClickListener(onClickListener);
        viewModel.setVideoActionListener(this);
        NetworkManager.getInstance().init(this.getApplication());
        NetworkManager.getInstance().registerObserver(this);
    }
    /**
     * Sets is4GMode as a side effect. When the network is neither mobile nor Wi-Fi, the previous
     * value stays.
     */
    private boolean isNetworkMobile() {
        if (Internet.getInstance().isMobile(this)) {
            is4GMode = true;
            return true;
        }
        if (Internet.getInstance().isWIFI(this)) {
            is4GMode = false;
        }
        return false;
    }
    /**
     * A replay restarts from position 0. Otherwise the button only resumes a paused video.
     */
    private void onClickButtonReplay() {
        if (isReplay) {
            KLog.e("点击了重播按钮");
            currentProgress = 0;
            startPlayWithDifferentAuth(currentSection);
        } else if (isPaused) {
            resume();
        }
    }

    private void onClickButtonPlayPause() {
        if (!isPaused) {
            pause();
        } else {
            resume();
        }
    }

    /**
     * getRunningTasks(1) looks only at the front task. The result is true only when that task's
     * top activity has exactly this class name.
     */
    private boolean isTopApp() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfos = am.getRunningTasks(1);
        String topActivityClassName = "";
        if (taskInfos != null && !taskInfos.isEmpty())
            topActivityClassName = taskInfos.get(0).topActivity.getClassName();
        String entranceName = "com.velmemex.course.activity.NewCoursePlayActivity";
        if (entranceName.equals(topActivityClassName))
            return true;
        return false;
    }
}

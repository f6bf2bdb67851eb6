package com.velmemex.course.activity;

import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.widget.SeekBar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.probe.ProbeHelper;
import com.velmemex.base.probe.ProbeManager;
import com.velmemex.base.statistics.LocalStatisticsManager;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.R;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.confirm.ConfirmHandle;
import com.velmemex.course.confirm.ConfirmObject;
import com.velmemex.course.confirm.way.IConfirmCallback;
import com.velmemex.course.databinding.ActivityCoursePlayBinding;
import com.velmemex.course.fragment.CourseCatalogFragment;
import com.velmemex.course.fragment.CourseLectureFragment;
import com.velmemex.course.fragment.CoursePracticeFragment;
import com.velmemex.course.limit.IVodLimitCallback;
import com.velmemex.course.limit.VodLimitManager;
import com.velmemex.course.request.CourseWareListRequest;
import com.velmemex.course.viewModel.course.CoursePlayActivityViewModel;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import android.content.Context;
import android.view.WindowManager;
import com.afollestad.materialdialogs.DialogAction;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.tencent.rtmp.TXLiveConstants;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.StatisticsBean;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.course.BR;
import com.velmemex.course.Utils.CourseUtils;
import com.velmemex.course.Utils.MPrinter;
import com.velmemex.course.bean.CourseAuthResp;
import com.velmemex.course.request.CourseAuthReq;
import com.velmemex.course.service.CourseService;
import java.util.Iterator;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.velmemex.base.request.HeartBeatRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.course.request.ClassConfigRequest;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import com.velmemex.base.bean.HeartBeatBean;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.base.utils.SettingUtils;
import me.goldze.mvvmhabit.http.BaseResponse;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.view.MotionEvent;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.afollestad.materialdialogs.GravityEnum;
import com.lidroid.xutils.http.HttpHandler;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.velmemex.base.activity.FaceRecognitionActivity;
import com.velmemex.base.activity.FaceRecordActivity;
import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.network.NetType;
import com.velmemex.base.network.Network;
import com.velmemex.base.network.NetworkManager;
import com.velmemex.base.utils.DensityUtil;
import com.velmemex.course.service.CourseWebSocketService;
import java.io.File;
import android.content.IntentFilter;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import com.velmemex.base.utils.Internet;
import com.velmemex.course.limit.TimeClockLimit;
import com.velmemex.course.limit.TimeDurationLimit;
import com.velmemex.course.request.GetSingleSectionInfoRequest;
import io.reactivex.functions.Consumer;
import com.velmemex.course.Utils.DateUtils;
import com.velmemex.course.Utils.MRandomTools;
import com.velmemex.course.confirm.TianJinConfirmObject;
import com.velmemex.course.confirm.way.BaseConfirmWay;
import com.velmemex.course.confirm.way.FaceConfirmWay;
import com.velmemex.course.confirm.way.TianJinFaceConfirmWay;
import com.velmemex.course.confirm.way.TianJinWindowConfirmWay;
import com.velmemex.course.confirm.way.WindowConfirmWay;
import java.util.Calendar;
import java.util.Random;
import android.content.BroadcastReceiver;
import android.view.KeyEvent;
import com.velmemex.course.confirm.way.TianJinVideoRecordConfirmWay;
import com.velmemex.course.request.SubmitSectionRequest;

public class CoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding, CoursePlayActivityViewModel> implements ITXVodPlayListener,
        CoursePlayActivityViewModel.VideoActionListener, GestureDetector.OnGestureListener, View.OnTouchListener {
    /**
     * Account states from the permission request: 1 may play every section and open the download
     * page, while 2 and 3 may only play audition sections and choose which toast or tip
     * goCourseDownloadMode and showNoAuthUI show.
     */
    private static final int ACCOUNT_AUTH_NONE = 2;
    private static final int ACCOUNT_AUTH_NORMAL = 1;
    private static final int ACCOUNT_AUTH_OUT_OF_DATE = 3;
    /**
     * Milliseconds the control bar stays visible after autoDisappearControlBar before
     * autoDisappearRunnable hides it again.
     */
    private static final int CONTROL_BAR_AUTO_DISAPPEAR_TIME = 5000;
    /**
     * Milliseconds during which the play/pause button ignores further clicks after one has been
     * handled.
     */
    private static final long FORBID_CLICK_TIME_INTERVAL = 1000L;
    /**
     * Values of gestureType, chosen on the first scroll event of a gesture; 0, the value after
     * ACTION_UP, means nothing is adjusted.
     */
    private static final int GESTURE_MODIFY_BRIGHT = 2;
    private static final int GESTURE_MODIFY_PROGRESS = 3;
    private static final int GESTURE_MODIFY_VOLUME = 1;
    private static final int MESSAGE_ENTER_VIDEO = 1;
    private static final int MESSAGE_EXIT_VIDEO = 3;
    private static final int MESSAGE_INVISIBLE_BAR = 5;
    private static final int MESSAGE_ONLINE_VIDEO = 2;
    private static final int MESSAGE_SHOW_SOCKET_WINDOW = 6;
    private static final int MESSAGE_VISIBLE_BAR = 4;
    private static final int PAGE_INDEX_CHAPTER = 0;//目录
    private static final int PAGE_INDEX_LECTURE = 1;//讲义
    private static final int PAGE_INDEX_PRACTICE = 2;
    private static final int SOURCE_TYPE_PLATFORM_ANDROID = 2;
    /**
     * These equal the -1, 0 and 1 that getRandomTimeRangeStatus returns as literals.
     */
    private static final int STATUS_IN_LAST_TIME_RANGE = 0;
    private static final int STATUS_IN_NEXT_TIME_RANGE = 1;
    private static final int STATUS_NONE_OF_ANY_TIME_RANGE = -1;
    /**
     * Minimum scroll distance, in dp converted by DensityUtil, before one volume step is taken or
     * a drag preview moves.
     */
    private static final float STEP_PROGRESS = 2.0F;
    private static final float STEP_VOLUME = 2.0F;
    /**
     * These equal the last HeartBeatRequest argument: 0 for enter and online heartbeats, 1 for an
     * exit, 2 for an exit after completion.
     */
    private static final int SUBMIT_TYPE_COMPLETE = 2;
    private static final int SUBMIT_TYPE_NORMAL = 0;
    private static final int SUBMIT_TYPE_STOP_OR_PAUSE = 1;
    private static final String TAG = "NewCoursePlayActivity";
    /**
     * Milliseconds between online heartbeats posted by onlineRunnable, and the delay before the
     * first one after an enter.
     */
    private static final int VIDEO_HEART_BEAT_INTERVAL = 20000;

    public NBSTraceUnit _nbs_trace;

    /**
     * One player instance, created in initVideoPlayer and reused for MP3, downloaded and network
     * sources; each new source is started with startPlay on it.
     */
    TXVodPlayer vodPlayer;
    ViewPager viewPager;
    CourseCatalogFragment catalogFragment;
    CourseLectureFragment lectureFragment;
    CoursePracticeFragment practiceFragment;

    /**
     * Public fields filled from the launching route by ARouter.inject in initLocalData. setCatalog
     * may rewrite sectionId when watch-in-order moves the start, and showCanNotPlayUI and
     * onMobileChanged negate pageIndex.
     */
    public int courseId;
    public String courseName;
    public int chapterId;
    public int sectionId;
    public int pageIndex;

    private AudioManager audioManager;
    /**
     * Chapter and section indexes of currentSection inside modelList; position, completion and
     * remaining time are written back to the list through them.
     */
    private int currentChildPosition;
    private int currentGroupPosition;
    private int currentVolume;
    private MaterialDialogUtils dialogUtils;
    private GestureDetector gestureDetector;
    private boolean isReplay;
    private boolean isSeekFromView;
    /**
     * Range the cached random list was built for, restored from preferences in getClassConfig;
     * makeRandomHistory and getRandomTimeRangeStatus compare its start with the current range to
     * decide whether the list is still valid.
     */
    private ClassConfigResponse.VerifyTime lastTimeRange;
    /**
     * Session key returned by the enter and online heartbeats. It is cleared before each enter
     * request and after each exit request, so every enter goes out with an empty key.
     */
    private String mHeartBeatKeyId;
    /**
     * Furthest position in seconds reached in this section, starting from the section's max study
     * time; without free dragging, seeks may not go past it.
     */
    private int maxProgress;
    private int maxVolume;
    private Animation mp3Animation;
    /**
     * Set when playback starts from a saved position; jump2LastPosition seeks once on the prepare
     * event and clears it.
     */
    private boolean needSeek;
    private float playSpeed;
    private boolean playerIsPlaying;
    /**
     * Target position in seconds during a horizontal drag gesture, seeded from currentProgress in
     * onDown and applied as one seek on ACTION_UP in onTouch.
     */
    private float playingTime;
    private int userSelectedClassId;
    private int videoTotalTime;
    /**
     * Check id from the last online-check broadcast, sent inside every confirmation bundle built
     * by getBundle.
     */
    private int vodOnlineCheckId;
    /**
     * Source of the current playback, sent with heartbeats and local records: 1 for MP3, 2 for
     * network video, 3 for a downloaded file, as set by the three reset methods.
     */
    private int watchViewType;
    /**
     * Tab titles in page order: catalog, lecture, practice. The navigator adapter takes its page
     * count from this array's length.
     */
    private final int[] title = {R.string.course_section_chapter, R.string.course_section_lecture, R.string.course_section_exercise};

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * After getSingleSectionInfo this holds the server's copy, a separate object from the
     * modelList entry, which is why position, completion and remaining time are written to both.
     */
    CourseWareBean.CourseSection currentSection = null;
    private boolean isCurrentVideoPlayMode = true;
    private boolean continuePlayWhenMobile = false;
    private List<CourseWareBean.WareModel> modelList = new ArrayList<>();
    private int permissionType = 0;
    private int gestureType = 0;
    /**
     * -1 means the window brightness has not been read yet; the first brightness gesture seeds it
     * from the system setting.
     */
    private float mBrightness = -1.0F;
    private boolean firstScroll = false;
    /**
     * Last reported playback position in seconds. It is the progress sent with heartbeats and
     * local records and the value saved into sections when leaving them.
     */
    private int currentProgress = 0;
    /**
     * True while a horizontal drag is changing the position, so player progress events do not
     * overwrite the drag preview shown in the bar.
     */
    private boolean onTouch = false;
    /**
     * From the class config. When false, playback speed stays at 1 and changeSpeed does nothing,
     * and seeks may only move forward, up to maxProgress.
     */
    private boolean isCanDragProgress = false;
    private boolean isFull = false;
    private boolean isPaused = false;
    /**
     * Time of the last seek-bar release or progress UI refresh; setVideoPlayEventProgress
     * refreshes the time text at most once per second from it.
     */
    private long mTrackingTouchTS = 0L;
    private boolean isComplete = false;
    /**
     * Gate for every heartbeat. It is set once playback is approved in dealEventAtPlayStart, after
     * a successful confirmation or when the user allows mobile data, and cleared by
     * resetPlayerDataAndUI, failed confirmations and multi-login.
     */
    private boolean isCanSubmit = false;
    private boolean isError = false;
    private boolean isDealWithLogin = false;
    /**
     * Main-thread handler used only for the control bar's auto hide; heartbeats, the click
     * debounce and the start event use heartBeatHandler.
     */
    private final Handler uiHandler = new Handler();
    private final Runnable autoDisappearRunnable = () -> showOrHideControlBar(false);
    /**
     * Non-null once the catalog request has been sent, so getCourseCatalog fetches the list only
     * once per activity, including after a re-login.
     */
    private CourseWareListRequest wareListRequest = null;
    private int mUserId = 0;
    private String mUserPhone = "";
    /**
     * Lock set by trySeek and cleared when the player reports that playback began; while set,
     * further seeks are dropped and progress events are ignored.
     */
    private boolean isSeeking = false;
    /**
     * Whether playback was already paused when the activity paused, so dealWithOnResume does not
     * restart something the user or the network handler had stopped.
     */
    private boolean isPausedBeforeOnPause = false;
    /**
     * Callbacks from the catalog fragment for play/pause, evaluation, download and section
     * changes; this is how a section choice reaches playback.
     */
    private final CourseCatalogFragment.ActionListener actionListener = new CourseCatalogFragment.ActionListener() {

        @Override
        public void playPauseVideo() {
            KLog.e("尝试切换播放/暂停状态:" + isError);
            // After a network error the section is restarted through startPlayWithAuth rather than
            // resumed, since stop has already ended the source.
            if (isError) {
                KLog.e("准备重新播放");
                startPlayWithAuth(currentSection);
                return;
            }
            // Before the prepare event there is nothing to pause or resume, so the tap is ignored.
            if (!isPrepared) {
                KLog.e("当前小节根本没有开始播放,怎么切换/播放暂停状态,直接返回!");
                return;
            }
            // A finished section in replay state restarts from position 0 instead of resuming.
            if (isReplay && isComplete) {
                onClickButtonReplay();
                return;
            }
            if (!isPaused) {
                pause();
            } else {
                resume();
            }
        }

        @Override
        public boolean playerIsStopPlaying() {
            return isPaused;
        }

        @Override
        public void goCourseEvaluation() {
            // Opens the evaluation page found through the route, shown inside the container
            // activity by the fragment's class name.
            ProbeManager.getInstance().insert(2013, mUserId);
            final Bundle bundle = new Bundle();
            bundle.putInt("CourseId", courseId);
            bundle.putBoolean("showTitle", true);
            Object fragment = ARouter.getInstance().build("/LiveFragment/Eva").navigation();
            startContainerActivity(fragment.getClass().getCanonicalName(), bundle);
        }

        @Override
        public void goCourseDownloadMode() {
            ProbeManager.getInstance().insert(2014, mUserId, ProbeHelper.makeJsonString("permissionType", permissionType));
            // Only accounts with full access reach the download page; the two limited states show
            // a toast, and any other value does nothing.
            switch (permissionType) {
                case ACCOUNT_AUTH_NORMAL:
                    Bundle bundle = new Bundle();
                    bundle.putInt("CourseId", courseId);
                    startActivity(CourseDownloadActivity.class, bundle);
                    break;
                case ACCOUNT_AUTH_NONE:
                    ToastUtils.showShortSafe(R.string.study_account_has_not_opening);
                    break;
                case ACCOUNT_AUTH_OUT_OF_DATE:
                    ToastUtils.showShortSafe(R.string.study_account_out_date);
                    break;
            }
        }

        @Override
        public boolean changeSection(int groupPosition, int childPosition, boolean isInit) { // 切换到其他小节时会回调这个接口. 主要是发送每个视频退出的请求
            ProbeManager.getInstance().insert(3006, mUserId, ProbeHelper.makeJsonString(
                    "childPosition", childPosition, "isInit", isInit));
            // Without a network the switch is refused and the catalog is told false, so the
            // current section stays selected.
            if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
                KLog.e("未检测到网络连接,请检查网络!");
                ToastUtils.showShort("未检测到网络连接,请检查网络!");
                return false;
            }
            // Saves the leaving section's position, and its remaining watch time unless the view
            // model reports -999, into the list so a later return resumes there; a completed
            // section keeps the zero stored at completion.
            if (currentSection != null && !isComplete) {
                currentSection.setLastStudyTime(currentProgress);
                modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).setLastStudyTime(currentProgress);
                if (viewModel.getmCurrentSectionRemainSeconds() != -999) {
                    modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).setRemainingSeconds(viewModel.getmCurrentSectionRemainSeconds());
                }
            }
            // Drops a pending first verification of the leaving section so it cannot fire while
            // the next section plays.
            if (currentSection != null) {
                ConfirmObject confirmObject = confirmHandle.hasConfirmObject(currentSection.getSectionId(), -999);
                if (confirmObject != null) {
                    confirmHandle.removeConfirmObject(confirmObject);
                }
            }
            if (!isInit) { // 如果不是初始化, 执行下面刷选
                if (isWatchInOrder) { // 本节次要选择此小节, 那么下面将要判断前序小节有没有刷完全部的观看阈值.
                    int mode = UserInfoUtils.getWatchInOrderMode();
                    ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("method", "changeSection"));
                    // The target id is read only when the indexes are in range; otherwise it stays
                    // -1, no section matches it, and every section in the course is checked.
                    int targetSectionId = -1;
                    if (groupPosition >= 0 && childPosition >= 0 &&
                            groupPosition < modelList.size() && childPosition < modelList.get(groupPosition).getCourseSectionList().size()) {
                        targetSectionId = modelList.get(groupPosition).getCourseSectionList().get(childPosition).getSectionId();
                        KLog.e("线程准备要播放的小节id是: " + targetSectionId);
                    }
                    ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString(
                            "method", "changeSection", "ready2PlaySectionId", targetSectionId));
                    // Walks sections in catalog order until the target. Example in mode 0:
                    // sections A, B, C where B has video and 30 s remaining; choosing C stops at B
                    // and is refused with a toast, while choosing A or B is allowed because the
                    // scan reaches the target first.
                    checkLoop:
                    for (int i = 0; i < modelList.size(); i++) {
                        for (int j = 0; j < modelList.get(i).getCourseSectionList().size(); j++) {
                            CourseWareBean.CourseSection checkSection = modelList.get(i).getCourseSectionList().get(j);
                            if (i == 0 && j == 0 && targetSectionId == checkSection.getSectionId()) { // 直接break掉循环不用判断后序了
                                ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString(
                                        "method", "changeSection", "chapterPosition", i, "sectionPosition", j, "sectionId", sectionId));
                                break checkLoop;
                            } else if (checkSection.getSectionId() == targetSectionId) { // 直接break掉循环不用判断后序了 (a target without video stops the scan too)
                                ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString(
                                        "method", "changeSection", "chapterPosition", i, "sectionPosition", j, "sectionId", targetSectionId));
                                break checkLoop;
                            } else { // 否则的话,往下继续遍历, 判断停止播放的小节
                                if (mode == 0) { // 宽松模式: 有视频且剩余观看时间大于0, 就要拦截
                                    if (checkSection.isHasVideo() && checkSection.getRemainingSeconds() > 0) { // 发现这种情况,拦截
                                        ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString(
                                                "method", "changeSection", "chapterPosition", i, "sectionPosition", j, "sectionId", sectionId, "remainingSeconds", checkSection.getRemainingSeconds()));
                                        KLog.e("线程: mode0: sectionId: " + checkSection.getSectionId() + " remainTime: " + checkSection.getRemainingSeconds());
                                        ToastUtils.showShort("前序小节还未看完,请按小节顺序观看");
                                        return false;
                                    }
                                } else if (mode == 1) { // 严格模式: 有视频且剩余观看时间大于0或没有完成, 就要拦截
                                    KLog.e("线程: sectionId:" + checkSection.getSectionId() + " getRemainingSeconds:" + checkSection.getRemainingSeconds() + " finish: " + checkSection.isFinish());
                                    if (checkSection.isHasVideo() && (checkSection.getRemainingSeconds() > 0 || !checkSection.isFinish())) {
                                        ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString(
                                                "method", "changeSection", "chapterPosition", i, "sectionPosition", j, "sectionId", sectionId, "remainingSeconds", checkSection.getRemainingSeconds(), "isFinish", checkSection.isFinish()));
                                        ToastUtils.showShort("前序小节还未看完,请按小节顺序观看");
                                        return false;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            currentGroupPosition = groupPosition;
            currentChildPosition = childPosition;
            // 当前小节信息是正在播放的时候才需要执行上次小节退出的请求
            if (currentSection != null && !isPaused && !isComplete) {
                exitVideoRequest(currentSection, false);
            }
            if (groupPosition < 0 || childPosition < 0 || groupPosition >= modelList.size() || childPosition >= modelList.get(groupPosition).getCourseSectionList().size()) {
                KLog.e("章节的序号或小节的序号不合法:" + groupPosition + " || " + childPosition);
                return false;
            }
            // Sections without video only load their info; no enter request is sent for them.
            currentSection = modelList.get(groupPosition).getCourseSectionList().get(childPosition);
            if (currentSection.isHasVideo()) {
                submitEnterSection(); // 有视频才请求进入接口开始播放视频
            }
            // Loads the server copy of the section; its result sets the lecture and practice pages
            // and then starts playback.
            getSingleSectionInfo(); // 单节信息查询
            return true;
        }

        @Override
        public void setCurrentSectionInfo(int groupPosition, int childPosition, boolean isInit) {

        }
    };

    /**
     * Posted 300 ms after the prepare event, after jump2LastPosition has issued its seek;
     * onDestroy removes it so it cannot run on a destroyed activity.
     */
    private final Runnable eventAtPlayStart = () -> dealEventAtPlayStart();
    /**
     * Local statistics record id returned for the last enter; -1 when none is pending. A
     * successful exit deletes this record and resets the field.
     */
    private BigInteger lastInsideId = BigInteger.valueOf(-1L);
    /**
     * Handler shared by the heartbeat and local statistics loops, the click debounce, the delayed
     * start event and the delayed face-verification results.
     */
    private final Handler heartBeatHandler = new Handler();

    //在线心跳 每20秒上报一次
    private final Runnable onlineRunnable = new Runnable() {
        @Override
        public void run() {
            // Reschedules itself after each send, so the loop keeps running until
            // stopOnlineHeartBeat removes it.
            onlineVideoRequest();
            heartBeatHandler.postDelayed(CoursePlayActivity.this.onlineRunnable, VIDEO_HEART_BEAT_INTERVAL);
        }
    };

    /**
     * Set by dealWithLogin and cleared when the re-login dialog is answered; while set, a section
     * that becomes prepared is paused at start.
     */
    private boolean isOnMultiLogin = false;
    /**
     * Seek bar position when the user touched it, used on release to tell a forward drag from a
     * backward one.
     */
    private int startTrackingTouchProgress = 0;

    private final SeekBar.OnSeekBarChangeListener mSeekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                setPlayTimeShow(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            startTrackingTouchProgress = seekBar.getProgress();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (vodPlayer != null) {
                if (!isCanDragProgress) {
                    //不能自由拖动时 只允许在已播放的最大进度内向后拖动
                    if (seekBar.getProgress() <= maxProgress) {
                        // Example: last study time 100, max progress 300, touch began at 150.
                        // Releasing at 250 seeks; releasing at 120 (backward) or 320 (beyond the
                        // maximum) is ignored; starting at 50 and releasing at 90 is ignored
                        // because 90 is not past 100.
                        if (startTrackingTouchProgress - seekBar.getProgress() < 0
                                && (currentSection == null
                                || seekBar.getProgress() > currentSection.getLastStudyTime())) {
                            trySeek(seekBar.getProgress());
                        } else {
                            KLog.e("禁止向左拖动");
                        }
                    }
                } else {
                    KLog.e("发生了跳转");
                    trySeek(seekBar.getProgress());
                }
            }
            // Holds off the next progress-driven refresh for a second so the bar does not jump
            // back to the old position before the seek lands.
            mTrackingTouchTS = System.currentTimeMillis();
        }
    };

    //移动网络提示弹窗
    private final MaterialDialog.SingleButtonCallback netWorkDialogCallback = (dialog, action) -> {
        // Positive leaves the page; negative allows mobile data for the rest of this activity,
        // re-enables heartbeats and resumes.
        switch (action) {
            case POSITIVE:
                finishActivity();
                break;
            case NEGATIVE:
                isCanSubmit = true;
                continuePlayWhenMobile = true;
                resume();
                break;
            default:
                break;
        }
        dialog.dismiss();
    };

    //按顺序观看提示弹窗
    private final MaterialDialog.SingleButtonCallback watchInOrderCallback = (dialog, action) -> {
        if (action == DialogAction.POSITIVE) {
            dialog.dismiss();
            finishActivity();
        }
    };

    private boolean is4GMode = false;
    /**
     * Set by the prepare event and checked by pause, resume, stop and every heartbeat;
     * resetPlayerDataAndUI clears it before each new source starts.
     */
    private boolean isPrepared = false;
    private WebSocketBroadcastReceiver webSocketBroadcastReceiver = null;
    private boolean isForbidClick = false;//防止连续点击
    private Runnable forbidRunnable = () -> isForbidClick = false;

    /**
     * Handles the replay overlay and the play/pause button; only the button is debounced, through
     * isForbidClick and forbidRunnable.
     */
    private final View.OnClickListener onClickListener = view -> {
        if (R.id.video_replay_image == view.getId()) {
            ProbeManager.getInstance()
                    .insert(3026, mUserId, ProbeHelper.makeJsonString("isPause", isPaused, "isReplay", isReplay));
            onClickButtonReplay();
        } else if (R.id.video_play_pause_image == view.getId()) {
            ProbeManager.getInstance().insert(3025, mUserId, ProbeHelper.makeJsonString("isPause", isPaused));
            if (!isForbidClick) {
                if (isReplay && isComplete) {
                    onClickButtonReplay();
                } else {
                    onClickButtonPlayPause();
                }
                isForbidClick = true;
                heartBeatHandler.postDelayed(forbidRunnable, FORBID_CLICK_TIME_INTERVAL);
            }
        }
    };

    /**
     * Hooks for the local statistics upload started in initLocalData's sibling
     * initLocalStatistics; when the upload finishes, checkPermission starts the rest of the
     * startup chain.
     */
    private final LocalStatisticsManager.ILocalStatistics iLocalStatistics = new LocalStatisticsManager.ILocalStatistics() {
        @Override
        public void onBeforeSubmit(List<StatisticsBean> list) {
            if (list != null && list.size() > 0) {
                ProbeManager.getInstance()
                        .insert(3042, mUserId,
                                ProbeHelper.makeJsonString("要上传的本地数据", makeList2String(list)));
            }
        }

        @Override
        public void onSubmitFinish() {
            checkPermission();
        }
    };

    //本地统计 每5秒更新一次记录
    private final Runnable onlineLocalRunnable = new Runnable() {
        @Override
        public void run() {
            // Writes the current position and completion flag into the open local record every 5
            // seconds; once the activity is finishing the loop removes itself instead of
            // rescheduling.
            if (currentSection != null) {
                LocalStatisticsManager.getInstance().updateRecords(currentProgress, isComplete);
            }
            if (isFinishing()) {
                heartBeatHandler.removeCallbacks(this);
                return;
            }
            heartBeatHandler.postDelayed(CoursePlayActivity.this.onlineLocalRunnable, 5000L);
        }
    };

    /**
     * Holds the duration limit (type 1) and the time-of-day limit (type 2) for the current
     * section; tryLimit creates them and stopLimit and clearLimit end them.
     */
    private VodLimitManager vodLimitManager = new VodLimitManager();
    private boolean isLimitSwitchOpen = true;

    /**
     * Called when viewing must stop: type 1 when the watch duration is used up, type 2 when the
     * clock is outside the allowed window, whose text is built from the section's limit start, end
     * and date. Both end in showLimitDialog.
     */
    private IVodLimitCallback iVodLimitCallback = new IVodLimitCallback() {
        @Override
        public void canNotContinue(int type) {
            if (type == 1) {
                showLimitDialog(type, "");
            } else if (type == 2) {
                if (currentSection == null) {
                    return;
                }
                String limitLearnTime = VodLimitManager.getLimitLearnTime(currentSection.getLimitStartTime(),
                        currentSection.getLimitEndTime(), currentSection.getLimitDate(), 1);
                KLog.e("限制:可观看时间段是:" + limitLearnTime);
                showLimitDialog(type, limitLearnTime);
            }
        }
    };

    /**
     * From the class config: sections must be watched in catalog order, with mode 0 checking only
     * remaining seconds and mode 1 also requiring the finished flag.
     */
    private boolean isWatchInOrder = false;
    /**
     * Set by setCatalog when it moved the start to an earlier unfinished section;
     * dealEventAtPlayStart reads it and clears it when it pauses for watch order.
     */
    private boolean canNotPlayBecauseWatchInOrder = false;
    private ClassConfigResponse classConfigResponse = null;
    /**
     * Holds all pending verifications; trigger is called with a section id and a position (or the
     * -999 and -99 values used by the first and online checks) and reports whether a check fired.
     */
    private final ConfirmHandle confirmHandle = new ConfirmHandle(this);

    /**
     * Shared callback of the first, random and time-range verifications. Success re-enables
     * heartbeats through isCanSubmit; failure blocks them.
     */
    private final IConfirmCallback iConfirmCallback = new IConfirmCallback() {
        @Override
        public void onConfirmSuccess(int type) {
            isCanSubmit = true;
            // firstConfirm sends a bundle of type 4 and the periodic triggers send type 2; the
            // logs call these the first and the random verification.
            if (type != 2) {
                if (type == 4) {
                    MPrinter.printE("首次验证成功");
                    //首次验证通过后 同一小节不再在开始时弹出验证
                    if (currentSection.isPopFaceAtStart()) {
                        Iterator<CourseWareBean.WareModel> iterator = modelList.iterator();
                        while (iterator.hasNext()) {
                            for (CourseWareBean.CourseSection section : iterator.next().getCourseSectionList()) {
                                if (section.getSectionId() == currentSection.getSectionId()) {
                                    section.setPopFaceAtStart(false);
                                }
                            }
                        }
                        currentSection.setPopFaceAtStart(false);
                    } else if (currentSection.isPopWindowAtStart()) {
                        Iterator<CourseWareBean.WareModel> iterator = modelList.iterator();
                        while (iterator.hasNext()) {
                            for (CourseWareBean.CourseSection section : iterator.next().getCourseSectionList()) {
                                if (section.getSectionId() == currentSection.getSectionId()) {
                                    section.setPopWindowAtStart(false);
                                }
                            }
                        }
                        currentSection.setPopWindowAtStart(false);
                    }
                }
            } else {
                MPrinter.printE("随机验证成功");
                // Counts a success against the section; checkNeedRandomTimeConfirm sums these
                // counts over the segment to decide whether more checks are due in this range.
                if (isInTimeRandomMode()) {
                    Iterator<CourseWareBean.WareModel> iterator = modelList.iterator();
                    while (iterator.hasNext()) {
                        for (CourseWareBean.CourseSection section : iterator.next().getCourseSectionList()) {
                            if (section.getSectionId() == currentSection.getSectionId()) {
                                section.setPeriodCheckSuccessCount(section.getPeriodCheckSuccessCount() + 1);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onConfirmFailed(int type) {
            isCanSubmit = false;
            if (type == 4) {
                MPrinter.printE("首次验证失败");
            }
        }
    };

    /**
     * Shows the control bar and restarts its 5 second timer; removing the pending runnable first
     * keeps a single timer.
     */
    private void autoDisappearControlBar() {
        viewModel.controllerBarVisible.set(true);
        uiHandler.removeCallbacks(autoDisappearRunnable);
        uiHandler.postDelayed(autoDisappearRunnable, CONTROL_BAR_AUTO_DISAPPEAR_TIME);//5秒自动消失
    }

    /**
     * Cancels any pending auto hide, so an explicit show from the pause UI stays visible until
     * playback resumes.
     */
    private void showOrHideControlBar(boolean visible) {
        uiHandler.removeCallbacks(autoDisappearRunnable);
        viewModel.controllerBarVisible.set(visible);
    }

    /**
     * Reads the user id and phone before any probe insert so each probe record carries them.
     */
    private void settingProbe() {
        mUserId = UserInfoUtils.getUserId();
        mUserPhone = UserInfoUtils.getPhone();
        ProbeManager.getInstance().init(getApplicationContext(), true)
                .enableActivityProbe(true)
                .enableBusinessProbe(true)
                .enablePlayerProbe(true);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_course_play;
    }

    @Override
    public int initVariableId() {
        return BR.playActivityViewModel;
    }

    /**
     * settingProbe runs before super.onCreate so the first probe insert already has the user id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        settingProbe();
        ProbeManager.getInstance().insert(2001, mUserId, mUserPhone);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Order matters: initTools creates the audio manager that initLocalData reads, and
     * initLocalData sets viewPager, which initTabWidget uses. initLocalStatistics starts the
     * upload whose finish leads to the permission check and the catalog.
     */
    @Override
    public void initData() {
        super.initData();
        initTools();
        initLocalData();
        bindInitListeners();
        initLocalStatistics();

        initTabWidget();//初始化标签页面
        initVideoPlayer();//初始化视频

        //hide the status bar
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR) //隐藏状态栏
                .init();

        initWebSocket();//初始化长连接

        // The course logo is limited to a fifth of the screen width, e.g. 216 px on a 1080 px wide
        // screen.
        int width = getResources().getDisplayMetrics().widthPixels;
        int maxWidth = (int) (width * 0.2);
        binding.videoCourseLogo.setMaxWidth(maxWidth);


    }

    @Override
    public void initParam() {
        super.initParam();
        // Keeps the screen on for the whole activity while lessons play.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void initMessenger() {
        //注册Messenger
        Messenger.getDefault().register(this, "RELOGIN_FRESH_VIEW_KEY", () -> {
            KLog.e("点击了重新登录之后");//重新登录成功之后 重新获取教室配置
            initWebSocket();//重新获取WebSocket
            checkPermission();//重新做各种账号判断
        });
    }


    /**
     * Builds the three-tab indicator and keeps it in sync with the pager both ways: tapping a
     * title selects its page, and pager events move the indicator.
     */
    private void initTabWidget() {
        MagicIndicator magicIndicator = binding.videoPlayMagicIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(getApplicationContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setSmoothScroll(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_theme_color));
                simplePagerTitleView.setText(title[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_NORMAL);
                indicator.setColors(getResources().getColor(R.color.main_theme_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // A limit of 3 keeps all three fragments alive, so their web pages stay loaded when
        // switching tabs.
        viewPager.setOffscreenPageLimit(3);
        // The listener is added after this selection, so no page-selected event fires for the
        // initial page; its probe is sent directly below.
        viewPager.setCurrentItem(pageIndex);
        magicIndicator.onPageSelected(pageIndex);
        enterFragmentProbe(pageIndex);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                magicIndicator.onPageSelected(position);
                enterFragmentProbe(position);
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }

        });
    }

    /**
     * Logs entry into a tab; positions outside 0 to 2 are ignored.
     */
    private void enterFragmentProbe(int position) {
        switch (position) {
            case 0:
                ProbeManager.getInstance().insert(3007, mUserId, mUserPhone);
                break;
            case 1:
                ProbeManager.getInstance().insert(3008, mUserId, mUserPhone);
                break;
            case 2:
                ProbeManager.getInstance().insert(3009, mUserId, mUserPhone);
                break;
            default:
                break;
        }
    }


    /**
     * Autoplay makes each startPlay begin playing once the source is ready, and the listener
     * routes every player event to onPlayEvent.
     */
    private void initVideoPlayer() {
        //创建 player 对象
        if (vodPlayer == null) {
            vodPlayer = new TXVodPlayer(this);
        }
        //开启自动播放
        vodPlayer.setAutoPlay(true);
        // 设置播放器渲染模式
        vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        vodPlayer.setPlayerView(binding.videoPlayView);
        vodPlayer.setVodListener(this);
    }

    /**
     * 初始化界面 Fragment
     */
    protected void initFragment() {
        // The catalog gets the action listener, which is how section changes reach this activity;
        // the list order below sets the page order used by PAGE_INDEX_*.
        catalogFragment = new CourseCatalogFragment();
        catalogFragment.setActionListener(actionListener);
        lectureFragment = new CourseLectureFragment();
        practiceFragment = new CoursePracticeFragment();

        fragments = new ArrayList<>();
        //添加到Fragment的集合中
        fragments.add(catalogFragment);
        fragments.add(lectureFragment);
        fragments.add(practiceFragment);
    }


    /**
     * 检查鉴权
     */
    private void checkPermission() {
        // First step of startup and of re-login: the account status decides between full and
        // audition playback, and getClassConfig follows on success.
        showLoadingDialog();
        CourseAuthReq request = new CourseAuthReq();
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        request.setCourseId(CourseUtils.getUserSelecCourseID());
        request.setToken(UserInfoUtils.getToken());
        ProbeManager.getInstance().insert(3018, mUserId, mUserPhone);
        RetrofitClient.getInstance().create(CourseService.class)
                .GetCoursePermission(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<CourseAuthResp>(viewModel) {
                    @Override
                    public void onSuccess(CourseAuthResp resp) {
                        permissionType = resp.getAccountStatus();
                        ProbeManager.getInstance().insert(3019, mUserId, ProbeHelper.makeJsonString("permissionType", permissionType));
                        getClassConfig();//获取教室配置信息
                    }

                });
    }

    /**
     * Requests the catalog once. The sections are appended to modelList and the course-level limit
     * duration is copied to every section, which stopLimit and getSingleSectionInfo later update
     * with the remaining time.
     */
    public void getCourseCatalog() {
        KLog.e("请求章节列表0");
        if (wareListRequest != null) {
            return;
        }
        KLog.e("请求章节列表1");
        CourseWareListRequest courseWareListRequest = new CourseWareListRequest(UserInfoUtils.getToken(), courseId, sectionId, BuildConfigHelper.getTrainingId(), UserClassInfoUtils.getUserSelectClassId());
        wareListRequest = courseWareListRequest;

        ProbeManager.getInstance().insert(3022, mUserId, mUserPhone);
        RetrofitClient.getInstance().create(CourseService.class).GetCourseWareList(courseWareListRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<CourseWareBean>(viewModel) {
                    @Override
                    public void onSuccess(CourseWareBean data) {
                        ProbeManager.getInstance().insert(3023, mUserId, mUserPhone);
                        CoursePlayActivity.this.viewModel.field.set(data);
                        modelList.addAll(data.getWareList());
                        for (CourseWareBean.WareModel ware : modelList) {
                            for (CourseWareBean.CourseSection gotoCourse : ware.getCourseSectionList()) {
                                gotoCourse.setLimitDuration(data.getLimitDuration());
                            }
                        }
                        setCatalog(modelList);

                        if (catalogFragment != null) {
                            catalogFragment.setDownloadModeVisibility(UserInfoUtils.isShowDownloadVideoMode());
                        }
                    }
                });

    }

    /**
     * 获取班级的配置,成功后再拉取章节列表
     */
    private void getClassConfig() {
        // Stores the watch-order and drag rules and requests the catalog. In time-range random
        // mode it also restores the last range from preferences so makeRandomHistory can reuse its
        // cached list within the same range.
        ClassConfigRequest classConfigRequest = new ClassConfigRequest();
        classConfigRequest.setClassId(UserClassInfoUtils.getUserSelectClassId());
        ProbeManager.getInstance().insert(3020, mUserId, mUserPhone);
        RetrofitClient.getInstance().create(CourseService.class).GetClassConfig(classConfigRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<ClassConfigResponse>(null) {
                    @Override
                    public void onSuccess(ClassConfigResponse response) {
                        ProbeManager.getInstance().insert(3021, mUserId, response.toString());
                        UserInfoUtils.setWatchInOrder(response.isWatchInOrder());
                        UserInfoUtils.setWatchInOrderMode(response.getWatchInOrderMode());
                        isWatchInOrder = response.isWatchInOrder();
                        getCourseCatalog();
                        isCanDragProgress = response.isDrag();
                        classConfigResponse = response;


                        if (!classConfigResponse.isTianJinPlatform()) {
                            //读取上一次的时间范围
                            if (isInTimeRandomMode()) {
                                // In this mode a range object is created even when nothing was
                                // stored; its times then stay unset.
                                lastTimeRange = new ClassConfigResponse.VerifyTime();
                                String[] oldRandomTime = UserInfoUtils.getRandomSectionTimeRange();
                                if (oldRandomTime != null) {
                                    lastTimeRange.setStartTime(oldRandomTime[0]);
                                    lastTimeRange.setEndTime(oldRandomTime[1]);
                                }
                                printE("读取出来的上一次的时间范围是: " + lastTimeRange.getStartTime() + " , " + lastTimeRange.getEndTime());
                            }

                        }

                    }

                });
    }


    /**
     * 心跳进入请求
     * <p>
     * 先记录埋点,再判断是否可以提交
     */
    public void enterVideoRequest() {
        // Starts a viewing session for currentSection: clear the key, check the gates, start both
        // loops, open a local record and send the enter request. A failed request stops the online
        // loop but keeps local updates running.
        if (currentSection == null) {
            ProbeManager.getInstance().insert(3028, mUserId, ProbeHelper.makeJsonString("method", "enterVideoRequest", "section", true, "isPlayComplete", isComplete, "isCanSubmit", isCanSubmit, "isPrepared", isPrepared, "keyId", mHeartBeatKeyId, "progress", currentProgress, "viewType", watchViewType));
        } else {
            ProbeManager.getInstance().insert(3028, mUserId, ProbeHelper.makeJsonString("method", "enterVideoRequest", "sectionId", currentSection.getSectionId(), "isPlayComplete", isComplete, "isCanSubmit", isCanSubmit, "isPrepared", isPrepared, "keyId", mHeartBeatKeyId, "progress", currentProgress, "viewType", watchViewType));
        }
        // The key is cleared before the gates, so a refused enter also drops the old session key.
        mHeartBeatKeyId = "";
        if (currentSection == null) {
            KLog.e("当前播放小节currentSection为空");
            return;
        }
        if (!isCanSubmit) {
            KLog.e("现在还不能提交心跳进入");
            return;
        }
        if (!isPrepared) {
            KLog.e("心跳:当前还没有准备好播放,不能提交心跳进入");
            return;
        }

        // The loops start before the request, so local progress is recorded even if the enter
        // request fails.
        startOnlineHeartBeat();

        KLog.e("心跳进入");
        KLog.e("心跳进入,要提交的小节名是:" + currentSection.getSectionName());
        //心跳进入,埋下记录
        lastInsideId = insertLocalStatisticsEnter();
        // The literal 2 equals SOURCE_TYPE_PLATFORM_ANDROID and the final 0 equals
        // SUBMIT_TYPE_NORMAL.
        HeartBeatRequest heartBeatRequest = new HeartBeatRequest(UserInfoUtils.getToken(), userSelectedClassId, courseId, currentSection.getSectionId(), mHeartBeatKeyId, currentProgress, 2, watchViewType,0);

        //进入时keyId为空
        RetrofitClient.getInstance().create(MineBaseService.class).HeartBeat(heartBeatRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(s -> dealWithEnterVideoRequestResult(s)
                        , throwable -> {
                            stopOnlineHeartBeat(false);
                        });
    }

    /**
     * 在线心跳的提交
     */
    private void onlineVideoRequest() {

        // Same gates as the enter request; it sends the stored key with the current progress, and
        // a network error leaves the loop running for the next attempt.
        if (currentSection == null) {
            ProbeManager.getInstance().insert(3040, mUserId, ProbeHelper.makeJsonString("method", "onlineVideoRequest", "section", false, "isPlayComplete", isComplete, "isCanSubmit", isCanSubmit, "isPrepared", isPrepared, "keyId", mHeartBeatKeyId, "progress", currentProgress, "viewType", watchViewType));
        } else {
            ProbeManager.getInstance().insert(3040, mUserId, ProbeHelper.makeJsonString("method", "onlineVideoRequest", "sectionId", currentSection.getSectionId(), "isPlayComplete", isComplete, "isCanSubmit", isCanSubmit, "isPrepared", isPrepared, "keyId", mHeartBeatKeyId, "progress", currentProgress, "viewType", watchViewType));
        }

        if (currentSection == null) {
            KLog.e("当前播放小节currentSection为空");
            return;
        }
        if (!isCanSubmit) {
            KLog.e("现在还不能提交心跳在线");
            return;
        }
        if (!isPrepared) {
            KLog.e("心跳在线:还没有准备好播放,不能提交心跳");
            return;
        }

        KLog.e("心跳在线");
        HeartBeatRequest heartBeatRequest = new HeartBeatRequest(UserInfoUtils.getToken(), userSelectedClassId, courseId, currentSection.getSectionId(), mHeartBeatKeyId, currentProgress, 2, watchViewType,0);
        RetrofitClient.getInstance().create(MineBaseService.class).HeartBeat(heartBeatRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(s -> dealWithOnlineVideoRequestResult(s),
                        throwable -> {
                            KLog.e("网络异常");
                        });
    }


    /**
     * 退出视频心跳的提交
     */
    private void exitVideoRequest(CourseWareBean.CourseSection section, boolean isPlayComplete) {
        /**
         * 退出有两种情况,一种是主动触发退出,另一种是播放完成
         */

        if (section == null) {
            ProbeManager.getInstance().insert(3030, mUserId, ProbeHelper.makeJsonString("method", "exitVideoRequest", "section", true, "isPlayComplete", isPlayComplete, "isCanSubmit", isCanSubmit, "isPrepared", isPrepared, "keyId", mHeartBeatKeyId, "progress", currentProgress, "viewType", watchViewType));
        } else {
            ProbeManager.getInstance().insert(3030, mUserId, ProbeHelper.makeJsonString("method", "exitVideoRequest", "sectionId", section.getSectionId(), "isPlayComplete", isPlayComplete, "isCanSubmit", isCanSubmit, "isPrepared", isPrepared, "keyId", mHeartBeatKeyId, "progress", currentProgress, "viewType", watchViewType));
        }
        // Closes the session for the given section. The exit carries the key from the last enter
        // or online response and type 2 on completion, 1 otherwise; the key is cleared right after
        // sending, so a second exit in a row sends an empty key.
        if (section == null) {
            KLog.e("要提交的小节为空");
            return;
        }
        if (!isCanSubmit) {
            KLog.e("现在还不能提交心跳退出");
            return;
        }
        if (!isPrepared) {
            KLog.e("心跳退出:播放没有准备好,不能提交");
            return;
        }

        /**
         * 心跳结束,统计结束
         */
        stopLocalStatistics(section,isPlayComplete);

        // The local record is closed with the current position before both loops stop, so the last
        // seconds are not lost.
        stopOnlineHeartBeat(true);
        KLog.e("心跳退出");
        KLog.e("心跳退出,要提交的小节名是:" + section.getSectionName());
        HeartBeatRequest heartBeatRequest = new HeartBeatRequest(UserInfoUtils.getToken(), userSelectedClassId, courseId, section.getSectionId(), mHeartBeatKeyId, currentProgress, 2, watchViewType,isPlayComplete? 2:1);
        RetrofitClient.getInstance().create(MineBaseService.class).HeartBeat(heartBeatRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> dealWithExitVideoRequestResult(response), throwable -> {
                    ProbeManager.getInstance().insert(3031, mUserId, mUserPhone);
                    stopOnlineHeartBeat(true);
                });

        KLog.e("心跳退出时清空keyId");
        mHeartBeatKeyId = "";
    }

    /**
     * 播放完成的请求提交
     */
    private void submitPlayCompleteRequest() {
        // Completion sends an exit of type 2 and resets the list entry's position to 0 so the next
        // play starts from the beginning.
        if (currentSection == null) {
            KLog.e("当前小节变量currentSection为空,无法提交播放完成的统计");
            return;
        }
        exitVideoRequest(currentSection,true);
        modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).setLastStudyTime(0);
    }


    /**
     * Positive continues on this device and re-enables heartbeats; negative clears the stored
     * token, closes every activity and opens the login page.
     */
    private MaterialDialog.SingleButtonCallback loginCallBack() {
        return new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                isOnMultiLogin = false;
                dialog.dismiss();
                switch (which) {
                    case POSITIVE:
                        /**
                         * 继续登陆,恢复心跳的提交
                         */

                        Messenger.getDefault().sendNoMsg("continue_login_key");

                        isCanSubmit = true;
                        isDealWithLogin = false;
                        break;
                    case NEGATIVE:
                        /**
                         * 不想继续登陆了的话,就退出登陆
                         */
                        SPUtils.getInstance().put("UserToken", "");
                        AppManager.getAppManager().finishAllActivity();
                        ARouter.getInstance().build("/main/Login").navigation();
                        break;
                }
            }
        };
    }

    /**
     * 根据权限类型开始播放
     */
    private void startPlayWithDifferentAuth(CourseWareBean.CourseSection mModel) {
        // Status values other than 1, 2 and 3 start nothing.
        if (ACCOUNT_AUTH_NORMAL == permissionType) {
            //有权限
            KLog.e("seek:" + mModel.getLastStudyTime());
            startPlayWithAuth(mModel);

        } else if (ACCOUNT_AUTH_NONE == permissionType || ACCOUNT_AUTH_OUT_OF_DATE == permissionType) {
            //无权限,播放试看
            startPlayWithNoAuth(mModel);
        }

    }


    /**
     * Prepares state for a section and starts one source. Position comes from the last study time
     * unless replaying, where onClickButtonReplay has set it to 0; speed is read from preferences
     * but forced to 1 when dragging is off; the verification objects for the active mode are set
     * up before the source starts.
     */
    private void startPlayWithAuth(CourseWareBean.CourseSection section) {
        ProbeManager.getInstance().insert(3036, mUserId, ProbeHelper.makeJsonString("info", section.toString(), "isCurrentVideoPlayMode", isCurrentVideoPlayMode));
        //再次检测是否可以播放
        if (!isSectionCanPlay(section)) {
            showCanNotPlayUI();
            return;
        }
        currentSection = section;
        if (!isReplay) {
            currentProgress = section.getLastStudyTime();
        }
        maxProgress = section.getMaxStudyTime();

        //有上次的进度就需要seek到上次的位置
        needSeek = currentProgress > 0;

        playSpeed = UserInfoUtils.getUserPlaySpeed();
        if (!isCanDragProgress) {
            playSpeed = 1f;
        }
        binding.videoSpeedTv.setText(String.format("%sX", playSpeed));
        runOnUiThread(() -> {
            vodPlayer.setRate(playSpeed);
            binding.videoPlayPauseImage.setImageResource(R.drawable.video_click_pause);
        });
        // The audio switch is shown only in video mode and only when the section has an MP3.
        viewModel.setAudioVisibility(isCurrentVideoPlayMode && !StringUtils.isEmpty(section.getMP3Path()));

        // Exactly one verification scheme is prepared: the TianJin one, the per-section random one
        // when time-range mode is off, or the time-range one.
        if (classConfigResponse.isTianJinPlatform()) {
            printI("天津平台:小节id是: " + currentSection.getSectionId() + " , 当前小节成功验证次数是: " + currentSection.getTriggerValue());
            initTianJinConfirm();
        } else if (!isInTimeRandomMode() && classConfigResponse.getPopWindowStyle() != 0) {
            //旧版的小节随机确认
            initSectionRandomConfirm(currentSection.getTotalTime(), confirmHandle.getOldNeedRandomConfirmTimes(classConfigResponse.getPopWindowStyle()), currentSection.getLastStudyTime(), classConfigResponse.getPopWindowStyle(), currentSection.getSectionId());
        } else if (isInTimeRandomMode() && classConfigResponse.getCheckWay() != 0) {
            //时间段随机验证
            if (getRandomTimeRangeStatus() == 1) {
                // When the time range changed since the random list was built, counts and pending
                // checks are reset before the new setup.
                clearAllRandomTimeSection();
            }
            initTimeSectionRandom();
        }


        if (isWatchInOrder) {
            //顺序观看,播放的时候重置剩余时间
            viewModel.resetProgress(currentSection.getRemainingSeconds());
        }

        runOnUiThread(() -> {
            //hide tips
            binding.auditionTips.setVisibility(View.GONE);
            //有 mp3 直接播放音频
            if (tryPlayMp3(section)) return;
            //本地存在视频文件则播放本地视频
            if (tryPlayLocalVideo(section)) return;
            //播放网络视频
            tryPlayNetVideo(section);
        });
    }


    /**
     * Returns the play order index for currentSection: its stored periodSeq when non-zero,
     * otherwise one past the highest seq in the list. Example: seqs 1 and 2 already set and the
     * current section at 0 give 3.
     */
    private int getCurrentPlayIndex() {
        int index = 0;

        for (CourseWareBean.WareModel ware : modelList) {
            for (CourseWareBean.CourseSection gotoCourse : ware.getCourseSectionList()) {
                if (currentSection.getSectionId() == gotoCourse.getSectionId() && gotoCourse.getPeriodSeq() != 0) {
                    printI("找到了这个小节的记录, id是: " + gotoCourse.getSectionId() + " ,小节的播放序号是: " + gotoCourse.getPeriodSeq());
                    return gotoCourse.getPeriodSeq();
                } else {
                    if (index < gotoCourse.getPeriodSeq()) {
                        index = gotoCourse.getPeriodSeq();
                    }
                }
            }
        }
        return index + 1;
    }

    /**
     * Audition sections play with a tip; others only record currentSection and show the no-access
     * tip without starting the player.
     */
    private void startPlayWithNoAuth(CourseWareBean.CourseSection section) {
        if (section == null) return;
        if (section.isAudition()) {
            //允许播放试听视频
            showAuditionUI();
            startPlayWithAuth(section);
        } else {
            //不可试听,显示无权限的UI
            currentSection = section;
            showNoAuthUI();
        }
    }

    /**
     * The MP3 is used only in audio mode; resetMp3Play sets watchViewType 1, starts the rotation
     * animation and clears the flags before playing.
     */
    private boolean tryPlayMp3(CourseWareBean.CourseSection section) {
        if (!isCurrentVideoPlayMode && section != null && !StringUtils.isEmpty(section.getMP3Path())) {
            ProbeManager.getInstance().insert(1002, mUserId);
            KLog.e("准备开始播放MP3音频");
            resetMp3Play();
            vodPlayer.startPlay(section.getMP3Path());
            return true;
        } else {
            return false;
        }
    }

    /**
     * Plays the downloaded file when getLocalPath finds one, after resetLocalVideoPlay sets
     * watchViewType 3.
     */
    private boolean tryPlayLocalVideo(CourseWareBean.CourseSection section) {
        if (section == null) return false;
        final String localPath = getLocalPath(section);
        if (localPath == null) return false;
        ProbeManager.getInstance().insert(1003, mUserId);
        KLog.e("准备开始播放本地视频");
        resetLocalVideoPlay();
        vodPlayer.startPlay("file://" + localPath);
        return true;
    }

    /**
     * Uses the URL of the first entry whose definition name equals the user's chosen definition;
     * the loop stops at that entry even when its URL is empty.
     */
    private boolean tryPlayNetVideo(CourseWareBean.CourseSection section) {
        if (section == null) return false;
        KLog.e("准备开始播放网络视频");
        ProbeManager.getInstance().insert(1001, mUserId);
        String playPath = null;
        for (CourseWareBean.VideoUrl videoUrl : section.getVideoList()) {
            if (!videoUrl.getDefinitionName().equals(UserInfoUtils.getDefinition()))
                continue;
            if (!StringUtils.isEmpty(videoUrl.getURL()))
                playPath = videoUrl.getURL();
            break;
        }
        printPlayInfo("播放", section);
        resetNetPlay();
        vodPlayer.startPlay(playPath);
        return true;
    }

    /**
     * Pauses only a prepared player. It then marks the pause, shows the pause UI, requests the
     * exit heartbeat (still gated by isCanSubmit) and pauses the limit clocks.
     */
    private void pause() {
        ProbeManager.getInstance().insert(1004, mUserId, ProbeHelper.makeJsonString(
                "vodPlayer", vodPlayer == null
                , "isPrepared", isPrepared));
        if (vodPlayer == null) {
            KLog.e("播放器为空,无法暂停");
            return;
        }

        if (!isPrepared) {
            KLog.e("播放器都没有准备好播放,所以不能暂停");
            return;
        }

        printE("暂停播放");
        vodPlayer.pause();
        if (isWatchInOrder) {
            ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString(
                    "remainingSeconds", viewModel.getmCurrentSectionRemainSeconds()
                    , "sectionId", currentSection.getSectionId()));
        }
        isPaused = true;
        showPauseUI();
        exitVideoRequest(currentSection, false);
        pauseLimit();
    }

    /**
     * Resume gates, in order: network present, mobile data allowed (otherwise the dialog), player
     * prepared, section set, first verification done, then random verification. A check that fires
     * returns without resuming.
     */
    private void resume() {
        ProbeManager.getInstance().insert(1005, mUserId, ProbeHelper.makeJsonString(
                "method", "resume"
                , "network", NetworkUtil.isNetworkAvailable(this)
                , "continuePlayWhenMobile", continuePlayWhenMobile
                , "isNetworkMobile", isNetworkMobile()
                , "isPrepared", isPrepared
                , "progress", currentProgress
                , "isInTimeRandomMode", isInTimeRandomMode()));
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtils.showShort("未检测到网络连接,请检查网络!");
            return;
        }

        if (!continuePlayWhenMobile && isNetworkMobile()) {
            show4GDialog();
            return;
        }

        if (!isPrepared) {
            KLog.e("播放器都没有准备好,不能恢复播放");
            return;
        }

        if (currentSection == null) {
            return;
        }
        boolean show = firstConfirm(currentSection.getSectionId()
                , currentSection.isPopFaceAtStart(), currentSection.isPopWindowAtStart());
        if (show) {
            return;
        }

        //时间随机验证
        if (isInTimeRandomMode()) {
            // Status 0: same range as before, so only a pending check is fired. Status 1: a new
            // range, so counts are cleared, the position saved and the random setup rebuilt before
            // firing. Status -1 fires nothing.
            final int result = getRandomTimeRangeStatus();
            if (result == 0) {
                MPrinter.printE("播放器当前播放进度是: " + currentProgress);
                if (currentSection != null) {
                    boolean b = confirmHandle.trigger(currentSection.getSectionId(),
                            currentProgress,
                            getBundle(2));
                    if (b) {
                        return;
                    }
                }
            } else if (result == 1) {//下次随机验证肯定不在区间内了,
                clearAllRandomTimeSection();
                outer:
                for (CourseWareBean.WareModel model : modelList) {
                    for (CourseWareBean.CourseSection courseSection : model.getCourseSectionList()) {
                        if (courseSection.getSectionId() == currentSection.getSectionId()) {
                            currentSection.setLastStudyTime(currentProgress);
                            courseSection.setLastStudyTime(currentProgress);
                            break outer;
                        }
                    }
                }
                //重新初始化下次随机验证时间
                initTimeSectionRandom();
                MPrinter.printE("播放器当前播放进度是: " + currentProgress);
                if (currentSection != null) {
                    boolean b = confirmHandle.trigger(currentSection.getSectionId(),
                            currentProgress,
                            getBundle(2));
                    if (b) {
                        return;
                    }
                }
            }
        } else {
            // Outside time-range mode, any check due at the current position blocks the resume.
            if (isNeedTrigger()) {
                boolean b = confirmHandle.trigger(currentSection.getSectionId(),
                        currentProgress,
                        getBundle(2));
                if (b) {
                    MPrinter.printE("存在未完成的随机验证,不能恢复播放");
                    return;
                }
            }
        }

        if (vodPlayer == null) {
            KLog.e("播放器为空,无法恢复播放");
            return;
        }
        printI("播放器恢复播放");
        vodPlayer.resume();

        //关闭暂停状态
        isPaused = false;
        //显示播放界面
        showPlayingUI();
        // A resume opens a new session with an enter request, the counterpart of the exit sent by
        // pause.
        enterVideoRequest();
        tryLimit(false);
        resumeLimit();
    }

    /**
     * The lock stops a second seek from being issued before the first one has led to a play-begin
     * event.
     */
    private void trySeek(int to) {
        ProbeManager.getInstance().insert(1009, mUserId, ProbeHelper.makeJsonString(
                "method", "trySeek"
                , "isSeeking", isSeeking
                , "targetPosition", to));
        KLog.e("seek:  " + to + "  " + isSeeking);
        if (isSeeking) {
            return;
        }
        //上锁
        vodPlayer.seek(to);
        isSeeking = true;
    }

    /**
     * Stops the player, requesting an exit heartbeat only when a prepared, unfinished, unpaused
     * session is open and the caller asks for it; after a pause, pause has already sent it. Limits
     * are saved and cleared and all playback flags reset.
     */
    private void stop(boolean clearLastImg, boolean needFinishRequest) {
        ProbeManager.getInstance().insert(1006, mUserId, ProbeHelper.makeJsonString(
                "method", "stop"
                , "vodPlayer", vodPlayer == null
                , "isPaused", isPaused
                , "isComplete", isComplete
                , "isPrepared", isPrepared
                , "needFinishRequest", needFinishRequest));
        if (vodPlayer == null) {
            KLog.e("播放器为空,无法停止播放");
            return;
        }

        if (!isPaused) {
            if ((!isComplete) && isPrepared && needFinishRequest) {
                exitVideoRequest(currentSection, false);
            }
        }
        vodPlayer.stopPlay(clearLastImg);
        if (isWatchInOrder) {
            if (currentSection != null) {
                ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString(
                        "remainingSeconds", viewModel.getmCurrentSectionRemainSeconds()
                        , "sectionId", currentSection.getSectionId()));
            } else {
                ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString(
                        "remainingSeconds", viewModel.getmCurrentSectionRemainSeconds()
                        , "sectionId", "null"));
            }
        }
        stopLimit();
        resetPlayerDataAndUI();
    }

    /**
     * Called on the prepare event to seek once to the saved position. Example: last study time 120
     * with needSeek set seeks to 120 and clears needSeek.
     */
    private void jump2LastPosition() {
        ProbeManager.getInstance().insert(1009, mUserId, ProbeHelper.makeJsonString(
                "method", "jump2LastPosition"
                , "needSeek", needSeek
                , "lastStudyTime", currentSection.getLastStudyTime()));
        KLog.e("seek:jump2LastPosition");
        if (vodPlayer == null) {
            KLog.e("播放器为空,无法seek");
            return;
        } else {
            KLog.e("seek:播放器不为空");
        }
        if (currentSection == null) {
            return;
        }
        KLog.e("seek:播放器不为空 " + needSeek + "  " + currentSection.getLastStudyTime());
        if (needSeek && currentSection.getLastStudyTime() > 0) {
            KLog.e("seek:播放器不为空");
            trySeek(currentSection.getLastStudyTime());
            needSeek = false;
        }
    }

    /**
     * A finishing activity stops fully. Otherwise the pause state is saved and a playing video is
     * paused, while in audio mode only the animation stops and the MP3 keeps playing.
     */
    private void dealWithOnPause() {
        if (isFinishing()) {
            stop(true, true);
        } else {
            isPausedBeforeOnPause = isPaused;
            if (isCurrentVideoPlayMode && !isPausedBeforeOnPause && !isComplete) {
                pause();
            } else if (!isCurrentVideoPlayMode) {
                binding.videoAudioModeCourseImage.clearAnimation();
            }
        }
    }

    /**
     * Resumes only what dealWithOnPause paused: video resumes unless finished, and audio only gets
     * its playing UI back.
     */
    private void dealWithOnResume() {
        if (isPausedBeforeOnPause) return;
        if (isCurrentVideoPlayMode) {
            if (isComplete) return;
            resume();
        } else {
            showPlayingUI();
        }
    }

    /**
     * Switching between video and audio saves the position (and remaining time), stops the source
     * with an exit heartbeat and starts again through the access check, which picks MP3 or video
     * by the new mode. Ignored in replay state.
     */
    @Override
    public void changeVideoPlayMode(boolean isChange2VideoMode) {
        ProbeManager.getInstance().insert(2015, mUserId, ProbeHelper.makeJsonString(
                "method", "changeVideoPlayMode"
                , "isChange2VideoMode", isChange2VideoMode
                , "isReplay", isReplay));
        if (isReplay) {
            return;
        }
        isCurrentVideoPlayMode = isChange2VideoMode;
        UserInfoUtils.setUserVideoPlayMode(isCurrentVideoPlayMode);
        if (currentSection != null) {
            showVideoOrAudioUI(isChange2VideoMode);
            currentSection.setLastStudyTime(currentProgress);
            if (isWatchInOrder) {
                currentSection.setRemainingSeconds(viewModel.getmCurrentSectionRemainSeconds());
            }
            stop(true, true);
            startPlayWithDifferentAuth(currentSection);
        }
    }

    /**
     * Sections without video are never played.
     */
    private boolean isSectionCanPlay(CourseWareBean.CourseSection section) {
        return (section != null && section.isHasVideo());
    }

    /**
     * Resets per-source state; each reset method calls it before startPlay, and stop calls it
     * after stopping.
     */
    private void resetPlayerDataAndUI() {
        isPaused = false;
        isComplete = false;
        isCanSubmit = false;
        isReplay = false;
        isPrepared = false;
        isError = false;
    }

    private void resetMp3Play() {
        watchViewType = 1;
        binding.videoCourseLogo.setVisibility(View.INVISIBLE);
        binding.audioModeView.setVisibility(View.VISIBLE);
        binding.audioModeBackgroundIv.setVisibility(View.VISIBLE);
        binding.videoAudioModeCourseImage.startAnimation(mp3Animation);
        resetPlayerDataAndUI();
    }

    private void resetLocalVideoPlay() {
        watchViewType = 3;
        binding.audioModeBackgroundIv.setVisibility(View.GONE);
        binding.videoCourseLogo.setVisibility(View.VISIBLE);
        resetPlayerDataAndUI();
    }

    private void resetNetPlay() {
        watchViewType = 2;
        binding.audioModeBackgroundIv.setVisibility(View.GONE);
        binding.videoCourseLogo.setVisibility(View.VISIBLE);
        resetPlayerDataAndUI();
    }

    private void showLoading(boolean isShow) {
        runOnUiThread(() -> {
            if (isShow) {
                binding.playTip.setText(getString(R.string.video_layout_loading));
                binding.playTip.setVisibility(View.VISIBLE);
            } else {
                binding.playTip.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The bar stays visible on pause because showOrHideControlBar cancels the pending auto hide.
     */
    private void showPauseUI() {
        runOnUiThread(() -> {
            showLoading(false);
            binding.videoReplayImage.setImageResource(R.mipmap.live_state_to_play);
            binding.videoReplayImage.setVisibility(View.VISIBLE);
            binding.videoPlayPauseImage.setImageResource(R.drawable.video_click_play);
            if (catalogFragment != null) {
                catalogFragment.updatePlayStateByManual(isPaused);
            }
            if (!isCurrentVideoPlayMode) {
                binding.videoAudioModeCourseImage.clearAnimation();
            }
            showOrHideControlBar(true);
        });
    }

    private void showPlayingUI() {
        if (binding == null) {
            return;
        }
        runOnUiThread(() -> {
            binding.playTip.setVisibility(View.GONE);
            binding.videoReplayImage.setVisibility(View.GONE);
            binding.videoPlayPauseImage.setImageResource(R.drawable.video_click_pause);
            if (catalogFragment != null) {
                catalogFragment.updatePlayStateByManual(isPaused);
            }
            if (!isCurrentVideoPlayMode) {
                binding.videoAudioModeCourseImage.startAnimation(mp3Animation);
            }
            autoDisappearControlBar();
        });
    }

    /**
     * Shown when a section cannot be played: the tip for false replaces the player, the player
     * stops and currentSection is cleared.
     */
    private void showCanNotPlayUI() {
        setVideoTip(false);
        showOrHideControlBar(false);
        if (vodPlayer != null) {
            vodPlayer.stopPlay(true);
        }
        currentSection = null;
        playerIsPlaying = false;
        // The value is negated, so checks against 1 or 2 (the lecture and practice pages), and the
        // page check in dealEventAtPlayStart, no longer match. Repeated calls keep it negative.
        if (pageIndex == PAGE_INDEX_LECTURE || pageIndex == PAGE_INDEX_PRACTICE) {
            pageIndex = -pageIndex;
            binding.videoReplayImage.setVisibility(View.GONE);
        }
        binding.audioModeBackgroundIv.setVisibility(View.GONE);
        binding.audioModeView.setVisibility(View.GONE);
    }

    /**
     * The catalog is told playback is stopped, and the tip text depends on whether the account was
     * never opened or has expired.
     */
    private void showNoAuthUI() {
        runOnUiThread(() -> {
            binding.videoReplayImage.setVisibility(View.GONE);
            binding.auditionTips.setVisibility(View.GONE);
            binding.changeAudio.setVisibility(View.GONE);
            binding.playTip.setVisibility(View.VISIBLE);
            binding.playTip.setText(permissionType == ACCOUNT_AUTH_NONE ? R.string.study_account_has_not_opening : R.string.study_account_out_date);
            if (catalogFragment != null) {
                catalogFragment.updatePlayStateByManual(true);
            }
        });
    }

    private void showAuditionUI() {
        runOnUiThread(() -> {
            binding.auditionTips.setVisibility(View.VISIBLE);
            binding.auditionTips.setText(R.string.study_account_can_audition);
        });
    }

    /**
     * The catalog is told playback is stopped so its play button matches the error state.
     */
    private void showNetworkExceptionPlayUI() {
        binding.playTip.setVisibility(View.VISIBLE);
        binding.playTip.setText(R.string.please_check_u_network);
        if (catalogFragment != null) {
            catalogFragment.updatePlayStateByManual(true);
        }
    }

    /**
     * Sets isReplay, which together with isComplete makes the play button and the catalog's
     * play/pause restart from 0.
     */
    private void showReplayUI() {
        isReplay = true;
        binding.videoPlayPauseImage.setImageResource(R.drawable.video_click_play);
        binding.videoReplayImage.setImageResource(R.mipmap.video_replay);
        binding.videoReplayImage.setVisibility(View.VISIBLE);
        if (catalogFragment != null) {
            catalogFragment.updatePlayStateByManual(true);
        }
        if (!isCurrentVideoPlayMode) {
            binding.videoAudioModeCourseImage.clearAnimation();
        }
    }

    private void showVideoOrAudioUI(boolean videoMode) {
        runOnUiThread(() -> {
            if (videoMode) {
                binding.audioModeView.setVisibility(View.GONE);
                binding.videoAudioModeCourseImage.clearAnimation();
                binding.changeAudio.setVisibility(View.VISIBLE);
            } else {
                binding.audioModeView.setVisibility(View.VISIBLE);
                binding.videoAudioModeCourseImage.startAnimation(mp3Animation);
                binding.changeAudio.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Runs 300 ms after the prepare event. Each failing check pauses and returns, in this order:
     * limits, watch order, mobile data, first verification, current page. Only after these is
     * isCanSubmit set and the enter heartbeat sent.
     */
    private void dealEventAtPlayStart() {
        ImmersionBar.with(CoursePlayActivity.this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();

        boolean needLimit = isNeedLimitDialog();
        if (needLimit) {
            KLog.e("限制观看触发");
            pause();
            return;
        }

        // With true no duration timer is created, only the time-of-day clock; the tryLimit(false)
        // call at the end creates the timer.
        tryLimit(true);
        if (isWatchInOrder) {
            viewModel.resetProgress(currentSection.getRemainingSeconds());
            ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString(
                    "remainingSeconds", viewModel.getmCurrentSectionRemainSeconds()
                    , "sectionId", currentSection.getSectionId()));
            // Example in mode 0: the first unfinished section is 12 but 15 started; unless 15 has
            // no remaining seconds itself, playback pauses with a toast. isCanSubmit is still set
            // so a later resume can send heartbeats.
            if (getFirstUnfinishedSectionId() != currentSection.getSectionId() || canNotPlayBecauseWatchInOrder) {
                if (!isSectionIdPlayFinished(currentSection.getSectionId())) {
                    ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString(
                            "method", "dealEventAtPlayStart"
                            , "firstUnFinishSectionId", getFirstUnfinishedSectionId()
                            , "canNotPlayBecauseWatchInOrder", canNotPlayBecauseWatchInOrder));
                    canNotPlayBecauseWatchInOrder = false;
                    KLog.e("顺序播放", "前序小节还未看完,请按小节顺序观看");
                    ToastUtils.showShort("前序小节还未看完,请按小节顺序观看");
                    pause();
                    isCanSubmit = true;
                    return;
                }
            }
        }
        if (!continuePlayWhenMobile && isNetworkMobile()) {
            pause();
            show4GDialog();
            return;
        }

        if (currentSection != null) {
            boolean show = firstConfirm(currentSection.getSectionId()
                    , currentSection.isPopFaceAtStart(), currentSection.isPopWindowAtStart());
            if (show) {
                pause();
                return;
            }
        }

        //如果不是属于当前页面不要初始化视频
        if (pageIndex == PAGE_INDEX_LECTURE || pageIndex == PAGE_INDEX_PRACTICE) {
            KLog.e("当前不是在章节页面");
            pause();
            return;
        }

        // After a login on another device the section still prepares but stays paused.
        if (isOnMultiLogin) {
            pause();
        }
        //本视频为正常播放视频,可以提交状态
        isCanSubmit = true;
        // After the multi-login pause no enter is sent.
        if (isPaused) {
            return;
        }
        //如果播放进度大于0,以该进度作为当前进度
        if (currentSection != null && currentSection.getLastStudyTime() > 0) {
            currentProgress = currentSection.getLastStudyTime();
        }

        enterVideoRequest();
        tryLimit(false);
    }

    /**
     * Both dialog buttons share netWorkDialogCallback, which tells them apart by the action.
     */
    private void show4GDialog() {
        ProbeManager.getInstance().insert(2011, mUserId);
        dialogUtils.showNewWorkDialog(netWorkDialogCallback, netWorkDialogCallback);
    }

    /**
     * 按顺序观看的弹窗提示
     */
    private void showWatchInOrderDialog() {
        ProbeManager.getInstance().insert(2018, mUserId);
        dialogUtils.showWatchInOrderDialog(watchInOrderCallback);
    }

    /**
     * 处理播放完成
     */
    private void dealWithPlayComplete() {
        ProbeManager.getInstance().insert(1010, mUserId,
                ProbeHelper.makeJsonString("method", "dealWithPlayComplete",
                        "currentProgressNotAddYet", currentProgress, "isPrepared", isPrepared, "isWatchInOrder",
                        isWatchInOrder, "currentPage", viewPager.getCurrentItem(), "autoPlayNext", SettingUtils.getIsAutoPlay()));
        // Completion needs the position within 1 second of the player's duration. Example: 299 of
        // 300.0 counts; it becomes 300, capped at the last reported total, before the completion
        // exit. Otherwise the position is saved, the session closed and the section started again
        // from there.
        if (Math.abs(currentProgress - vodPlayer.getDuration()) <= 1) {
            isComplete = true;
            viewModel.currentPlayTime.set(viewModel.totalTime.get());
            //播放完已经是完整长度了，手动多一秒给后台
            currentProgress++;
            if (currentProgress > videoTotalTime) {
                currentProgress = videoTotalTime;
            }
            KLog.e("播放完成时的进度:" + currentProgress);
            //播放完成最后提交进度给后台
            submitPlayCompleteRequest();
            //正式播放后，才可以学习时长统计
            if (isPrepared) {
                currentSection.setLastStudyTime(0);
                modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).setLastStudyTime(0);
                currentSection.setFinish(true);
                modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).setFinish(true);
            }
            if (isWatchInOrder) {
                currentSection.setRemainingSeconds(viewModel.getmCurrentSectionRemainSeconds());
                modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).setRemainingSeconds(viewModel.getmCurrentSectionRemainSeconds());
            }
            //不在第3页时按设置自动播放下一个，否则显示重播并提示继续考试
            if (viewPager.getCurrentItem() != PAGE_INDEX_PRACTICE) {
                if (SettingUtils.getIsAutoPlay()) {
                    autoPlayNextVideo(currentGroupPosition, currentChildPosition);
                } else {
                    showReplayUI();
                }
            } else {
                showReplayUI();
                showGoOnExamDialog();
            }
        } else {
            KLog.e("PlayComplete:并不是真的播放完成:" + currentProgress);
            modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).setLastStudyTime(currentProgress);
            currentSection.setLastStudyTime(currentProgress);
            if (isWatchInOrder && !(viewModel.getmCurrentSectionRemainSeconds() == -999)) {
                modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).setRemainingSeconds(viewModel.getmCurrentSectionRemainSeconds());
                currentSection.setRemainingSeconds(viewModel.getmCurrentSectionRemainSeconds());
            }
            exitVideoRequest(currentSection, false);
            stopLimit();
            startPlayWithAuth(currentSection);
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        switch (event) {
            case -2301:
                //网络连接断开,错误播放，退出播放
                KLog.e("播放事件连接失败");
                // On a connection failure the position is saved to the list and the session is
                // closed; isError is set after stop because stop clears it, and it makes the next
                // play tap restart the section.
                recordThisSectionLastStudyTime();
                stop(true, true);
                isError = true;
                showNetworkExceptionPlayUI();
                break;
            case 2013:
                //准备播放，只能调用一次
                if (isPrepared) {
                    return;
                }
                KLog.e("播放事件准备播放");
                ProbeManager.getInstance().insert(1011, mUserId);
                isPrepared = true;
                jump2LastPosition();
                // The start checks run 300 ms later, after the seek to the saved position was
                // issued.
                heartBeatHandler.postDelayed(eventAtPlayStart, 300);
                break;
            case 2005:
                //获取播放进度，和总时长
                setVideoPlayEventProgress(param);
                break;
            case 2007:
                //加载中，缓冲区没有数据了，补充数据
                KLog.e("播放事件加载开始");
                showLoading(true);
                break;
            case 2006:
                //播放完成
                KLog.e("播放事件播放完成");
                dealWithPlayComplete();
                break;
            case 2014:
                //加载完成，继续播放
                KLog.e("播放事件加载结束");
                showLoading(false);
                break;
            case 2004:
                //播放开始
                KLog.e("播放事件播放开始");
                // The play-begin event releases the seek lock set by trySeek.
                isSeeking = false;
                showPlayingUI();
                break;
        }
    }

    /**
     * Saves the position into the list entry only while the player is prepared and the stored
     * indexes are still valid.
     */
    private void recordThisSectionLastStudyTime() {
        if (!isPrepared) return;
        if (currentSection == null) return;
        if (modelList == null) return;
        if (currentGroupPosition >= modelList.size()) return;
        if (currentChildPosition >= modelList.get(currentGroupPosition).getCourseSectionList().size())
            return;
        modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).setLastStudyTime(currentProgress);
    }

    /**
     * 处理播放进度事件
     *
     * @param param 参数bundle
     */
    private void setVideoPlayEventProgress(Bundle param) {
        //当前如果在快进中，不被播放事件更新UI
        if (isSeeking || onTouch) {
            return;
        }
        // Example: progress 305 with duration 300 shows 305 as the total, and maxProgress rises to
        // 305.
        int currentPlayTime = param.getInt("EVT_PLAY_PROGRESS");
        int totalTime = param.getInt("EVT_PLAY_DURATION");
        // Only non-negative durations are kept as the total used by gestures and completion.
        if (totalTime >= 0) {
            videoTotalTime = totalTime;
        }
        //进度超过总时长时以进度为准
        if (currentPlayTime >= totalTime) {
            totalTime = currentPlayTime;
        }
        currentProgress = currentPlayTime;
        // The view model counts down the remaining watch time from the reported progress.
        if (isWatchInOrder) {
            viewModel.onProgress(currentProgress);
        }
        //标志状态
        playerIsPlaying = totalTime != currentPlayTime;
        //记录最大进度值
        if (currentPlayTime > maxProgress) {
            maxProgress = currentPlayTime;
        }
        //每隔一秒更新一次时间
        long currentTS = System.currentTimeMillis();
        // Refreshes the text and bar at most once per second, and not within a second of a seek
        // bar release.
        if (Math.abs(currentTS - mTrackingTouchTS) < 1000) {
            return;
        }
        mTrackingTouchTS = currentTS;
        //更新时间和进度条显示
        setTimeShow(totalTime, currentPlayTime);
        // Checks fire only while the player is actually playing and no drag is active; a check due
        // at this position pauses the player.
        if (isFinishing() || !vodPlayer.isPlaying()) {
            return;
        }
        if (onTouch) {
            return;
        }
        //触发检测，需要验证时暂停播放
        if (isNeedTrigger() && confirmHandle
                .trigger(currentSection.getSectionId(), currentPlayTime, getBundle(2))) {
            pause();
        }
    }

    /**
     * Bundle handed to a verification: type is stored under bundle_key_video_type together with
     * school, class, section, course, position, online check id and video id.
     */
    private Bundle getBundle(int type) {
        printE("getBundle: type:" + type);
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_school_id", BuildConfigHelper.getTrainingId());
        bundle.putInt("classId", UserClassInfoUtils.getUserSelectClassId());
        bundle.putInt("sectionId", currentSection.getSectionId());
        bundle.putInt("CourseId", courseId);
        bundle.putInt("bundle_key_video_type", type);
        bundle.putInt("bundle_key_video_record_time", currentProgress);
        bundle.putInt("bundle_key_video_online_check_id", vodOnlineCheckId);
        bundle.putInt("bundle_key_video_id", currentSection.getVideoId());
        return bundle;
    }

    /**
     * Face verification results are passed to every pending face check 300 ms after returning.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        printE("从其他界面返回了");
        //        处理人脸验证回调
        heartBeatHandler.postDelayed(() -> {
            for (ConfirmObject confirmObject : confirmHandle.hasFaceConfirmObjectList()) {
                confirmObject.onActivityResult(requestCode, resultCode, data);
            }
        }, 300);
    }

    /**
     * 启动心跳
     */
    private void startOnlineHeartBeat() {
        // Removing both runnables first keeps one of each loop, so two sessions are never counted
        // at once; local updates start after 5 s and online heartbeats after 20 s.
        KLog.e("心跳开启");
        //先移除已有的任务，确保不会同时计入两个视频的时长
        heartBeatHandler.removeCallbacks(onlineLocalRunnable);
        heartBeatHandler.removeCallbacks(onlineRunnable);
        heartBeatHandler.postDelayed(onlineLocalRunnable, 5000);
        heartBeatHandler.postDelayed(onlineRunnable, VIDEO_HEART_BEAT_INTERVAL);
    }

    /**
     * 停止心跳
     */
    private void stopOnlineHeartBeat(boolean isStop) {
        // false stops only the server loop and leaves local statistics updating; true stops both.
        KLog.e("心跳停止");
        heartBeatHandler.removeCallbacks(onlineRunnable);
        if (isStop) {
            heartBeatHandler.removeCallbacks(onlineLocalRunnable);
        }
    }

    /**
     * 多端登录处理
     */
    private void dealWithLogin() {
        // Handles a login on another device: heartbeats are blocked, the socket service stops,
        // playback pauses, the local record and both loops stop, and the re-login dialog opens.
        KLog.e("检测到多端登录");
        ProbeManager.getInstance().insert(3017, mUserId,
                ProbeHelper.makeJsonString("method", "dealWithLogin", "isPause", isPaused));
        isOnMultiLogin = true;
        isCanSubmit = false;
        isDealWithLogin = true;
        stopWebSocketService();
        if (vodPlayer != null) {
            if (!isPaused)
                pause();
        }
        stopLocalStatistics(currentSection, isComplete);
        stopOnlineHeartBeat(true);
        catalogFragment.updateCurrentPlayState();
        viewModel.reLoginDialog(loginCallBack());
    }

    /**
     * 处理进入播放后的线上心跳返回
     */
    private void dealWithEnterVideoRequestResult(BaseResponse<HeartBeatBean> info) {
        // Stores the key and links the local record to it. On failure the online loop stops; the
        // local loop also stops only for result 20007, which opens the re-login flow.
        if (info.isMsg()) {
            ProbeManager.getInstance().insert(3029, mUserId,
                    ProbeHelper.makeJsonString("method", "dealWithEnterVideoRequestResult", "keyId", mHeartBeatKeyId, "sectionId", currentSection.getSectionId()));
            mHeartBeatKeyId = info.getInfo().getKeyId();
            //同步本地记录keyId
            LocalStatisticsManager.getInstance().updateKeyId(mHeartBeatKeyId, currentSection.getSectionId());
        } else {
            ProbeManager.getInstance().insert(3029, mUserId,
                    ProbeHelper.makeJsonString("method", "dealWithEnterVideoRequestResult"));
            KLog.e("提交进入播放统计接口失败,info.isMsg=" + info.isMsg());
            stopOnlineHeartBeat(info.getResultCode() == 20007);
            //如果是多端登陆处理
            if (info.getResultCode() == 20007) {
                dealWithLogin();
            }
        }
    }

    /**
     * 处理在播放中的心跳返回
     */
    private void dealWithOnlineVideoRequestResult(BaseResponse<HeartBeatBean> info) {
        // Keeps the key from each online response; only result 20007 is handled on failure.
        if (info.isMsg()) {
            ProbeManager.getInstance().insert(3041, mUserId,
                    ProbeHelper.makeJsonString("keyId", info.getInfo().getKeyId()));
            mHeartBeatKeyId = info.getInfo().getKeyId();
            //同步本地记录keyId
            LocalStatisticsManager.getInstance().updateKeyId(mHeartBeatKeyId, currentSection.getSectionId());
        } else {
            if (info.getResultCode() == 20007) {
                dealWithLogin();
            }
        }
    }

    /**
     * 处理退出视频请求
     */
    private void dealWithExitVideoRequestResult(BaseResponse<HeartBeatBean> isMulti) {
        // A successful exit deletes the session's local record (passing -1 when paused, otherwise
        // the last enter's id) and then uploads any remaining local records.
        if (!isMulti.isMsg()) {
//            当前只处理多端登录
            if (isMulti.getResultCode() == 20007) {
                dealWithLogin();
            } else {
                ProbeManager.getInstance().insert(3031, mUserId,
                        ProbeHelper.makeJsonString("method", "dealWithExitVideoRequestResult"));
            }
        } else {
            //同步本地数据
            if (isPaused) {
                LocalStatisticsManager.getInstance().deleteRecord(BigInteger.valueOf(-1));
            } else {
                LocalStatisticsManager.getInstance().deleteRecord(lastInsideId);
                //处理完了设置为-1
                lastInsideId = BigInteger.valueOf(-1);
            }
            KLog.e("准备同步本地记录");
            LocalStatisticsManager.getInstance().checkAndSubmitLocalStatistics(null);
        }
    }

    /**
     * 创建目录
     * chapterId  初始选中的大节id
     * sectionId 初始播放小节id
     */
    private void setCatalog(List<CourseWareBean.WareModel> modelList) {
        // In watch-in-order mode the start may move: scanning in catalog order, the first
        // unfinished section with video before the requested one becomes the start, its chapter is
        // looked up and canNotPlayBecauseWatchInOrder set. Example in mode 1: requested 20,
        // section 18 has video and 0 remaining seconds but is not finished, so 18 opens.
        if (catalogFragment == null) {
            catalogFragment = new CourseCatalogFragment();
        }
//        从约定好的地方拿值
        catalogFragment.setDownloadModeVisibility(UserInfoUtils.isShowDownloadVideoMode());
        if (isWatchInOrder) {
            //按顺序观看：先看默认播放小节是否可用，否则找到第一个未看完的视频小节
            int watchInOrderMode = UserInfoUtils.getWatchInOrderMode();
            ProbeManager.getInstance().insert(3027, mUserId,
                    ProbeHelper.makeJsonString("method", "setCatalog", "watchInOrderMode", watchInOrderMode));
            printE("线程:设置了按照顺序观看: " + watchInOrderMode + " 小节id: " + sectionId);
            for (int i = 0; i < this.modelList.size(); i++) {//遍历表
                for (int j = 0; j < this.modelList.get(i).getCourseSectionList().size(); j++) {
                    CourseWareBean.CourseSection section = this.modelList.get(i).getCourseSectionList().get(j);
//                        第一节默认打开
                    if (i == 0 && j == 0 && sectionId == section.getSectionId()) {
                        ProbeManager.getInstance().insert(3027, mUserId,
                                ProbeHelper.makeJsonString("method", "setCatalog", "chapterPosition", i,
                                        "sectionPosition", j, "sectionId", sectionId));
                        catalogFragment.initCatalog(modelList, chapterId, sectionId);
                        //终止两个遍历
                        return;
                    }
//                        配置的默认播放小节
                    // The requested section stops the scan with or without video, so only sections before it can be chosen.
                    if (section.getSectionId() == sectionId) {
                        KLog.e("线程:sectionId: " + section.getSectionId());
                        ProbeManager.getInstance().insert(3027, mUserId,
                                ProbeHelper.makeJsonString("method", "setCatalog", "chapterPosition", i,
                                        "sectionPosition", j, "sectionId", sectionId));
                        catalogFragment.initCatalog(modelList, chapterId, sectionId);//显示目录
                        return;
                    }
//                        按顺序观看找默认播放小节
                    KLog.e("线程: sectionId:" + section.getSectionId() + " getRemainingSeconds:" + section.getRemainingSeconds() + " finish: " + section.isFinish());
                    if (watchInOrderMode == 0) {
                        if (section.isHasVideo() && section.getRemainingSeconds() > 0) {
                            canNotPlayBecauseWatchInOrder = true;
                            sectionId = section.getSectionId();
                            ProbeManager.getInstance().insert(3027, mUserId,
                                    ProbeHelper.makeJsonString("method", "setCatalog", "chapterPosition", i,
                                            "sectionPosition", j, "sectionId", sectionId,
                                            "remainingSeconds", section.getRemainingSeconds()));
                            catalogFragment.initCatalog(modelList, getChapterIdBySectionId(sectionId), sectionId);
                            return;
                        }
                    } else if (watchInOrderMode == 1) {
                        if (section.isHasVideo() && (section.getRemainingSeconds() > 0 || !section.isFinish())) {
                            canNotPlayBecauseWatchInOrder = true;
                            sectionId = section.getSectionId();
                            ProbeManager.getInstance().insert(3027, mUserId,
                                    ProbeHelper.makeJsonString("method", "setCatalog", "chapterPosition", i,
                                            "sectionPosition", j, "sectionId", sectionId,
                                            "remainingSeconds", section.getRemainingSeconds(), "isFinish", section.isFinish()));
                            catalogFragment.initCatalog(modelList, getChapterIdBySectionId(sectionId), sectionId);
                            return;
                        }
                    }
                }
            }
        }
        catalogFragment.initCatalog(modelList, chapterId, sectionId);
    }

    @Override
    public void showBarCommand() {
        autoDisappearControlBar();
    }

    /**
     * In full screen it returns to portrait first and shares 1 second later.
     */
    @Override
    public void share() {
        if (currentSection == null) {
            return;
        }
        if (isFull) {
            ProbeManager.getInstance().insert(2005, mUserId);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            new Handler().postDelayed(this::shareMethod, 1000);
        } else {
            shareMethod();
        }
    }

    /**
     * InstitutionId is appended as a further query parameter only when the link lacks it; an empty
     * link is shared as it is.
     */
    private void shareMethod() {
        String link = currentSection.getShareLinkUrl();
        if (!TextUtils.isEmpty(link)) {//防止空指针
            if (!link.contains("InstitutionId")) {
                link = link + "&InstitutionId=" + BuildConfigHelper.getTrainingId();
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("ShareLink", link);
        bundle.putString("ShareTitle", currentSection.getSectionName());
        bundle.putString("ShareContent", getString(R.string.share_content_3) + getString(R.string.book_title1) + courseName + getString(R.string.book_title2));
        startActivity(ShareActivity.class, bundle);
    }

    @Override
    public void setHalfOrFullScreen() {
        //如果当前是半屏，点击后全屏
        if (viewModel.halfScreen.get()) {
            ProbeManager.getInstance().insert(2004, mUserId);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            ProbeManager.getInstance().insert(2005, mUserId);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void backCommand() {
        onBackPressed();
    }

    /**
     * Works only when dragging is allowed. Steps of 0.25 skip 1.75 and wrap after 2: 1.0, 1.25,
     * 1.5, 2.0, 0.75, 1.0. The toast shows whole values without decimals, e.g. 2 rather than 2.0.
     */
    @Override
    public void changeSpeed() {
        if (!isCanDragProgress) {
            return;
        }
        playSpeed += 0.25f;
        if (playSpeed > 2.0f) {
            playSpeed -= 1.5f;
        } else if (playSpeed == 1.75f) {
            playSpeed = 2.0f;
        }
        vodPlayer.setRate(playSpeed);
        binding.videoSpeedTv.setText(playSpeed + "X");
        ToastUtils.showShort("当前正以" + (playSpeed == (int) playSpeed ? String.valueOf((int) playSpeed) : String.valueOf(playSpeed)) + "倍速度播放");
        UserInfoUtils.saveUserPlaySpeed(playSpeed);
    }

    /**
     * all是总时长，play是播放时长
     */
    private void setTimeShow(int all, int play) {
        // Also re-attaches the seek bar listener on every refresh.
        if (binding == null) {
            return;
        }
        //当前进度前台时间显示
        setPlayTimeShow(play);
        //总时长前台时间显示
        setDurationTimeShow(all);
        binding.videoProgressSeekBar.setMax(all);
        binding.videoProgressSeekBar.setProgress(play);
        binding.videoProgressSeekBar.setOnSeekBarChangeListener(mSeekBarListener);
    }

    /**
     * @param value int 单位s
     */
    private void setPlayTimeShow(int value) {
        // Example: 3725 s has hour 1, so the hour format gets 1, 2 and 5; 125 s gets 2 and 5 in
        // the minute format.
        int hour = value / 3600;
        String playTime;
        if (hour > 0) {
            playTime = String.format(getResources().getString(R.string.date_format_hms),
                    hour, value % 3600 / 60, value % 60);
        } else {
            playTime = String.format(getResources().getString(R.string.date_format_ms),
                    value / 60, value % 60);
        }
        viewModel.currentPlayTime.set(playTime);
    }

    /**
     * Same split as setPlayTimeShow, for the total length.
     */
    private void setDurationTimeShow(int value) {
        int hour = value / 3600;
        String totalTime;
        if (hour > 0) {
            totalTime = String.format(getResources().getString(R.string.date_format_hms),
                    hour, value % 3600 / 60, value % 60);
        } else {
            totalTime = String.format(getResources().getString(R.string.date_format_ms),
                    value / 60, value % 60);
        }
        viewModel.totalTime.set(totalTime);
    }

    /**
     * Looks for the next section with video: the rest of the current chapter, then each later
     * chapter from its first section. In watch-in-order mode a current section with remaining time
     * (or, in mode 1, not finished) stops here with the replay UI. A found section is selected
     * through the catalog.
     */
    private void autoPlayNextVideo(int groupPosition, int childPosition) {
        int childPositionStart = childPosition + 1;
        int watchInOrderMode = UserInfoUtils.getWatchInOrderMode();
        for (int i = groupPosition; i < modelList.size(); i++) {
            if (modelList.get(i) != null) {
                for (int j = childPositionStart; j < modelList.get(i).getCourseSectionList().size(); j++) {
                    if (modelList.get(i).getCourseSectionList().get(j).isHasVideo()) {
                        if (isWatchInOrder) {
                            if (watchInOrderMode == 0) {
                                if (viewModel.getmCurrentSectionRemainSeconds() > 0) {
                                    showReplayUI();
                                    showWatchInOrderDialog();
                                    return;
                                }
                            } else if (watchInOrderMode == 1) {
                                if (viewModel.getmCurrentSectionRemainSeconds() > 0 || !currentSection.isFinish()) {
                                    showReplayUI();
                                    return;
                                }
                            }
                        }
                        isReplay = false;
                        catalogFragment.updatePlayState(i, j);
                        return;
                    } else {
                        if (j == modelList.get(i).getCourseSectionList().size() - 1) {
                            break;
                        }
                    }
                }
                // the next group is searched from its first section
                childPositionStart = 0;
            }
        }

        showReplayUI();
        // No next section with video: the finished section's position is reset so replay starts at
        // 0.
        modelList.get(groupPosition).getCourseSectionList().get(childPosition).setLastStudyTime(0);
        ToastUtils.showLong(R.string.current_course_has_no_video_to_continue);
    }

    /**
     * 提示进行课后测试的提示框
     */
    private void showGoOnExamDialog() {
        // Positive stays on the practice page; negative switches to the catalog and plays the next
        // section. Shown only while the window has focus.
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title(R.string.change_video_tip)
                .titleGravity(GravityEnum.CENTER)
                .positiveColor(getResources().getColor(R.color.main_theme_color))
                .positiveText(R.string.continue_do_practice)
                .negativeColor(getResources().getColor(R.color.main_theme_color))
                .negativeText(R.string.play_next_section)
                .buttonsGravity(GravityEnum.CENTER)
                .onAny((dialog13, which) -> {
                    switch (which) {
                        case POSITIVE:
                            dialog13.dismiss();
                            break;
                        case NEGATIVE:
                        case NEUTRAL:
                            viewPager.setCurrentItem(PAGE_INDEX_CHAPTER, true);
                            autoPlayNextVideo(currentGroupPosition, currentChildPosition);
                            break;
                        default:
                            break;
                    }
                })
                .build();
        if (this.hasWindowFocus()) {
            dialog.show();
        }
    }

    private void setVideoTip(boolean isCondition) {
        runOnUiThread(() -> {
            binding.playTip.setVisibility(View.VISIBLE);
            binding.playTip.setText(getString(isCondition ? R.string.video_layout_loading : R.string.video_maintain));
            binding.videoReplayImage.setVisibility(View.GONE);
        });
    }

    private boolean isFaceConfirmOrRecordOnTop() {
        // Reads the top activity of the first running task, so a network change does not pause
        // during face verification or recording.
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        ActivityManager.RunningTaskInfo info = am.getRunningTasks(1).get(0);
        //得到栈顶Activity的类名
        ComponentName topActivity = info.topActivity;
        String topActivityName = topActivity.getClassName();

        return topActivityName.equals(FaceRecognitionActivity.class.getName())
                || topActivityName.equals(FaceRecordActivity.class.getName());
    }

    /**
     * Called by NetworkManager on network type changes. Mobile data pauses unless already allowed
     * or a face screen is on top; on the lecture and practice pages pageIndex is negated instead
     * of showing the dialog. Losing the network pauses, and in audio mode also keeps onResume from
     * restarting.
     */
    @Network(netType = NetType.AUTO)
    public void onMobileChanged(NetType netType) {
        switch (netType) {
            case WIFI:
                ProbeManager.getInstance().insert(2009, mUserId, mUserPhone);
                KLog.e(TAG, "本地:网络状态变为WIFI状态");
                is4GMode = false;
                break;
            case MOBILE:
                ProbeManager.getInstance().insert(2008, mUserId, ProbeHelper.makeJsonString("isFaceConfirmOrRecordOnTop", isFaceConfirmOrRecordOnTop()));
                KLog.e(TAG, "本地:网络状态变为流量状态");
                if (isFaceConfirmOrRecordOnTop()) {
                    return;
                }
                if (!continuePlayWhenMobile) {
                    is4GMode = true;
                    pause();
                    if (pageIndex == PAGE_INDEX_LECTURE
                            || pageIndex == PAGE_INDEX_PRACTICE) {
                        pageIndex = -pageIndex;
                    } else {
                        this.show4GDialog();
                    }
                }
                break;
            case NONE:
                ProbeManager.getInstance().insert(2010, mUserId, mUserPhone);
                KLog.e(TAG, "本地:网络状态变为无网络状态");
                if (!isCurrentVideoPlayMode) {
                    isPausedBeforeOnPause = true;
                }
                pause();
                break;
            default:
                break;
        }
    }


    /**
     * 获取系统亮度值
     *
     * @return float 系统屏幕亮度值 0--255
     */
    private float getSystemBrightness() {
        // Returns 0 when the setting cannot be read, which the brightness gesture turns into 0.5.
        float tmpFloat = 0;
        try {
            tmpFloat = Settings.System
                    .getFloat(this.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return tmpFloat;
    }

    private String getLocalPath(CourseWareBean.CourseSection courseSection) {
        // Takes the first finished download with the section's video id; if its file is missing
        // the search stops and null is returned.
        List<DownloadInfoBean> downloadInfoBeans = DownloadService.getDownloadManager(getApplication()).getDownloadInfoList();
        for (DownloadInfoBean downloadInfoBean : downloadInfoBeans) {
            if (downloadInfoBean.getVideoId() == courseSection.getVideoId() && downloadInfoBean.getState() == HttpHandler.State.SUCCESS) {
                String path = downloadInfoBean.getFileSavePath();
                try {
                    File file = new File(path);
                    if (file.exists()) {
                        return file.getPath();
                    }
                } catch (Exception e) {
                }
                break;
            }
        }
        return null;
    }

    /**
     * Called on configuration change: landscape switches to full screen and portrait to half
     * screen.
     */
    private void setFullTransaction() {
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setFullChange();
            viewModel.halfScreen.set(false);
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setHalfChange();
            viewModel.halfScreen.set(true);
        }
    }

    /**
     * Full screen lets the player fill its parent.
     */
    private void setFullChange() {
        isFull = true;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        binding.videoPlayParentView.setLayoutParams(params);
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.2);
        binding.videoCourseLogo.setMaxWidth(width);
    }

    /**
     * Half screen fixes the player height to the video_height dimension.
     */
    private void setHalfChange() {
        isFull = false;
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        int size = getResources().getDimensionPixelOffset(R.dimen.video_height);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        params.height = size;
        binding.videoPlayParentView.setLayoutParams(params);
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.2);
        binding.videoCourseLogo.setMaxWidth(width);
    }

    /**
     * Each gesture starts from the current position and chooses its type on the first scroll.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        firstScroll = true;
        playingTime = currentProgress;
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

        float mOldX = e1.getX();
        if (firstScroll) {
            // The type is chosen once per gesture. Mostly horizontal means seek. Mostly vertical
            // on the right two fifths means volume, and on the left two fifths means brightness,
            // e.g. on a 1000 px wide view x > 600 or x < 400. The middle fifth keeps the previous
            // type, which is 0 after ACTION_UP, so nothing is adjusted.
            if (Math.abs(distanceX) >= Math.abs(distanceY)) {
                gestureType = GESTURE_MODIFY_PROGRESS;
            } else {
                if (mOldX > binding.videoPlayView.getWidth() * 3 / 5.0) {
                    binding.gesturePlayerVolumeRl.setVisibility(View.VISIBLE);
                    binding.gesturePlayerBrightRl.setVisibility(View.GONE);
                    gestureType = GESTURE_MODIFY_VOLUME;
                } else if (mOldX < binding.videoPlayView.getWidth() * 2 / 5.0) {
                    binding.gesturePlayerBrightRl.setVisibility(View.VISIBLE);
                    binding.gesturePlayerVolumeRl.setVisibility(View.GONE);
                    gestureType = GESTURE_MODIFY_BRIGHT;
                }
            }
        }

        switch (gestureType) {
            case GESTURE_MODIFY_PROGRESS:
                if (!viewModel.controllerBarVisible.get()) {
                    viewModel.controllerBarVisible.set(true);
                }
                // No drag preview before the duration is known or while a seek is running.
                if (videoTotalTime == 0 || isSeeking) {
                    return false;
                }
                isSeekFromView = true;
                if (Math.abs(distanceX) > Math.abs(distanceY)) {// 触发水平滑动
                    onTouch = true;
                    // GestureDetector's distanceX is previous minus current x, so positive means a
                    // move left (rewind). Each pixel moves the preview one second. Without free
                    // dragging a rewind ends the gesture and forward moves stop at maxProgress.
                    if (distanceX >= DensityUtil.dip2px(this, STEP_PROGRESS)) {
                        // left
                        if (!isCanDragProgress) {
                            onTouch = false;
                            isSeekFromView = false;
                            return false;
                        }
                        // 往回移动
                        if (playingTime > Math.abs(distanceX)) {
                            playingTime -= Math.abs(distanceX);
                        } else {
                            playingTime = 0;
                        }
                    } else if (distanceX <= -DensityUtil.dip2px(this, STEP_PROGRESS)) {
                        if (playingTime < videoTotalTime - Math.abs(distanceX)) {
                            playingTime += Math.abs(distanceX);
                        }
                        if (!isCanDragProgress) {
                            if (playingTime >= maxProgress) {
                                playingTime = maxProgress;
                            }
                        }
                    }
                    if (playingTime < 0) {
                        playingTime = 0;
                    }
                }
                setTimeShow(videoTotalTime, (int) playingTime);
                break;
            case GESTURE_MODIFY_VOLUME:
                // Example: maxVolume 15 and volume 7; an upward move of at least 2 dp raises it to
                // 8 and shows 53%.
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                if (Math.abs(distanceY) > Math.abs(distanceX)) {
                    // 音量增大
                    if (distanceY >= DensityUtil.dip2px(this, STEP_VOLUME)) {// 为避免调节过快，distanceY应大于一个设定值

                        if (currentVolume < maxVolume) {
                            currentVolume++;
                        }
                        if (currentVolume == 0) {
                            binding.gesturePlayerVolumeIv
                                    .setImageResource(R.drawable.souhu_player_silence);
                        } else {
                            binding.gesturePlayerVolumeIv
                                    .setImageResource(R.drawable.player_volume);
                        }
                    } else if (distanceY <= -DensityUtil.dip2px(this, STEP_VOLUME)) {
                        // 音量调小
                        if (currentVolume > 0) {
                            currentVolume--;
                            if (currentVolume == 0) {
                                binding.gesturePlayerVolumeIv
                                        .setImageResource(R.drawable.souhu_player_silence);
                            } else {
                                binding.gesturePlayerVolumeIv
                                        .setImageResource(R.drawable.player_volume);
                            }
                        }
                    }
                    int percentage = (currentVolume * 100) / maxVolume;
                    binding.gestureVolumePercentageTv.setText(percentage + "%");
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                            currentVolume, 0);
                    ProbeManager.getInstance().insert(2016, mUserId, ProbeHelper.makeJsonString("vol", currentVolume));
                }
                break;
            case GESTURE_MODIFY_BRIGHT:

                // Seeded once from the system setting (0 to 255) scaled to 0 to 1; 0 becomes 0.5.
                if (mBrightness < 0) {
                    mBrightness = getSystemBrightness() / 255f;
                    if (mBrightness <= 0) {
                        mBrightness = 0.5f;
                    }
                    if (mBrightness < 0.01f) {
                        mBrightness = 0.01f;
                    }
                }
                WindowManager.LayoutParams attributes = getWindow()
                        .getAttributes();
                // Moving up by the full player height adds 1.0, and the result stays between 0.01
                // and 1.0. Example: 0.5 plus a 100 px move on a 500 px tall view gives 0.7.
                mBrightness = mBrightness
                        + distanceY
                        / binding.videoPlayView.getHeight();
                if (mBrightness > 1.0f) {
                    mBrightness = 1.0f;
                } else if (mBrightness < 0.01f) {
                    mBrightness = 0.01f;
                }
                attributes.screenBrightness = mBrightness;
                getWindow().setAttributes(attributes);
                binding.gestureBrightPercentageTv.setText((int) (mBrightness * 100) + "%");
                ProbeManager.getInstance().insert(2017, mUserId, ProbeHelper.makeJsonString("brightness", mBrightness));
                break;
            default:
                break;
        }

        firstScroll = false;
        return false;
    }

    /**
     * On finger up the gesture ends: type and overlays reset and a horizontal drag is applied as
     * one seek. Every event still goes to the GestureDetector.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            onTouch = false;
            gestureType = 0;
            binding.gesturePlayerBrightRl.setVisibility(View.GONE);
            binding.gesturePlayerVolumeRl.setVisibility(View.GONE);
            if (isSeekFromView) {
                KLog.e("发生了跳转");
                trySeek((int) playingTime);
                autoDisappearControlBar();
            }
            isSeekFromView = false;

        }
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        KLog.e("进入onResume状态");
        super.onResume();
        ProbeManager.getInstance().insert(2006, mUserId, ProbeHelper.makeJsonString("isPausedBeforeOnPause", isPausedBeforeOnPause, "isCurrentVideoPlayMode", isCurrentVideoPlayMode));
        dealWithOnResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        KLog.e("进入onPause状态");
        dealWithOnPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
        ProbeManager.getInstance().insert(2007, mUserId, mUserPhone);
    }

    /**
     * Cancels the pending start event, detaches the listener before stop, then stops with an exit
     * heartbeat and clears loops, receiver, limits and the network observer.
     */
    @Override
    protected void onDestroy() {
        KLog.e("====================================onDestroy============================");
        super.onDestroy();
        heartBeatHandler.removeCallbacks(eventAtPlayStart);
        LocalStatisticsManager.getInstance().onDestroy(isError);
        stopWebSocketService();
        if (vodPlayer != null) {
            vodPlayer.setVodListener(null);
        }
        stop(true, true);
        isCanSubmit = false;
        stopOnlineHeartBeat(true);
        unRegisterWebSocketBroadcastReceiver();
        if (binding != null) {
            binding.videoPlayView.onDestroy();
        }
        clearLimit();
        NetworkManager.getInstance().unRegisterObserver(this);
        audioManager = null;
        ProbeManager.getInstance().insert(2002, mUserId, mUserPhone);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setFullTransaction();
    }

    /**
     * 按返回键时进行的操作
     */
    @Override
    public void onBackPressed() {
        // In full screen Back only returns to portrait; otherwise it stops both loops and notifies
        // the list pages before leaving.
        if (isFull) {
            ProbeManager.getInstance().insert(2005, mUserId);
            autoDisappearControlBar();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            stopOnlineHeartBeat(true);
            Messenger.getDefault().sendNoMsg("fresh_recent_study");
            Messenger.getDefault().sendNoMsg("course_list_refresh");
            Messenger.getDefault().sendNoMsg("KEY_SUBMIT_TEST_RESULT");
            super.onBackPressed();
        }
    }

    /**
     * Sends the same refresh messages as onBackPressed before finishing.
     */
    private void finishActivity() {
        Messenger.getDefault().sendNoMsg("fresh_recent_study");
        Messenger.getDefault().sendNoMsg("course_list_refresh");
        Messenger.getDefault().sendNoMsg("KEY_SUBMIT_TEST_RESULT");
        this.finish();
    }

    /**
     * The service gets the process id, phone and training id; from API 26 it starts as a
     * foreground service. The pushed-check receiver is registered once.
     */
    private void startWebSocketService() {
        Intent intent = new Intent();
        intent.putExtra("MainId", android.os.Process.myPid());
        intent.setClass(this, CourseWebSocketService.class);
        intent.putExtra("key_phone", UserInfoUtils.getPhone());
        intent.putExtra("KEY_CURRENT_TRAINING_ID", BuildConfigHelper.getTrainingId());
        if (Build.VERSION.SDK_INT >= 26) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
        registerWebSocketBroadcastReceiver();
    }

    /**
     * Stopping goes through the same start call with KEY_STOP_WEB_SOCKET set.
     */
    private void stopWebSocketService() {
        Intent intent = new Intent();
        intent.putExtra("MainId", android.os.Process.myPid());
        intent.setClass(this, CourseWebSocketService.class);
        intent.putExtra("key_phone", UserInfoUtils.getPhone());
        intent.putExtra("KEY_CURRENT_TRAINING_ID", BuildConfigHelper.getTrainingId());
        intent.putExtra("KEY_STOP_WEB_SOCKET", true);
        if (Build.VERSION.SDK_INT >= 26) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    // 注册广播
    private void registerWebSocketBroadcastReceiver() {
        if (webSocketBroadcastReceiver == null) {
            webSocketBroadcastReceiver = new WebSocketBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("WEB_SOCKET_BROADCAST_POP_WINDOW");
            registerReceiver(webSocketBroadcastReceiver, intentFilter);
        }
    }

    // 注销广播
    private void unRegisterWebSocketBroadcastReceiver() {
        if (webSocketBroadcastReceiver != null)
            unregisterReceiver(webSocketBroadcastReceiver);
    }
    private void initWebSocket() {
        startWebSocketService();
    }

    //本地离线统计相关
    private void initLocalStatistics() {
        // Submits stored offline records first; its finish callback starts the permission check.
        LocalStatisticsManager.getInstance().checkAndSubmitLocalStatistics(iLocalStatistics);
    }
    /**
     * Joins records for the probe, each followed by ##.
     */
    private String makeList2String(List<StatisticsBean> statisticsBeanList) {
        StringBuffer sb = new StringBuffer();
        for (StatisticsBean bean : statisticsBeanList) {
            sb.append(bean.toString());
            sb.append("##");
        }
        return sb.toString();
    }
    /**
     * Opens a local record at the current position for the current source; its id is kept in
     * lastInsideId.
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
     * Updates the open local record with the current position and the completion flag.
     */
    private void stopLocalStatistics(CourseWareBean.CourseSection section, boolean isFull) {
        ProbeManager.getInstance().insert(3039, mUserId, ProbeHelper.makeJsonString("currentProgress", currentProgress, "isComplete", isFull));
        LocalStatisticsManager.getInstance().updateRecords(currentProgress, isFull);
    }

    /**
     * 根据规则,进行限制
     */
    private void tryLimit(boolean hasShowDialog) {
        // Sets up limits. None when duration is -1 and both clock times are 0. A duration of 0 or
        // no time left in the window stops at once. Otherwise a duration timer (only when
        // hasShowDialog is false and none exists) and a time-of-day clock are started; a finished
        // section keeps them paused.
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
            if (isLimitSwitchOpen && currentSection.isFinish()) {
                pauseLimit();
            }
        }

    }

    /**
     * 停止限制视频播放
     */
    private void stopLimit() {
        // The remaining duration is written to every section, since the course-level value was
        // copied to all of them, and then every limit is destroyed.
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
        // Playback is stopped first. The dialog cannot be dismissed and any button closes the
        // activity; for type 2 the message holds start and end joined by ##.
        String limitStr = "";

        if (limitType == 1) {
            limitStr = getResources().getString(R.string.limit_time_duration_dialog_title);
        } else {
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
        if (!isFinishing())
            progressDialog.show();

    }

    /**
     * 是否需要弹出限制播放的dialog
     */
    private boolean isNeedLimitDialog() {
        // Same first checks as tryLimit; the callback stops playback and shows the dialog, and
        // true makes dealEventAtPlayStart pause and return.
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
        // Replaces currentSection with the server copy, carrying over the running duration limit's
        // remaining time and the list entry's position, finished flag and remaining seconds. It
        // then sets the practice URL (only when the section has practice) and the lecture URL and
        // starts playback.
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

                    currentSection = response.getInfo();
                    if (vodLimitManager != null && vodLimitManager.getTimeDurationLeftTime() != 0 && vodLimitManager.hasLimit(1)) {
                        currentSection.setLimitDuration(vodLimitManager.getTimeDurationLeftTime());
                    }
                    currentSection.setLastStudyTime(modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).getLastStudyTime());
                    currentSection.setFinish(modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).isFinish());
                    currentSection.setRemainingSeconds(modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).getRemainingSeconds());
                    if (practiceFragment != null && currentSection.isHasPractice()) {
                        String practiceUrl = BuildConfigHelper.getH5SectionExamUrl() + "?&instId="
                                + BuildConfigHelper.getTrainingId() + "&CourseId=" + courseId + "&PaperId="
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
                isError = true;
                showNetworkExceptionPlayUI();
            }
        });
    }
    /**
     * Finds the first section with video that is unfinished under the current mode, or returns
     * sectionId when none is.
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
     * Returns 0 when no chapter holds the section.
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
     * Example: "08:30" gives 830 and "14:05" gives 1405, so ranges compare as plain integers.
     */
    private int getHHmmIntTime(String timeString) {
        String[] time = timeString.split(":");
        int hour = Integer.parseInt(time[0]);
        int minutes = Integer.parseInt(time[1]);
        return hour * 100 + minutes;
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
        // Route fields are injected first because courseId and courseName are saved right after.
        ARouter.getInstance().inject(this);
        CourseUtils.saveUserSelecCourseID(courseId);
        CourseUtils.saveUserSelecCourseName(courseName);
        userSelectedClassId = UserClassInfoUtils.getUserSelectClassId();
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        isCurrentVideoPlayMode = UserInfoUtils.userVideoPlayMode();
        initFragment();
        viewPager = binding.test;
        // Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible page is resumed.
        viewPager.setAdapter(new MyFragmentPageAdapter(getSupportFragmentManager(), 1));
        mp3Animation = AnimationUtils.loadAnimation(CoursePlayActivity.this,
                R.anim.rotate_circle);
        LinearInterpolator interpolator = new LinearInterpolator();
        mp3Animation.setInterpolator(interpolator);
    }

    private void initTools() {
        // Creates the dialog helper, audio manager and gesture detector that initLocalData and the
        // touch handlers use.
        dialogUtils = MaterialDialogUtils.getInstance(this);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        gestureDetector = new GestureDetector(this, this);
        gestureDetector.setIsLongpressEnabled(true);
    }

    private void bindInitListeners() {
        // The player view's touch listener feeds the gesture detector; the network observer calls
        // onMobileChanged.
        binding.videoPlayView.setOnTouchListener(this);
        initMessenger();
        binding.videoReplayImage.setOnClickListener(onClickListener);
        binding.videoPlayPauseImage.setOnClickListener(onClickListener);
        viewModel.setVideoActionListener(this);
        NetworkManager.getInstance().init(this.getApplication());
        NetworkManager.getInstance().registerObserver(this);
    }
    private boolean isNetworkMobile() {
        // Also updates is4GMode; a network that is neither mobile nor Wi-Fi leaves it unchanged.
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
     * In replay state the section restarts from 0; otherwise a paused video resumes.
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

    private List<ClassConfigResponse.VerifyTime> mockData() {
        List<ClassConfigResponse.VerifyTime> result = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            ClassConfigResponse.VerifyTime verifyTime = new ClassConfigResponse.VerifyTime();
            verifyTime.setSectionSeqMin(1);
            verifyTime.setSectionSeqMax(4);
            int start = i * 40 * 60 / 2;
            StringBuilder startTimeStringBuilder = new StringBuilder(start + "");
            while (startTimeStringBuilder.length() < 4) {
                startTimeStringBuilder.insert(0, "0");
            }
            String startTime = startTimeStringBuilder.substring(0, 2) + ":" + startTimeStringBuilder.substring(2);
            verifyTime.setStartTime(startTime);

            int end = (i + 1) * 40 * 60 / 2;
            StringBuilder endTimeStringBuilder = new StringBuilder(end + "");
            while (endTimeStringBuilder.length() < 4) {
                endTimeStringBuilder.insert(0, "0");
            }
            String endTime = endTimeStringBuilder.substring(0, 2) + ":" + endTimeStringBuilder.substring(2);
            verifyTime.setEndTime(endTime);
            printI("虚拟的时间范围是:" + verifyTime.getStartTime() + " ~ " + verifyTime.getEndTime());

            verifyTime.setSectionSplitCount(1);
            verifyTime.setCheckCountEachSplit(1);

            result.add(verifyTime);
        }
        return result;
    }

    /**
     * 查找某个时间段的子时间段[]，用于按时间段随机机制.
     *
     * @param sectionSeq 要被查询的小节播放序号
     */
    private int[] getRandomPeriod(int sectionSeq) {
        //返回值是空，说明当前没有时间段配置验证.
        ClassConfigResponse.VerifyTime currentTimeRange = getCurrentTimeRange();
        if (currentTimeRange == null) {
            return null;
        }
        // Splits the range's seqs into getSectionSplitCount segments of equal size, the last
        // taking the remainder, and returns the segment holding sectionSeq. Example: seqs 5 to 14
        // with 3 splits give 10 sections, size 3, remainder 1, offset 4, so segments 5 to 7, 8 to
        // 10 and 11 to 14; seq 9 returns {8, 10}.
        int sections = (currentTimeRange.getSectionSeqMax() - currentTimeRange.getSectionSeqMin()) + 1;
        printI("小节段计算:共有 " + sections + " 个小节.");
        int remainingSections = sections % currentTimeRange.getSectionSplitCount();
        printI("小节段计算:余数是: " + remainingSections);
        int baseSegmentSize = sections / currentTimeRange.getSectionSplitCount();
        printI("小节段计算:每一段有 " + baseSegmentSize + " 小节.");
        // 小节的序号偏移量,比sectionSeqMin少多少,在计算的时候补回来.
        int offset = currentTimeRange.getSectionSeqMin() - 1;
        printI("小节段计算:序号偏移量是: " + offset);
        for (int i = 0; i < currentTimeRange.getSectionSplitCount(); i++) {
            int min = i * baseSegmentSize + 1;
            int max = (i + 1) * baseSegmentSize;
            if (!(remainingSections == 0) && (i == currentTimeRange.getSectionSplitCount() - 1)) {
                max += remainingSections;
            }
            // 填补偏移量
            min += offset;
            max += offset;
            printI("小节段计算:第 " + (i + 1) + " 段的小节序号是: " + min + " ~ " + max);
            if (min <= sectionSeq && sectionSeq <= max) {
                printI("取出的小节段范围是: " + min + " ~ " + max);
                return new int[]{min, max};
            }
        }
        return null;
    }

    private ClassConfigResponse.VerifyTime getCurrentTimeRange() {
        // Start is inclusive, end exclusive: at 1405 a range from 14:00 to 15:00 matches, one
        // ending at 14:05 does not. Returns null without config or a match.
        int now = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) * 100) + (Calendar.getInstance().get(Calendar.MINUTE));
        printI("当前时间是:" + now);
        if (null == classConfigResponse) {
            return null;
        }
        List<ClassConfigResponse.VerifyTime> checkPeriodList = classConfigResponse.getCheckPeriodList();
        for (ClassConfigResponse.VerifyTime item : checkPeriodList) {
            if (getHHmmIntTime(item.getStartTime()) <= now && now < getHHmmIntTime(item.getEndTime())) {
                return item;
            }
        }
        return null;
    }

    /**
     * 制作随机的结果表.
     * 缓存的列表可用时直接返回,否则从这一段的小节中重新随机出要验证的序号.
     *
     * @param range 哪一段
     */
    private List<Integer> makeRandomHistory(int[] range, ClassConfigResponse.VerifyTime currentTimeRange) {
        printI("开始");
        // The cached list is rebuilt when it is empty, has a size other than
        // getCheckCountEachSplit, holds a seq outside range, or the range start changed. A rebuild
        // draws that many distinct seqs from range and stores them with the range and today's
        // date. Example: range {8, 10} and a count of 1 keeps one of 8, 9 or 10.
        boolean forceUpdate = (lastTimeRange == null || !lastTimeRange.getStartTime().equals(currentTimeRange.getStartTime()));
        printI("是否需要强制更新,因为时间段变化了. " + forceUpdate);
        List<Integer> randomSectionPlayIndexList = UserInfoUtils.getRandomSectionPlayIndexList();
        // 判断取出的列表，是否在要求的时间段中
        boolean needRemake = false;
        for (Integer integer : randomSectionPlayIndexList) {
            printW("从缓存中取出的序号是: " + integer);
            if (range[0] > integer || integer > range[1]) {
                needRemake = true;
                break;
            }
        }
        boolean needReBuild = (randomSectionPlayIndexList.size() == 0)
                || (!(currentTimeRange.getCheckCountEachSplit() == randomSectionPlayIndexList.size()))
                || forceUpdate
                || needRemake;
        if (needReBuild) {
            printI("缓存中随机乱序的列表size不正确,需要重新生成");
            randomSectionPlayIndexList.clear();
            Random r = new Random();
            List<Integer> list = new ArrayList<>();
            for (int i = range[0]; i < range[1] + 1; i++) {
                list.add(i);
            }
            for (Integer integer : list) {
                printI("原始的列表顺序是: " + integer);
            }
            while (randomSectionPlayIndexList.size() != currentTimeRange.getCheckCountEachSplit()) {
                int index = r.nextInt(list.size());
                printI("随机取出的原始序号是:" + index);
                randomSectionPlayIndexList.add(list.get(index));
                list.remove(index);
            }
            UserInfoUtils.setRandomSectionPlayIndexList(randomSectionPlayIndexList);
            lastTimeRange = currentTimeRange;
            UserInfoUtils.setRandomSectionTimeRange(lastTimeRange.getStartTime(), lastTimeRange.getEndTime(), DateUtils.getToday());
        } else {
            printI("缓存中已经存在随机乱序的列表");
        }
        for (Integer integer : randomSectionPlayIndexList) {
            printI("最终随机乱序的列表顺序是: " + integer);
        }
        return randomSectionPlayIndexList;
    }

    private void printI(String msg) {
        KLog.i("录播播放", msg);
    }

    private void printW(String msg) {
        KLog.w("按时间段随机验证", msg);
    }

    private void printE(String msg) {
        KLog.e("按时间段随机验证", msg);
    }

    private boolean firstConfirm(int sectionId, boolean firstFace, boolean firstWindow) {
        // Creates the start check once per section at position -999, preferring face over window
        // when both flags are set and using the TianJin variants on that platform, then fires it
        // with a type 4 bundle. Callers pause or return when it returns true.
        ProbeManager.getInstance().insert(3037,
                mUserId,
                ProbeHelper.makeJsonString("method", "firstConfirm", "sectionId", sectionId, "firstFace", firstFace, "firstWindow", firstWindow));

        MPrinter.printE("小节:" + sectionId + " 是否需要首次人脸识别:" + firstFace + "  是否需要首次弹窗验证:" + firstWindow);
        if (!firstFace && !firstWindow) { // 二个都不需要进行首次验证.
            MPrinter.printE("不需要进行首次验证了");
            return false;
        }
        ConfirmObject confirmObjectNeedPlay = confirmHandle.hasConfirmObject(sectionId, -999);
        if (confirmObjectNeedPlay == null) {
            ConfirmObject confirmObject = firstFace
                    ?
                    (classConfigResponse.isTianJinPlatform()
                            ? new TianJinConfirmObject(makeTianJinFaceConfirmWay(), -999, 0, 1, currentSection.getSectionId(), ConfirmObject.CHECK_WAY.FIRST, iConfirmCallback)
                            : new ConfirmObject(makeFaceConfirmWay(), -999, 0, 1, currentSection.getSectionId(), ConfirmObject.CHECK_WAY.FIRST, iConfirmCallback)
                    )
                    :
                    (classConfigResponse.isTianJinPlatform()
                            ? new TianJinConfirmObject(makeTianJinWindowConfirmWay(), -999, 0, 1, currentSection.getSectionId(), ConfirmObject.CHECK_WAY.FIRST, iConfirmCallback)
                            : new ConfirmObject(makeWindowConfirmWay(), -999, 0, 1, currentSection.getSectionId(), ConfirmObject.CHECK_WAY.FIRST, iConfirmCallback)
                    );
            confirmHandle.addConfirmObject(confirmObject);
        }
        return confirmHandle.trigger(sectionId, -999, getBundle(4));
    }

    /**
     * 初始化随机加验.
     * 如果已经存在于ConfirmObjectList中，不会重新生成覆盖的.
     *
     * @param sectionLengthSec 单位 秒
     * @param checkCount         随机的次数
     */
    private void initSectionRandomConfirm(int sectionLengthSec, int checkCount, int lastPlayProgress, int checkWay, int sectionId) {
        // Skipped when no checks are configured, the section already has them or the old style
        // maps to -1. Sections of 600 s or less get one check. Example: 1800 s and 2 checks give
        // parts of 900 s, one point drawn between 0 and 900 and one between 900 and 1800.
        MPrinter.printI("开始初始化小节随机.");
        if (checkCount == 0) {
            MPrinter.printE("需要验证的次数为0,所以不验证, popWindowStyle: " + checkWay);
            return;
        }

        MPrinter.printW("小节时长是: " + sectionLengthSec + " ,需要验证的次数: "
                + (sectionLengthSec <= 600 ? (checkCount - 1) : checkCount)
                + " ,最后的播放进度: " + lastPlayProgress
                + " ,验证的配置: " + checkWay
                + " ,小节id: " + sectionId);

        if (confirmHandle.hasConfirmObjectList(sectionId, ConfirmObject.CHECK_WAY.SECTION_RANDOM).size() != 0) {
            MPrinter.printE("本小节已经配置过了");
            return;
        }

        int oldConfirmCheckWay = confirmHandle.getOldConfirmCheckWay(checkWay);
        MPrinter.printI("验证方式是: " + (oldConfirmCheckWay == 0 ? "人脸识别" : "弹窗验证"));
        if (oldConfirmCheckWay == -1) {
            MPrinter.printE("不需要配置随机验证");
            return;
        }

        if (sectionLengthSec <= 600) {
            printE("小节的时长不足10分钟,即使是要求随机2次,那么也只验证1次");
            checkCount = 1;
        }

        for (int index = 0; index < checkCount; index++) {
            int sectionPart = sectionLengthSec / checkCount;
            int trigger = MRandomTools.getRandomNumber(sectionPart * index, sectionPart * (index + 1), 1, 1);
            BaseConfirmWay confirmWay = null;
            if (oldConfirmCheckWay == 0) {
                confirmWay = new FaceConfirmWay();
            } else if (oldConfirmCheckWay == 1) {
                confirmWay = new WindowConfirmWay();
            }
            if (confirmWay != null) {
                ConfirmObject confirmObject = new ConfirmObject(confirmWay, trigger
                        , 0, 1, sectionId
                        , ConfirmObject.CHECK_WAY.SECTION_RANDOM, iConfirmCallback);
                confirmHandle.addConfirmObject(confirmObject);
                MPrinter.printE("随机对象的内容是: " + confirmObject.toString());
            }
        }
    }

    /**
     * 结合上面的方法.初始化小节的按时间段随机.
     */
    private void initTimeSectionRandom() {
        // Gives the section its play order index, then, when a check is due in this range, draws
        // the segment's list. If the current index was drawn and no check exists for it, a face
        // (check way 1) or window check is placed at a random point between the last position and
        // the section length.
        int currentPlayIndex = getCurrentPlayIndex();
        printW("当前小节的播放序号是: " + currentPlayIndex);
        // 更新播放器获取的列表里面的播放序号
        for (CourseWareBean.WareModel wareModel : modelList) {
            for (CourseWareBean.CourseSection courseSection : wareModel.getCourseSectionList()) {
                if (courseSection.getSectionId() == currentSection.getSectionId()) {
                    courseSection.setPeriodSeq(currentPlayIndex);
                }
            }
        }

        // step1: 是否需要按时间段随机
        boolean needRandom = checkNeedRandomTimeConfirm(classConfigResponse, currentPlayIndex);
        printW("当前小节是否需要时间段随机验证: " + needRandom);
        if (needRandom) {
            boolean won; // 彩票是否中奖.
            ClassConfigResponse.VerifyTime currentTimeRange = getCurrentTimeRange();
            int[] range = getRandomPeriod(currentPlayIndex);
            List<Integer> list = makeRandomHistory(range, currentTimeRange);
            won = list.contains(currentPlayIndex);
            if (won) { // 在当前节进行随机触发.
                printE("彩票中奖了~~~就在当前节进行随机触发,下面要准备生成具体的随机时间,小节播放序号是: " + currentPlayIndex);
                int checkWay = classConfigResponse.getCheckWay();
                if (checkWay != 0) {
                    ConfirmObject timeRangeConfirmObject = confirmHandle.hasTimeRandomConfirmObject(currentSection.getSectionId(), currentPlayIndex);
                    if (timeRangeConfirmObject == null) {
                        printE("验证列表中没有找到缓存的ConfirmObject对象,新生成一个.");
                        int trigger = MRandomTools.getRandomNumber(currentSection.getLastStudyTime(), currentSection.getTotalTime(), 1, 1);
                        ConfirmObject newConfirmObject = new ConfirmObject(checkWay == 1 ? new FaceConfirmWay() : new WindowConfirmWay(), trigger
                                , currentSection.getPeriodCheckSuccessCount(), 1, currentSection.getSectionId()
                                , ConfirmObject.CHECK_WAY.TIME_DURATION_RANDOM, iConfirmCallback);
                        newConfirmObject.setPlayIndex(currentPlayIndex);
                        confirmHandle.addConfirmObject(newConfirmObject);
                    }
                }
            } else {
                printW("本小节彩票没中奖,所以不能触发随机验证");
            }
        }
    }

    private FaceConfirmWay makeFaceConfirmWay() {
        return new FaceConfirmWay();
    }

    private WindowConfirmWay makeWindowConfirmWay() {
        return new WindowConfirmWay();
    }

    private TianJinWindowConfirmWay makeTianJinWindowConfirmWay() {
        return new TianJinWindowConfirmWay();
    }

    private TianJinFaceConfirmWay makeTianJinFaceConfirmWay() {
        return new TianJinFaceConfirmWay();
    }

    private boolean isInTimeRandomMode() {
        return classConfigResponse != null && classConfigResponse.isInTimeRandomMode();
    }

    private boolean isSectionIdPlayFinished(int sectionId) {
        // Returns false for an unknown section id or a mode other than 0 and 1.
        int mode = UserInfoUtils.getWatchInOrderMode();
        for (CourseWareBean.WareModel item : modelList) {
            for (CourseWareBean.CourseSection section : item.getCourseSectionList()) {
                if (section.getSectionId() == sectionId) {
                    if (mode == 0) {
                        return section.getRemainingSeconds() <= 0;
                    } else if (mode == 1) {
                        return (section.getRemainingSeconds() <= 0) && section.isFinish();
                    }
                }
            }
        }
        return false;
    }

    /**
     * 校验是否需要随机展示弹窗
     */
    private boolean checkNeedRandomTimeConfirm(final ClassConfigResponse classConfigResponse, int sectionSeq) {
        // Needed only when now falls in a range, the seq is within its bounds, a segment exists
        // and the successes summed over the segment stay below getCheckCountEachSplit. Example:
        // segment 8 to 10 with one success on seq 9 and a count of 1 needs no more checks.
        ClassConfigResponse.VerifyTime timeRange = getCurrentTimeRange();
        if (timeRange == null) {
            printW("验证1.时间范围验证,当前时间不符合任何时间范围,那么此时此刻肯定不需要验证");
            return false;
        }
        printI("验证1.筛选出的时间范围是: " + timeRange.getStartTime() + " ~ " + timeRange.getEndTime());
        if (sectionSeq < timeRange.getSectionSeqMin() || sectionSeq > timeRange.getSectionSeqMax()) {
            printW("验证2.小节范围验证,当前小节的播放序号不在时间范围内的小节序号范围内,那么就不需要验证");
            return false;
        }
        printI("验证2.在筛选出的时间范围中,小节序号的范围是: " + timeRange.getSectionSeqMin() + " ~ " + timeRange.getSectionSeqMax());
        List<CourseWareBean.CourseSection> sectionList = new ArrayList<>();
        // 随机出一段小节处于哪个小节里面
        int[] makeSectionPeriod = getRandomPeriod(sectionSeq);
        if (makeSectionPeriod == null) {
            printI("验证3.找不到这样的小节段.不验证");
            return false;
        }
        int count = 0;
        for (CourseWareBean.WareModel wareModel : modelList) {
            for (CourseWareBean.CourseSection section : wareModel.getCourseSectionList()) {
                if (makeSectionPeriod[0] <= section.getPeriodSeq() && section.getPeriodSeq() <= makeSectionPeriod[1]) {
                    count += section.getPeriodCheckSuccessCount();
                    sectionList.add(section);
                    printI("验证3.符合当前播放序号的小节的播放序号有: " + section.getPeriodSeq() +
                            " 该小节验证成功的次数是: " + section.getPeriodCheckSuccessCount());
                }
            }
        }
        printI("成功次数是:" + count);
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
        // The lastTimeRange field holds the previous range, which is why the two are compared
        // below.
        ClassConfigResponse.VerifyTime currentTimeRange = getCurrentTimeRange();
        String lastRandomDay = UserInfoUtils.getRandomSectionTimeRangeDay();
        printW("上一次记录是一年中第" + lastRandomDay + "天");
        if (currentTimeRange == null) {
            printW("验证1.时间范围验证,当前时间不符合任何时间范围,那么此时此刻肯定不需要验证");
            return -1;
        }
        printE("当前时间范围: " + currentTimeRange.getStartTime() + " , " + currentTimeRange.getEndTime());
        if (lastTimeRange != null) {
            printE("上一个时间范围: " + lastTimeRange.getStartTime() + " , " + lastTimeRange.getEndTime());
        }

        // Status 0 needs the same range start and the same day as the saved range, which is then
        // re-saved with today's date; any other case, including no saved range, returns 1.
        if (lastTimeRange != null && currentTimeRange.getStartTime().equals(lastTimeRange.getStartTime()) && lastRandomDay.equals(DateUtils.getToday())) {
            printW("验证1.时间范围验证,当前时间仍然在之前的时间范围,可以执行之前的逻辑");
            UserInfoUtils.setRandomSectionTimeRange(lastTimeRange.getStartTime(), lastTimeRange.getEndTime(), DateUtils.getToday());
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
        // Resets every section's order index and success count, drops all pending checks and saves
        // the current range with today's date, so the next status call returns 0.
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
        // Recording is due only when the config asks for it and this section has not been recorded
        // yet.
        return classConfigResponse.isNeedRecordVideo() && !currentSection.isVideoPlayRecorded();
    }

    /**
     * 天津项目相关配置
     */
    private void initTianJinConfirm() {
        //天津需要防挂机的配置
        printI("准备进行天津验证配置");
        // Adds the anti-idle checks once per section, at the positions MRandomTools returns:
        // window for videoOnHook 1, face for 2, none for other values. A recording check follows
        // when recording is still due.
        if (!classConfigResponse.isNeedNotConfirm()) {
            printI("后台开启了防挂机配置: videoOnHook: " + classConfigResponse.getVideoOnHook());
            //天津需要有确认窗口出现的配置, 有两种情况, 窗口和人脸
            //先判断有没有要对当前小节进行随机配置,没有的话需要配置
            if (confirmHandle.hasConfirmObjectList(currentSection.getSectionId(), ConfirmObject.CHECK_WAY.SECTION_RANDOM).size() == 0) {
                //need init tianjin configs
                printI("需要配置天津验证, 验证类型triggerType: " + classConfigResponse.getTriggerType() + " , 验证值triggerValue: " + classConfigResponse.getTriggerValue());
                printI("配置天津小节随机事件开始");
                //根据Type来决定弹框的模型是哪个 1 表示窗口 2 表示人脸
                int[] randomValues = MRandomTools.getTianJinFakeRandomNumber(classConfigResponse.getTriggerType(), classConfigResponse.getTriggerValue(), currentSection.getTotalTime(), currentSection.isPopFaceAtStart() || currentSection.isPopWindowAtStart());
                if (randomValues != null) {
                    int seedSuccessValue = currentSection.getTriggerValue();
                    for (int i = 0; i < randomValues.length; i++) {
                        BaseConfirmWay baseConfirmWay = null;
                        if (classConfigResponse.getVideoOnHook() == 1) {
                            baseConfirmWay = makeTianJinWindowConfirmWay();
                        } else if (classConfigResponse.getVideoOnHook() == 2) {
                            baseConfirmWay = makeTianJinFaceConfirmWay();
                        }
                        if (baseConfirmWay == null) {
                            return;
                        }
                        TianJinConfirmObject confirmObject;
                        // The first getTriggerValue() objects, the section's logged count of
                        // successful checks, get 1 as their third constructor argument and the
                        // rest 0.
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
        // True when any check source is configured: TianJin anti-idle, pending video recording,
        // time-range checks or the old popup style.
        if (classConfigResponse == null) {
            return false;
        }
        //两类意图 一是决定要不要视频录制, 二是决定要不要进行系列操作
        if (classConfigResponse.isTianJinPlatform()) {
            if (classConfigResponse.getVideoOnHook() != 0) {
                return true;
            }
        }
        if (classConfigResponse.isNeedRecordVideo()) {
            if (!currentSection.isVideoPlayRecorded()) {
                return true;
            }
        }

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
        // Reports entering a section with video; the result is only logged and does not affect
        // playback.
        printE("准备访问提交进入小节的接口");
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
            // Handles pushed online checks: at most one per section at position -99. A window
            // check pauses the player and a face check does not; a success removes the object.
            if (intent != null && "WEB_SOCKET_BROADCAST_POP_WINDOW".equals(intent.getAction())) {
                vodOnlineCheckId = intent.getIntExtra("checkId", -1);
                //在线验证弹框验证类型 1 窗口 2人脸如果type=1,则暂停播放，否则不需要
                int type = intent.getIntExtra("Type", 1);

                KLog.e("广播传送过来的checkId是:" + vodOnlineCheckId);
                // A missing checkId extra reads as -1, and such a push is ignored.
                if (vodOnlineCheckId != -1) {
                    if (currentSection == null) {
                        return;
                    }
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
                        pause();
                    }
                    // The video type of an online check is TAG_VOD_ONLINE (3), the type its result is accepted under.
                    Bundle bundle = getBundle(ConfirmObject.TAG_VOD_ONLINE);
                    bundle.putInt("bundle_key_submit_type", 3);
                    confirmHandle.trigger(currentSection.getSectionId(), -99, bundle);
                }
            }
        }
    }

    /**
     * Serves the fragments list built in initFragment, in page order.
     */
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
}

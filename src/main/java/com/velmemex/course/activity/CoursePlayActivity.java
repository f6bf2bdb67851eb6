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

/**
 * Course playback screen: plays sections with a TXVodPlayer, hosts the catalog, lecture and
 * practice pages, and reports section enter and exit through the view model. It also receives
 * player events, player actions from the view model, and touch and gesture input.
 */
public class CoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding, CoursePlayActivityViewModel> implements ITXVodPlayListener,
        CoursePlayActivityViewModel.VideoActionListener, GestureDetector.OnGestureListener, View.OnTouchListener {
    /**
     * Matched against permissionType in goCourseDownloadMode. The initial value 0 matches none of
     * these, so the download action does nothing until a permission type is assigned.
     */
    private static final int ACCOUNT_AUTH_NONE = 2;
    private static final int ACCOUNT_AUTH_NORMAL = 1;
    private static final int ACCOUNT_AUTH_OUT_OF_DATE = 3;
    /**
     * Milliseconds, so the control bar hides 5 seconds after it is shown.
     */
    private static final int CONTROL_BAR_AUTO_DISAPPEAR_TIME = 5000;
    private static final long FORBID_CLICK_TIME_INTERVAL = 1000L;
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
    private static final int STATUS_IN_LAST_TIME_RANGE = 0;
    private static final int STATUS_IN_NEXT_TIME_RANGE = 1;
    private static final int STATUS_NONE_OF_ANY_TIME_RANGE = -1;
    private static final float STEP_PROGRESS = 2.0F;
    private static final float STEP_VOLUME = 2.0F;
    private static final int SUBMIT_TYPE_COMPLETE = 2;
    private static final int SUBMIT_TYPE_NORMAL = 0;
    private static final int SUBMIT_TYPE_STOP_OR_PAUSE = 1;
    private static final String TAG = "NewCoursePlayActivity";
    /**
     * Milliseconds, so one heartbeat every 20 seconds.
     */
    private static final int VIDEO_HEART_BEAT_INTERVAL = 20000;

    public NBSTraceUnit _nbs_trace;

    TXVodPlayer vodPlayer;
    ViewPager viewPager;
    CourseCatalogFragment catalogFragment;
    CourseLectureFragment lectureFragment;
    CoursePracticeFragment practiceFragment;

    public int courseId;
    public String courseName;
    public int chapterId;
    public int sectionId;
    public int pageIndex;

    private AudioManager audioManager;
    private int currentChildPosition;
    private int currentGroupPosition;
    private int currentVolume;
    private MaterialDialogUtils dialogUtils;
    private GestureDetector gestureDetector;
    private boolean isReplay;
    private boolean isSeekFromView;
    private ClassConfigResponse.VerifyTime lastTimeRange;
    private String mHeartBeatKeyId;
    private int maxProgress;
    private int maxVolume;
    private Animation mp3Animation;
    private boolean needSeek;
    private float playSpeed;
    private boolean playerIsPlaying;
    private float playingTime;
    private int userSelectedClassId;
    private int videoTotalTime;
    private int vodOnlineCheckId;
    private int watchViewType;
    /**
     * Tab title order must follow PAGE_INDEX_CHAPTER, PAGE_INDEX_LECTURE and PAGE_INDEX_PRACTICE
     * (0, 1, 2).
     */
    private final int[] title = {R.string.course_section_chapter, R.string.course_section_lecture, R.string.course_section_exercise};

    private List<Fragment> fragments = new ArrayList<>();
    CourseWareBean.CourseSection currentSection = null;
    private boolean isCurrentVideoPlayMode = true;
    private boolean continuePlayWhenMobile = false;
    private List<CourseWareBean.WareModel> modelList = new ArrayList<>();
    private int permissionType = 0;
    private int GESTURE_FLAG = 0;
    private float mBrightness = -1.0F;
    private boolean firstScroll = false;
    private int currentProgress = 0;
    private boolean onTouch = false;
    private boolean isCanDragProgress = false;
    private boolean isFull = false;
    private boolean isPaused = false;
    private long mTrackingTouchTS = 0L;
    private boolean isComplete = false;
    private boolean isCanSubmit = false;
    private boolean isError = false;
    private boolean isDealWithLogin = false;
    private final Handler uiHandler = new Handler();
    /**
     * Posted on uiHandler to hide the control bar after a delay. It must be removed from uiHandler
     * to cancel a pending hide.
     */
    private final Runnable autoDisappearRunnable = () -> showOrHideControlBar(false);
    private CourseWareListRequest wareListRequest = null;
    private int mUserId = 0;
    private String mUserPhone = "";
    private boolean isSeeking = false;
    private boolean isPausedBeforeOnPause = false;
    private final CourseCatalogFragment.ActionListener actionListener = new CourseCatalogFragment.ActionListener() {

        @Override
        public void playPauseVideo() {
            KLog.e("尝试切换播放/暂停状态:" + isError);
            // The error case is checked before isPrepared, so a section that failed to load can
            // still be restarted with a fresh auth check.
            if (isError) {
                KLog.e("准备重新播放");
                startPlayWithAuth(currentSection);
                return;
            }
            // Before the player is prepared there is nothing to pause or resume, so the tap is
            // ignored.
            if (!isPrepared) {
                KLog.e("当前小节根本没有开始播放,怎么切换/播放暂停状态,直接返回!");
                return;
            }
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
            ProbeManager.getInstance().insert(2013, mUserId);
            final Bundle bundle = new Bundle();
            bundle.putInt("CourseId", courseId);
            bundle.putBoolean("showTitle", true);
            // The route returns a fragment instance, but only its class name is used. The
            // container activity creates its own instance from the bundle.
            Object fragment = ARouter.getInstance().build("/LiveFragment/Eva").navigation();
            startContainerActivity(fragment.getClass().getCanonicalName(), bundle);
        }

        @Override
        public void goCourseDownloadMode() {
            ProbeManager.getInstance().insert(2014, mUserId, ProbeHelper.makeJsonString("permissionType", permissionType));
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
            // Without a network nothing is saved or sent, and the current section stays as it is.
            if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
                KLog.e("未检测到网络连接,请检查网络!");
                ToastUtils.showShort("未检测到网络连接,请检查网络!");
                return false;
            }
            // Progress is written to currentSection and to its entry in modelList. The order check
            // below reads modelList, so this keeps it up to date. This relies on
            // currentGroupPosition and currentChildPosition still pointing at currentSection.
            if (currentSection != null && !isComplete) {
                currentSection.setLastStudyTime(currentProgress);
                modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).setLastStudyTime(currentProgress);
                // -999 means the view model has no remaining-seconds value, so the stored value is
                // kept.
                if (viewModel.getmCurrentSectionRemainSeconds() != -999) {
                    modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).setRemainingSeconds(viewModel.getmCurrentSectionRemainSeconds());
                }
            }
            if (currentSection != null) {
                // This runs before the order check, so the pending confirmation is dropped even if
                // the switch is refused.
                ConfirmObject confirmObject = confirmHandle.hasConfirmObject(currentSection.getSectionId(), -999);
                if (confirmObject != null) {
                    confirmHandle.removeConfirmObject(confirmObject);
                }
            }
            if (!isInit) { // 如果不是初始化, 执行下面刷选
                if (isWatchInOrder) { // 本节次要选择此小节, 那么下面将要判断前序小节有没有刷完全部的观看阈值.
                    int mode = UserInfoUtils.getWatchInOrderMode();
                    ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("method", "changeSection"));
                    int targetSectionId = -1;
                    // If the positions are out of range, targetSectionId stays -1. No section then
                    // matches, and every section in the list is checked.
                    if (groupPosition >= 0 && childPosition >= 0 &&
                            groupPosition < modelList.size() && childPosition < modelList.get(groupPosition).getCourseSectionList().size()) {
                        targetSectionId = modelList.get(groupPosition).getCourseSectionList().get(childPosition).getSectionId();
                        KLog.e("线程准备要播放的小节id是: " + targetSectionId);
                    }
                    ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString(
                            "method", "changeSection", "ready2PlaySectionId", targetSectionId));
                    // The scan runs in catalog order and stops at the target. Only sections before
                    // the target can block it.
                    checkLoop:
                    for (int i = 0; i < modelList.size(); i++) {
                        for (int j = 0; j < modelList.get(i).getCourseSectionList().size(); j++) {
                            CourseWareBean.CourseSection checkSection = modelList.get(i).getCourseSectionList().get(j);
                            // The first section of the course is always allowed, even without
                            // video.
                            if (i == 0 && j == 0 && targetSectionId == checkSection.getSectionId()) { // 直接break掉循环不用判断后序了
                                ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString(
                                        "method", "changeSection", "chapterPosition", i, "sectionPosition", j, "sectionId", sectionId));
                                break checkLoop;
                            } else if (checkSection.getSectionId() == targetSectionId && checkSection.isHasVideo()) { // 直接break掉循环不用判断后序了
                                ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString(
                                        "method", "changeSection", "chapterPosition", i, "sectionPosition", j, "sectionId", targetSectionId));
                                break checkLoop;
                            } else { // 否则的话,往下继续遍历, 判断停止播放的小节
                                // Mode 0 blocks only on watch time still owed. Mode 1 also blocks
                                // on a video section that is not marked finished, even when no
                                // time remains.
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
            // These are stored before the range check below. A refused switch after this point
            // still leaves the new positions recorded.
            currentGroupPosition = groupPosition;
            currentChildPosition = childPosition;
            // 当前小节信息是正在播放的时候才需要执行上次小节退出的请求
            if (currentSection != null && !isPaused && !isComplete) {
                exitVideoRequest(currentSection, false);
            }
            // An invalid position returns false after the exit request has already been sent.
            // currentSection is left pointing at the old section.
            if (groupPosition < 0 || childPosition < 0 || groupPosition >= modelList.size() || childPosition >= modelList.get(groupPosition).getCourseSectionList().size()) {
                KLog.e("章节的序号或小节的序号不合法:" + groupPosition + " || " + childPosition);
                return false;
            }
            currentSection = modelList.get(groupPosition).getCourseSectionList().get(childPosition);
            if (currentSection.isHasVideo()) {
                submitEnterSection(); // 有视频才请求进入接口开始播放视频
            }
            getSingleSectionInfo(); // 单节信息查询
            return true;
        }

        @Override
        public void setCurrentSectionInfo(int groupPosition, int childPosition, boolean isInit) {

        }
    };
    private final Runnable eventAtPlayStart;
    private BigInteger lastInsideId;
    private final Handler heartBeatHandler;
    private final Runnable onlineRunnable;
    private boolean isOnMultiLogin;
    private int startTrackingTouchProgress;
    private final SeekBar.OnSeekBarChangeListener mSeekBarListener;
    private final MaterialDialog.SingleButtonCallback netWorkDialogCallback;
    private final MaterialDialog.SingleButtonCallback watchInOrderCallback;
    private boolean is4GMode;
    private boolean isPrepared;
    private WebSocketBroadcastReceiver webSocketBroadcastReceiver;
    private boolean isForbidClick;
    private Runnable forbidRunnable;
    private final View.OnClickListener onClickListener;
    private final LocalStatisticsManager.ILocalStatistics iLocalStatistics;
    private final Runnable onlineLocalRunnable;
    private VodLimitManager vodLimitManager;
    private boolean isLimitSwitchOpen;
    private IVodLimitCallback iVodLimitCallback;
    private boolean isWatchInOrder;
    private boolean canNotPlayBecauseWatchInOrder;
    private ClassConfigResponse classConfigResponse;
    private final ConfirmHandle confirmHandle;
    private final IConfirmCallback iConfirmCallback;
}

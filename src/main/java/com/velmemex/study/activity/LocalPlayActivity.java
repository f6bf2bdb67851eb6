/*
 * Plays a locally cached course video full-screen with TXVodPlayer and adds study tracking,
 * verification prompts and viewing limits on top of it. Setup runs in initData in this order:
 * intent extras are copied into the view model, then audio and gesture helpers, window flags,
 * listeners and finally the player are set up. The first startPlay call comes from initConfirm, a
 * PlayActionListener callback. Player events drive everything after that: the prepared event seeks
 * to the last study position, the first frame starts limits, start verification and statistics,
 * progress events refresh the controls and trigger in-play verification, and completion shows the
 * replay button. Lifecycle, touch and player callbacks share the flags isPaused, isPrepared,
 * isComplete, isWaitReplay and isError, and one Handler runs the bar auto-hide, the 20-second
 * online heartbeat and the 5-second local heartbeat.
 */
package com.velmemex.study.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.StatisticsBean;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.base.statistics.LocalStatisticsManager;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.DensityUtil;
import com.velmemex.base.utils.Internet;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.confirm.BaseConfirmAction;
import com.velmemex.course.confirm.ConfirmManager;
import com.velmemex.course.limit.IVodLimitCallback;
import com.velmemex.course.limit.TimeClockLimit;
import com.velmemex.course.limit.TimeDurationLimit;
import com.velmemex.course.limit.VodLimitManager;
import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.databinding.ActivityLocalPlayBinding;
import com.velmemex.study.viewmodel.PlayLocalVideoViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 本地离线缓存视频播放
 */

public class LocalPlayActivity extends BaseActivity<ActivityLocalPlayBinding, PlayLocalVideoViewModel> implements GestureDetector.OnGestureListener, View.OnTouchListener, ITXVodPlayListener, PlayLocalVideoViewModel.PlayActionListener {
    private static final String TAG = "LocalPlayActivity";
    /**
     * Values stored in gestureType; 0 means no gesture has been chosen since the last finger-up.
     */
    private static final int GESTURE_MODIFY_VOLUME = 1;
    private static final int GESTURE_MODIFY_BRIGHT = 2;
    private static final int GESTURE_MODIFY_PROGRESS = 3;
    private static final int MESSAGE_ONLINE = 1;
    private static final int MESSAGE_BAR_VISIBLE = 3;
    private static final int MESSAGE_BAR_INVISIBLE = 4;
    // 手势调节进度和音量的最小滑动距离(dp)
    private static final float STEP_PROGRESS = 2.0f;
    private static final float STEP_VOLUME = 2.0f;

    private TXVodPlayer mVodPlayer;                     //播放器实例;
    /**
     * 手势滑动相关
     */
    //手势
    private GestureDetector gestureDetector;

    // 本地视频路径
    private String mPath;
    /**
     * Set while a horizontal drag is moving playingTime. onTouch seeks the player to playingTime
     * on finger-up only when this is set, and then clears it.
     */
    private boolean isSeekFromView;
    private String shareUrl;
    private String title;
    private int videoTotalTime;             //视频总时长
    /**
     * Target position for gesture seeking, in the same seconds as mProgress. Each onDown resets it
     * to mProgress and horizontal scrolls move it, so a drag always starts from the current
     * playback point.
     */
    private float playingTime;              //正在播放的时长
    /**
     * Latest progress reported by the player, updated even when the display refresh is throttled,
     * and set to the total length on completion. It is the position sent in every heartbeat, enter
     * and exit request and confirmation bundle.
     */
    private int mProgress;                  //播放进度
    /**
     * Current rate, restored from the saved user setting in initVideoPlayer and cycled by
     * changeSpeed.
     */
    private float playSpeed;                //播放速度
    private AudioManager audiomanager;      //音频管理器
    private int maxVolume, currentVolume; //最大音量和当前音量
    /**
     * Brightness as a 0.01 to 1 fraction. The value -1 means not yet read, so the first brightness
     * scroll loads it from the system setting; after that it keeps the window's last value for the
     * life of the activity.
     */
    private float mBrightness = -1f;        // 当前亮度
    /**
     * True only between onDown and the first onScroll of a touch, so that the first scroll alone
     * picks gestureType for the whole drag.
     */
    private boolean firstScroll = false;    // 每次触摸屏幕后，第一次scroll的标志
    private int gestureType = 0;           // 1,调节音量;2,调节亮度;3,调节进度
    /**
     * Time of the last displayed progress refresh or seek-bar release. setPlayEventProgress skips
     * refreshing the display for 500 ms after it, so a just-released seek bar is not snapped back
     * by a stale progress event.
     */
    private long mTrackingTouchTS = 0;      //上次刷新进度或结束拖动的时间
    /**
     * Runs the verification prompts; it is initialised in initConfirm with the view model's
     * pop-window style and the callback below, which switches statistics submission on or off.
     */
    private ConfirmManager confirmManager = new ConfirmManager();

    private boolean showCourseYear;
    private int classId;
    private int courseId;
    private int sectionId;


    /**
     * Listener for the submission of stored local records. When submission finishes it runs the
     * view model's permission check. It is passed from initData when online and again from
     * playPause after an offline start.
     */
    LocalStatisticsManager.ILocalStatistics iLocalStatistics = new LocalStatisticsManager.ILocalStatistics() {
        @Override
        public void onBeforeSubmit(List<StatisticsBean> syncLocalRecords) {

        }

        @Override
        public void onSubmitFinish() {
            viewModel.checkPermission();
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_local_play;
    }

    @Override
    public int initVariableId() {
        return BR.playLocalVideoViewModel;
    }

    @Override
    public PlayLocalVideoViewModel initViewModel() {
        // The view model receives this activity as its action listener, so its callbacks
        // (initConfirm, noPermission, share, and so on) come back into the methods below.
        return new PlayLocalVideoViewModel(getApplication(), this);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Extras are read here, before initData runs, because initViewModelParams copies them into
        // the view model.
        initParams();
    }

    @Override
    public void initData() {
        super.initData();
        KLog.e("进入本地播放界面");
        // Order matters: initViewModelParams needs the fields filled by initParams, and initUI
        // calls setIsLongpressEnabled on the gestureDetector created in initToolClass.
        initViewModelParams();
        initToolClass();
        initUI();
        initListener();
        initMessenger();
        initVideoPlayer();

        // Offline, nothing starts playback here. The message is shown and isError makes the play
        // button retry the local record submission instead of toggling playback.
        if (!Internet.getInstance().isConnectingToInternet(this)) {
            isError = true;
            binding.tvMessage.setVisibility(View.VISIBLE);
        } else {
            LocalStatisticsManager.getInstance().checkAndSubmitLocalStatistics(iLocalStatistics);
        }
    }

    /**
     * 设置当前的时间
     *
     * @param progress
     */
    private void setPlayTimeShow(int progress) {
        // Formats whole seconds. For example, 3725 gives hour 1, so the h:m:s format gets 1, 2 and
        // 5; 125 gives hour 0, so the m:s format gets 2 and 5.
        String time;
        int hour = progress / 3600;
        if (hour > 0) {
            time = String.format(getResources().getString(R.string.date_format_hms), hour, progress % 3600 / 60, progress % 60);
        } else {
            time = String.format(getResources().getString(R.string.date_format_ms), progress / 60, progress % 60);
        }
        binding.playControlLeftPlayTime.setText(time);
    }

    /**
     * 设置总共时长的时间
     *
     * @param duration
     */
    private void setDurationTimeShow(int duration) {
        // Same split as setPlayTimeShow, applied to the total length for the right-hand label.
        String time;
        int hour = duration / 3600;
        if (hour > 0) {
            time = String.format(getResources().getString(R.string.date_format_hms), hour, duration % 3600 / 60, duration % 60);
        } else {
            time = String.format(getResources().getString(R.string.date_format_ms), duration / 60, duration % 60);
        }
        binding.playControlRightAllTime.setText(time);
    }

    /**
     * 设置时间
     *
     * @param duration 视频总时长
     * @param progress 当前播放进度长度
     */
    private void setTimeShow(int duration, int progress) {
        setPlayTimeShow(progress);
        setDurationTimeShow(duration);
        // The max is set before the progress because SeekBar clamps progress to the current max,
        // and a new video's position would otherwise be cut to the old length.
        binding.playControlSeekBar.setMax(duration);
        binding.playControlSeekBar.setProgress(progress);
        // The listener is attached again on every refresh; seekBarChangeListener is the only one
        // ever set.
        binding.playControlSeekBar.setOnSeekBarChangeListener(seekBarChangeListener);
    }

    @Override
    public void share() {
        // Sharing is silently skipped when no link was passed in the extras.
        if (TextUtils.isEmpty(shareUrl)) {
            return;
        }
        // Adds the training id once. A link that already contains the InstitutionId text is left
        // as is, so repeated shares do not append it twice.
        if (!shareUrl.contains("InstitutionId")) {
            shareUrl = shareUrl + "&InstitutionId=" + BuildConfigHelper.getTrainingId();
        }
        Bundle bundle = new Bundle();
        bundle.putString("ShareLink", shareUrl);
        bundle.putString("ShareTitle", getString(R.string.application_name));
        bundle.putString("ShareContent", getString(R.string.application_name) + getString(R.string.book_title1) + title + getString(R.string.book_title2));
        startActivity(ShareActivity.class, bundle);
    }

    @Override
    public void finishPlay() {
        finish();
    }

    @Override
    public void changeSpeed() {
        //验证视频是否可否拖动
        if (viewModel.isCanDragProgress()) {
            playSpeed = playSpeed + 0.25f;
            if (playSpeed > 2) {
                playSpeed = playSpeed - 1.5f;
            } else if (playSpeed == 1.75) {
                playSpeed = 2;
            }
            mVodPlayer.setRate(playSpeed);
            binding.playControlRightSpeed.setText(String.format("%sX", playSpeed));
            if (playSpeed == (int) playSpeed) {
                ToastUtils.showShort("当前正以" + ((int) playSpeed) + "倍速度播放");
            } else {
                ToastUtils.showShort("当前正以" + playSpeed + "倍速度播放");
            }
            UserInfoUtils.saveUserPlaySpeed(playSpeed);
        } else if (playSpeed != 1) {
            //重置状态
            playSpeed = 1;
            mVodPlayer.setRate(1);
            binding.playControlRightSpeed.setText(String.format("%sX", playSpeed));

            if (playSpeed == (int) playSpeed) {
                ToastUtils.showShort("当前正以" + ((int) playSpeed) + "倍速度播放");
            } else {
                ToastUtils.showShort("当前正以" + playSpeed + "倍速度播放");
            }
            UserInfoUtils.saveUserPlaySpeed(playSpeed);
        }
    }


    @Override
    public void initConfirm() {
        confirmManager.init(this, viewModel.getPopWindowStyle(), callback);
        startPlay();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result reaches the confirm manager 300 ms later through the shared handler instead
        // of synchronously inside this callback.
        heartBeatHandler.postDelayed(() -> confirmManager.onActivityResult(requestCode, resultCode, data), 300);
    }

    @Override
    public void noPermission(String message) {
        if (!isPaused) {
            pause();
        }
        ToastUtils.showShort(message);
    }

    @Override
    public void onMultiLoginOccur() {
        if (!isPaused) {
            pause();
        }
    }

    @Override
    public void trySynRecords() {
        // Submits stored local records with no listener, so unlike the initData path no permission
        // check follows.
        LocalStatisticsManager.getInstance().checkAndSubmitLocalStatistics(null);
    }

    @Override
    public void submitEnterStatisticsFailed(boolean isLocal) {
        // After a failed enter request the online heartbeat stops. Only when the failure concerns
        // the local record is the local heartbeat stopped too; the record is not updated.
        stopOnlineStatistics();
        if (isLocal) {
            stopLocalOnlineStatistics();
        }
    }

    @Override
    public void submitExitStatisticsFailed() {
        // After a failed exit request the online heartbeat stops and the local record gets one
        // last update with the current progress and completion state.
        stopOnlineStatistics();
        stopLocalStatistics(viewModel.getCurrentSection(), isComplete);
    }


    /**
     * Seek-bar handler. Moving the thumb only updates the time label; the actual seek happens on
     * release.
     */
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            setPlayTimeShow(progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Remembered so that the release handler can undo a drag while paused and can tell
            // forward drags from backward ones.
            startTrackingTouchProgress = seekBar.getProgress();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // While paused a drag is not allowed, so the thumb goes back to where the drag began.
            if (isPaused) {
                seekBar.setProgress(startTrackingTouchProgress);
                return;
            }

            if (mVodPlayer != null) {
                // Without drag permission, a release only seeks when it lands forward of the
                // starting point and not past the section's max study time. With a start of 100
                // and a max of 300, a release at 250 seeks and releases at 50 or 350 do not. A
                // rejected thumb is redrawn by a later progress event.
                if (!viewModel.isCanDragProgress()) {
                    KLog.e("最大学习记录是:" + viewModel.getCurrentSection().getMaxStudyTime());
                    KLog.e("seekbar的记录是:" + seekBar.getProgress());
                    //如果小于最大学习记录，那么可以拖动
                    if (seekBar.getProgress() <= viewModel.getCurrentSection().getMaxStudyTime()) {
                        if (startTrackingTouchProgress - seekBar.getProgress() >= 0) {
                            //禁止向左拖动
                            KLog.e("禁止向左拖动");
                        } else {
                            mVodPlayer.seek(seekBar.getProgress());
                        }
                    }
                } else {  //可以拖动
                    KLog.e("发生了跳转:" + seekBar.getProgress());
                    mVodPlayer.seek(seekBar.getProgress());
                }
            }
            // Starts the 500 ms window in which setPlayEventProgress leaves the display alone.
            mTrackingTouchTS = System.currentTimeMillis();
        }
    };

    /**
     * 是否暂停中
     */
    private boolean isPaused = false;

    /**
     * 是否已经触发了准备播放
     */
    private boolean isPrepared = false;

    /**
     * 是否播放完成
     */
    private boolean isComplete = false;
    /**
     * Set by showReplayUI after completion. While set, setBarVisibility refuses to show the
     * control bars so they do not cover the replay button; startPlay and dealEventAtPlayStart
     * clear it.
     */
    private boolean isWaitReplay = false;
    /**
     * Set when the activity opened offline and cleared by startPlay; while set, playPause retries
     * submission instead of playing.
     */
    private boolean isError = false;

    private int startTrackingTouchProgress = 0;
    /**
     * 控制按钮显示与隐藏的时长
     */
    private static final long AUTO_HIDE_BAR_TIME_INTERVAL = 5000;


    /**
     * Hides both control bars. autoHideBar posts it and pause cancels it.
     */
    private Runnable uiRunnable = () -> setBarVisibility(false);

    /**
     * 进入OnPause前是否已经暂停
     */
    private boolean isPausedBeforeOnPause = false;

    /**
     * Created with no explicit looper, so it runs on the thread that built the activity. All
     * delayed work here (bar hiding, heartbeats, first-frame handling, activity results) goes
     * through it.
     */
    private Handler heartBeatHandler = new Handler();

    /**
     * 在线统计时间间隔
     */
    private static final long ONLINE_STATISTICS_TIME_INTERVAL = 20 * 1000;
    /**
     * 本地缓存更新统计时间间隔
     */
    private static final long ONLINE_LOCAL_STATISTICS_TIME_INTERVAL = 5 * 1000;

    /**
     * 在线提交间隔时间
     */
    private static final int SPACE_TIME = 20000;

    /**
     * Online heartbeat. It reposts itself every 20 seconds whether or not submission is currently
     * allowed, and only removeCallbacks in stopOnlineStatistics ends the loop.
     */
    private Runnable onlineRunnable = new Runnable() {
        @Override
        public void run() {
            if (viewModel.isCanSubmit()) {
                KLog.e("心跳:提交更新");
                viewModel.onlineVideoRequest(mProgress);
            } else {
                KLog.e("目前不能提交心跳更新");
            }
            heartBeatHandler.postDelayed(onlineRunnable, ONLINE_STATISTICS_TIME_INTERVAL);
        }
    };

    /**
     * 视频在线校验
     */
    private int vodOnlineCheckId = 0;
    /**
     * Verification offsets from the confirm manager, fetched once on the first progress event and
     * reused for the rest of this activity. popWindowInProgress does nothing while it is null.
     */
    private int[] randomT = null;

    /**
     * The outcome of a verification prompt decides whether heartbeat and statistics requests may
     * be submitted.
     */
    private BaseConfirmAction.IConfirmAction callback = new BaseConfirmAction.IConfirmAction() {
        @Override
        public void onConfirmSuccess(int videoType) {
            viewModel.setCanSubmit(true);
        }

        @Override
        public void onConfirmFailed(int videoType) {
            viewModel.setCanSubmit(false);
        }
    };

    /**
     * Local heartbeat. Every 5 seconds it writes the current progress and completion flag into the
     * stored local record, and it reposts itself until stopLocalStatistics or
     * stopLocalOnlineStatistics removes it.
     */
    private Runnable onlineLocalRunnable = new Runnable() {
        @Override
        public void run() {
            if (viewModel.getCurrentSection() != null) {
                KLog.e("心跳:本地:更新");
                LocalStatisticsManager.getInstance().updateRecords(mProgress, isComplete);
            }
            heartBeatHandler.postDelayed(onlineLocalRunnable, ONLINE_LOCAL_STATISTICS_TIME_INTERVAL);
        }
    };

    /**
     * 限制
     */
    private VodLimitManager vodLimitManager = new VodLimitManager();
    /**
     * Called by the limit clocks and by the pre-play checks. Type 1 is an exhausted duration limit
     * and type 2 is being outside the allowed time window; both end in the dialog that closes the
     * activity.
     */
    private IVodLimitCallback iVodLimitCallback = new IVodLimitCallback() {

        @Override
        public void canNotContinue(int type) {
            if (type == 1) {
                showLimitDialog(1, "");
            } else if (type == 2) {
                if (viewModel.getCurrentSection() == null) return;

                // The returned text is split on "##" by showLimitDialog, and its two parts are
                // placed into the window dialog's title.
                String time = VodLimitManager.getLimitLearnTime(
                        viewModel.getCurrentSection().getLimitStartTime(), viewModel.getCurrentSection().getLimitEndTime(),
                        viewModel.getCurrentSection().getLimitDate(), 1);

                KLog.e("限制:可观看时间段是:" + time);
                showLimitDialog(2, time);
            }
        }
    };



    /**
     * Handles a progress event: keeps the position and total, refreshes the controls at most once
     * per 500 ms, and checks whether an in-play verification is due.
     */
    private void setPlayEventProgress(Bundle bundle) {
        int progress = bundle.getInt("EVT_PLAY_PROGRESS");
        int duration = bundle.getInt("EVT_PLAY_DURATION");

        //随机验证
        if (randomT == null) {
            // The offsets depend on the first reported duration, so they are fixed by the length
            // seen at the first progress event.
            randomT = confirmManager.getRandomT(duration);
        }

        // The total is stored before the clamp below; the gesture seek uses this raw value.
        videoTotalTime = duration;
        //兼容
        if (duration < progress) {
            duration = progress;
        }
        // Stored before the throttle check, so statistics always use the newest position even when
        // the display is not refreshed.
        mProgress = progress;

        //500毫秒内不重复刷新进度显示
        long curTS = System.currentTimeMillis();
        if (Math.abs(curTS - mTrackingTouchTS) < 500) {
            return;
        }

        mTrackingTouchTS = curTS;
        setTimeShow(duration, progress);
        // 弹窗样式为0、4、7时不做播放中的随机验证
        if (viewModel.getPopWindowStyle() != 0
                && viewModel.getPopWindowStyle() != 4
                && viewModel.getPopWindowStyle() != 7) {
            if (!isFinishing()) {
                // Short videos pass half the duration, which popWindowInProgress uses directly as
                // its base. Longer videos pass the full length, which it halves itself.
                if (duration <= 600) { //小于等于10分钟视频检测一次
                    popWindowInProgress(progress, duration / 2, true);
                } else {  //大于10分钟视频检测两次
                    popWindowInProgress(progress, duration, false);
                }
            }
        }
    }

    /**
     * Shows the play icon while paused and the pause icon while playing.
     */
    private void setPlayImgShow(boolean isPaused) {
        if (isPaused) {
            binding.playControlLeftButton.setImageResource(R.drawable.video_click_play);
        } else {
            binding.playControlLeftButton.setImageResource(R.drawable.video_click_pause);
        }
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Runs after super.onResume and inside the instrumentation begin and end calls, so
        // resuming playback is part of the timed resume.
        dealWithOnResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the player, or when finishing, stops it and saves the local record.
        dealWithOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        heartBeatHandler.removeCallbacks(uiRunnable);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Starts a new touch: the next scroll chooses the gesture, and gesture seeking starts from
        // the last reported position.
        firstScroll = true;
        playingTime = mProgress;
        return false;
    }

    @Override
    public void onShowPress(MotionEvent event) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        // A tap shows the control bars and restarts their 5-second hide timer.
        autoHideBar();
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Returning early keeps firstScroll true, so no gesture type is chosen while paused.
        if (isPaused) {
            //暂停状态下不允许触摸屏幕拖动进度条
            return true;
        }
        // The x position where the touch began decides between the volume and brightness zones.
        float mOldX = e1.getX();
        if (firstScroll) {// 以触摸屏幕后第一次滑动为标准，避免在屏幕上操作切换混乱
            // 横向的距离变化大则调整进度，纵向的变化大则调整音量或亮度
            if (Math.abs(distanceX) >= Math.abs(distanceY)) {
                gestureType = GESTURE_MODIFY_PROGRESS;
            } else if (mOldX > binding.videoPlayView.getWidth() * 3.0 / 5) {// 音量
                binding.gestureVolumeLayout.setVisibility(View.VISIBLE);
                binding.gestureBrightLayout.setVisibility(View.GONE);
                gestureType = GESTURE_MODIFY_VOLUME;
            } else if (mOldX < binding.videoPlayView.getWidth() * 2.0 / 5) {// 亮度
                binding.gestureBrightLayout.setVisibility(View.VISIBLE);
                binding.gestureVolumeLayout.setVisibility(View.GONE);
                gestureType = GESTURE_MODIFY_BRIGHT;
            }
        }

        // 每次触摸屏幕后第一次scroll决定之后的scroll事件调节的类型
        if (gestureType == GESTURE_MODIFY_PROGRESS) { // 快进/快退
            // Without a known total (no progress event yet), a seek step cannot be worked out.
            if (videoTotalTime == 0) {
                return false;
            }
            // Brings back hidden bars so the user can see the time label move during the drag.
            if (binding.playTitleLayout.getVisibility() == View.INVISIBLE) {
                autoHideBar();
            }
            isSeekFromView = true;
            // Each qualifying scroll moves the target by one fiftieth of the video. For a
            // 1000-second video that is 20 seconds, whatever the distance of the scroll.
            float stepSize = videoTotalTime / 50.0f;
            if (Math.abs(distanceX) > Math.abs(distanceY)) {// 左右移动
                // GestureDetector reports the previous position minus the current one, so a
                // positive distanceX means the finger moved left, which rewinds.
                if (distanceX >= DensityUtil.dip2px(this, STEP_PROGRESS)) {// 快退，用步长控制改变速度，可微调
                    //判断是否可以拖动
                    if (!viewModel.isCanDragProgress()) {
                        //不能拖动
                        isSeekFromView = false;
                        return false;
                    } else {
                        if (playingTime > stepSize) {// 避免为负数
                            playingTime -= stepSize;
                        } else {
                            playingTime = 0;
                        }
                    }
                } else if (distanceX <= -DensityUtil.dip2px(this, STEP_PROGRESS)) {// 快进
                    // A forward step that would pass the end is dropped instead of clamped, so the
                    // target stays at least one step before the total.
                    if (playingTime < (videoTotalTime - stepSize)) {// 避免超过总时长
                        playingTime += stepSize;
                    }
                }

                // Without drag permission, a forward gesture cannot go past the section's max
                // study time.
                if (!viewModel.isCanDragProgress()) {
                    //不能拖动
                    if (playingTime >= viewModel.getCurrentSection().getMaxStudyTime()) {
                        playingTime = viewModel.getCurrentSection().getMaxStudyTime();
                    }
                }

                if (playingTime < 0) {
                    playingTime = 0;
                }
            }
            // Only the display and seek bar move during the drag; the player seeks once on
            // finger-up in onTouch.
            setTimeShow(videoTotalTime, (int) playingTime);
        } else if (gestureType == GESTURE_MODIFY_VOLUME) {// 音量
            // The volume is read again on every scroll, so changes made with the hardware keys
            // during the drag are kept.
            currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (Math.abs(distanceY) > Math.abs(distanceX)) {// 上下滑动
                if (distanceY >= DensityUtil.dip2px(this, STEP_VOLUME)) {// 音量调大,注意横屏时的坐标体系,尽管左上角是原点，但是横向向上滑动时distanceY为正
                    if (currentVolume < maxVolume) {// 为避免调节过快，distanceY应大于一个设定值
                        currentVolume++;
                    }
                    binding.gestureIvPlayerVolume.setImageResource(R.drawable.player_volume);
                } else if (distanceY <= -DensityUtil.dip2px(this, STEP_VOLUME)) {// 音量调小
                    if (currentVolume > 0) {
                        currentVolume--;
                        if (currentVolume == 0) {// 静音，设定静音独有的图片
                            binding.gestureIvPlayerVolume
                                    .setImageResource(R.drawable.souhu_player_silence);
                        }
                    }
                }
                // Integer percentage of the stream's maximum; for example, 7 of 15 steps shows
                // 46%.
                int percentage = (currentVolume * 100) / maxVolume;
                binding.getureTvVolumePercentage.setText(percentage + "%");
                audiomanager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
            }
        } else if (gestureType == GESTURE_MODIFY_BRIGHT) {// 亮度
            binding.gestureIvPlayerBright.setImageResource(R.drawable.player_bright);
            // 使用distanceY应该和亮度成正比，触摸屏幕底部为0.01，顶部为1
            if (mBrightness < 0) {
                // The system setting is on a 0 to 255 scale, so it is divided by 255. A zero or
                // missing value becomes 0.5.
                mBrightness = getSystemBrightness() / 255f;
                if (mBrightness <= 0) {
                    mBrightness = 0.5f;
                }
                if (mBrightness < 0.01f) {
                    mBrightness = 0.01f;
                }
            }
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // Scrolling the full view height changes brightness by 1.0; for a 1000-pixel view, a
            // 50-pixel upward scroll adds 0.05. Only this window's brightness changes, not the
            // system setting.
            mBrightness += (distanceY / binding.videoPlayView.getHeight());
            if (mBrightness > 1.0f) {
                mBrightness = 1.0f;
            } else if (mBrightness < 0.01f) {
                mBrightness = 0.01f;
            }
            attributes.screenBrightness = mBrightness;
            getWindow().setAttributes(attributes);
            int percentage = (int) (mBrightness * 100);
            binding.getureTvBrightPercentage.setText(percentage + "%");
        }

        // Later scroll events in the same touch keep the gesture type chosen above.
        firstScroll = false;// 第一次scroll执行完成，修改标志
        return false;
    }


    /**
     * 获取系统亮度
     *
     * @return
     */
    private float getSystemBrightness() {
        // Returns 0 when the setting cannot be read, which the brightness gesture then replaces
        // with 0.5.
        float systemBrightness = 0;
        try {
            systemBrightness = android.provider.Settings.System.getFloat(getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return systemBrightness;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Finger-up is handled here before the event reaches the detector: the gesture is cleared,
        // the overlays are hidden, and a pending drag seek is applied once.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            gestureType = 0;// 手指离开屏幕后，重置调节音量或进度的标志
            binding.gestureBrightLayout.setVisibility(View.GONE);
            binding.gestureVolumeLayout.setVisibility(View.GONE);

            if (isSeekFromView) {
                //计算获得seekTo
                mVodPlayer.seek(playingTime);
            }
            isSeekFromView = false;
        }

        // The detector's result decides whether the view treats the event as consumed.
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * 播放中的状态回调
     *
     * @param player
     * @param event  播放事件ID
     * @param bundle 回调信息，内容与具体事件ID保持一致
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle bundle) {
        if (event == 2013) { // 准备播放
            KLog.e("播放事件准备播放");
            isPrepared = true;
            trySeekAtPlayStart();
        } else if (event == 2004) { // 播放开始
            KLog.e("播放事件播放开始");
            showPlayingUI();
        } else if (event == 2005) { // 播放进度
            //处理暂停后的进度回调
            if (isPaused) {
                return;
            }
            setPlayEventProgress(bundle);
        } else if (event == -2301) {
            //网络断开，不做处理
        } else if (event == 2007) {
            KLog.e("播放事件加载开始");
        } else if (event == 2014) {
            KLog.e("播放事件加载结束");
        } else if (event == 2006) {
            KLog.e("播放事件播放完成");
            dealEventAtPlayComplete();
        } else if (event == 2003) {
            KLog.e("收到第一帧的数据");
            // Limits, start verification and statistics are delayed by 500 ms after the first
            // frame, and they run through dealEventAtPlayStart only once playback has visibly
            // begun.
            heartBeatHandler.postDelayed(() -> dealEventAtPlayStart(), 500);
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle bundle) {

    }

    /**
     * 读取传入的参数
     */
    private void initParams() {
        // Each value falls back to an empty string, false or 0 when missing. With no extras at all
        // the fields keep their defaults, including a null path.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            mPath = bundle.getString("KEY_PLAY_LOCAL_VIDEO_PATH", "");
            showCourseYear = bundle.getBoolean("KEY_PLAY_LOCAL_VIDEO_YEAR", false);
            title = bundle.getString("KEY_PLAY_LOCAL_VIDEO_TITLE", "");
            shareUrl = bundle.getString("KEY_PLAY_LOCAL_VIDEO_SHARE_URL", "");
            sectionId = bundle.getInt("KEY_PLAY_LOCAL_VIDEO_SECTIONID", 0);
            classId = bundle.getInt("KEY_PLAY_LOCAL_VIDEO_CLASSID", 0);
            courseId = bundle.getInt("KEY_PLAY_LOCAL_VIDEO_COURSEID", 0);
        }
    }

    private void initViewModelParams() {
        // Passes the class, course and section ids to the view model, which resolves the current
        // section from them.
        viewModel.isShowYear.set(showCourseYear);
        viewModel.mClassId = classId;
        viewModel.mCourseId = courseId;
        viewModel.mSectionId = sectionId;
    }

    /**
     * 初始入工具类
     */
    private void initToolClass() {
        // The maximum volume is read once here and used as the upper bound and the divisor for the
        // volume gesture.
        audiomanager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audiomanager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);                   //获取系统最大音量
        currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC);                  //获取当前值
        gestureDetector = new GestureDetector(this, this);
    }

    /**
     * 初始化界面UI
     */
    private void initUI() {
        // Keeps the screen on during playback, and sets the view to clickable and long-clickable
        // so that it receives the full touch stream for the detector.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.videoPlayView.setLongClickable(true);
        gestureDetector.setIsLongpressEnabled(true);
        binding.videoPlayView.setClickable(true);        //设置view可以接受响应事件
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RelativeLayout.LayoutParams mVideoTextViewParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.videoPlayView.setLayoutParams(mVideoTextViewParams);
        //设置图片缩放
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The logo may be at most one fifth of the screen width.
        int maxWidth = (int) (dm.widthPixels * 0.2);
        binding.activityDemandLocalLogo.setMaxWidth(maxWidth);
    }

    /**
     * 初始化事件监听
     */
    private void initListener() {
        // The video view's touches go to onTouch, which feeds the gesture detector.
        binding.videoPlayView.setOnTouchListener(this);
        viewModel.setActionListener(this);
        binding.videoReplayImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Resetting the last study time makes trySeekAtPlayStart skip its seek, so a
                // replay starts from the beginning.
                viewModel.getCurrentSection().setLastStudyTime(0);
                startPlay();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * 初始化Messenger消息
     */
    private void initMessenger() {
        // When the account is reported invalid, playback pauses, and startPlay refuses to start
        // again for the rest of this activity.
        Messenger.getDefault().register(viewModel, "ACCOUNT_INVALIDATION_KEY", () -> {
            viewModel.accountInvalidation = true;
            pause();
        });
    }

    /**
     * 初始化视频播放器
     */
    private void initVideoPlayer() {

        // The existing player is kept if there is one; listener, view and saved rate are applied
        // each time.
        if (mVodPlayer == null) {
            mVodPlayer = new TXVodPlayer(this);
        }

        mVodPlayer.setPlayerView(binding.videoPlayView);
        mVodPlayer.setVodListener(this);

        playSpeed = UserInfoUtils.getUserPlaySpeed();
        mVodPlayer.setRate(playSpeed);
        binding.playControlRightSpeed.setText(String.format("%sX", playSpeed));
    }

    private void setBarVisibility(boolean isShow) {
        //如果当前正在等待重播，不要显示
        if (isWaitReplay && isShow) {
            return;
        }

        binding.playTitleLayout.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        binding.playControlLayout.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    private void autoHideBar() {
        setBarVisibility(true);
        // Removing the pending hide first restarts the 5-second countdown instead of stacking
        // hides.
        heartBeatHandler.removeCallbacks(uiRunnable);
        heartBeatHandler.postDelayed(uiRunnable, AUTO_HIDE_BAR_TIME_INTERVAL);
    }

    private void startPlay() {

        if (viewModel.accountInvalidation) {
            KLog.e("账号失效");
            ToastUtils.showShort("账号失效");
            return;
        }

        // All state flags are reset for a fresh run; isPrepared stays false until the prepare
        // event arrives.
        isPaused = false;
        isComplete = false;
        isPrepared = false;
        isWaitReplay = false;
        isError = false;

        KLog.e("本地:准备播放的视频地址是:" + mPath);
        mVodPlayer.startPlay(mPath);
    }

    /**
     * 显示播放中的UI
     */
    private void showPlayingUI() {
        // The bars appear and then hide after 5 seconds; the replay button and offline message go
        // away.
        setPlayImgShow(isPaused);
        autoHideBar();

        binding.videoReplayImage.setVisibility(View.GONE);
        binding.tvMessage.setVisibility(View.GONE);
    }

    /**
     * 显示暂停中的UI
     */
    private void showPauseUI() {
        setPlayImgShow(isPaused);
        // While paused the bars stay visible because the pending hide is cancelled.
        heartBeatHandler.removeCallbacks(uiRunnable);
        setBarVisibility(true);

        binding.videoReplayImage.setVisibility(View.GONE);
    }

    private void showReplayUI() {
        // Set before hiding the bars so that later show calls are ignored until playback restarts.
        isWaitReplay = true;
        setBarVisibility(false);
        binding.videoReplayImage.setVisibility(View.VISIBLE);
    }

    /**
     * 暂停
     */
    private void pause() {
        if (mVodPlayer == null) {
            KLog.e("播放器为空,无法暂停");
            return;
        }

        KLog.e("暂停播放");
        // The limit clocks are paused along with the player so that paused time does not count
        // against the limits.
        mVodPlayer.pause();
        pauseLimit();

        // isPaused is set before showPauseUI so that the play icon is chosen.
        isPaused = true;
        showPauseUI();

        //关闭在线统计
        stopStatistics();
    }

    /**
     * 恢复
     */
    private void resume() {
        // If start verification is still required, resume only triggers the prompt and returns,
        // and the player stays paused.
        if (viewModel.getCurrentSection() != null &&
                confirmManager.isNeedFirstAtStart(viewModel.getCurrentSection().isPopFaceAtStart(), viewModel.getCurrentSection().isPopWindowAtStart())) {
            tryStartConfirm(0, 2, false);
            return;
        }

        // When a verification is still pending, the prompt is reopened and playback stays paused.
        // Otherwise the pending flag is cleared before resuming.
        if (isNeedConfirm() && tryStartConfirm(-1, -1, true)) {
            return;
        }
        confirmManager.setNeedConfirm(false);

        if (mVodPlayer == null) {
            KLog.e("播放器为空,无法恢复播放");
            return;
        }

        KLog.e("恢复播放");
        // The player and limit clocks resume together, then the enter request and heartbeats start
        // again.
        mVodPlayer.resume();
        resumeLimit();

        isPaused = false;
        showPlayingUI();

        //启动在线统计
        startStatistics();
    }

    /**
     * 停止
     */
    private void stop() {
        if (mVodPlayer == null) {
            KLog.e("播放器为空,不需要停止");
            return;
        }

        KLog.e("停止播放");
        mVodPlayer.stopPlay(true); // true代表清除最后一帧画面
        stopLimit();

        //关闭在线统计
        if (!isPaused) {
            stopStatistics();
        }
    }

    @Override
    public void playPause() {
        // After an offline start, the play button retries the local record submission instead of
        // toggling playback.
        if (isError) {
            LocalStatisticsManager.getInstance().checkAndSubmitLocalStatistics(iLocalStatistics);
            return;
        }

        if (mVodPlayer == null) {
            KLog.e("播放器为空,无法切换暂停/播放");
            return;
        }

        // The flag is flipped first and decides the branch. pause and resume then set it
        // themselves.
        isPaused = !isPaused;
        if (isPaused) { //切换暂停
            pause();
        } else {  //切换播放
            resume();
        }
    }

    /**
     * 处理播放开始
     */
    private void dealEventAtPlayStart() {
        //开始限制
        if (viewModel.getCurrentSection() != null && isNeedLimitDialog()) {
            pause();
            return;
        }

        // Sets up and starts the limit clocks for this run.
        tryLimit();

        // When verification is required at the start, playback pauses and statistics wait until
        // the prompt succeeds and resume runs.
        if (viewModel.getCurrentSection() != null && confirmManager.isNeedFirstAtStart(viewModel.getCurrentSection().isPopFaceAtStart(), viewModel.getCurrentSection().isPopWindowAtStart())) { //需要开始时验证
            pause();
            tryStartConfirm(0, 2, false);
            return;
        }

        // Submission is allowed here so that startStatistics, which checks isCanSubmit, actually
        // sends the enter request.
        viewModel.setCanSubmit(true);
        isWaitReplay = false;
        startStatistics();
    }

    /**
     * 处理播放完成
     */
    private void dealEventAtPlayComplete() {
        // Progress is set to the full length so that the exit request and final local update
        // record the video as watched to the end.
        isComplete = true;
        mProgress = videoTotalTime;

        // stopStatistics runs before submission is switched off, because it returns without
        // sending anything once isCanSubmit is false.
        stopStatistics();
        viewModel.setCanSubmit(false);
        stopLimit();
        showReplayUI();
        // The section is marked finished, so a replay's tryLimit treats it as finished when
        // applying the duration limit.
        viewModel.getCurrentSection().setFinish(true);

    }

    private void dealWithOnPause() {
        // When the activity is finishing, the player is stopped (which sends exit statistics if it
        // was playing), and a paused session also has its local record saved.
        if (isFinishing()) {
            KLog.e("界面正在退出");
            //清理关闭数据
            stop();
            //保存
            if (isPaused) {
                LocalStatisticsManager.getInstance().onDestroy(true);
            }
            return;
        }

        // Otherwise the paused state is remembered and a playing video is paused, which also sends
        // its exit statistics.
        isPausedBeforeOnPause = isPaused;
        if (!isPausedBeforeOnPause) {
            pause();
        }
    }

    private void dealWithOnResume() {
        // Nothing resumes while a verification is pending, or when the video was already paused
        // before the activity lost focus.
        if (isNeedConfirm()) {
            return;
        }

        if (isPausedBeforeOnPause) {
            return;
        }

        // Only a video that reached the prepare event and was paused by dealWithOnPause is
        // resumed.
        if (isPrepared && isPaused) {
            resume();
        }
    }

    private void trySeekAtPlayStart() {
        // Called on the prepare event. A zero last study time, a missing section or a missing
        // player means playback starts from the beginning.
        if (viewModel.getCurrentSection() == null || viewModel.getCurrentSection().getLastStudyTime() == 0
                || mVodPlayer == null) {
            return;
        }

        mVodPlayer.seek(viewModel.getCurrentSection().getLastStudyTime());
    }


    private void startStatistics() {
        // Sends nothing unless submission is allowed. Submission is turned on by
        // dealEventAtPlayStart or by a successful verification.
        if (!viewModel.isCanSubmit()) {
            KLog.e("目前不能提交心跳进入");
            return;
        }

        KLog.e("心跳:提交进入");
        viewModel.setmKeyId("");
        // The online enter request, the local record insert and both heartbeats all start from the
        // current position.
        viewModel.enterVideoRequest(mProgress);
        startLocalStatisticsEnter();
        startOnlineStatistics();
    }

    private void stopStatistics() {
        // Guarded in the same way as startStatistics, so with submission off no exit request is
        // sent and the heartbeats are not removed here.
        if (!viewModel.isCanSubmit()) {
            KLog.e("目前不能提交心跳退出");
            return;
        }

        KLog.e("心跳:提交退出");
        stopOnlineStatistics();
        stopLocalStatistics(viewModel.getCurrentSection(), isComplete);
        // isFinishing lets the view model tell an exit caused by closing the activity apart from a
        // pause.
        viewModel.exitVideoRequest(mProgress, isComplete, isFinishing());
    }

    private void startOnlineStatistics() {
        KLog.e("心跳:启动在线统计");
        // The runnable is removed before posting so that repeated starts keep only one 20-second
        // loop.
        heartBeatHandler.removeCallbacks(onlineRunnable);
        heartBeatHandler.postDelayed(onlineRunnable, ONLINE_STATISTICS_TIME_INTERVAL);
    }

    private void stopOnlineStatistics() {
        KLog.e("心跳:停止在线统计");
        heartBeatHandler.removeCallbacks(onlineRunnable);
    }

    /**
     * 尝试开始操作确认
     *
     * @param confirmType 操作确认类型
     * @param videoType   视频播放类型
     * @param reConfirm   重新确认
     * @return
     */
    private boolean tryStartConfirm(int confirmType, int videoType, boolean reConfirm) {
        // Returns true when a prompt was opened, which callers use to pause playback. A
        // re-confirmation always opens; a type that has already passed returns false and opens
        // nothing.
        if (reConfirm) {
            confirmManager.reConfirm();
            return true;
        }

        if (confirmManager.isConfirmSuccess(confirmType)) {
            return false;
        }

        confirmManager.startConfirm(confirmType, getBundle(videoType));
        return true;
    }

    /**
     * Extras for the confirmation screen: school, class, section and course ids, the video type,
     * the current position and the online check id.
     */
    private Bundle getBundle(int videoType) {
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_school_id", BuildConfigHelper.getTrainingId());
        bundle.putInt("classId", UserClassInfoUtils.getUserSelectClassId());
        bundle.putInt("sectionId", viewModel.getCurrentSection().getSectionId());
        bundle.putInt("CourseId", courseId);
        bundle.putInt("bundle_key_video_type", videoType);
        bundle.putInt("bundle_key_video_record_time", mProgress);
        bundle.putInt("bundle_key_video_online_check_id", vodOnlineCheckId);

        return bundle;
    }

    private boolean isNeedConfirm() {
        // A missing manager counts as no confirmation needed.
        return confirmManager != null && confirmManager.isNeedConfirm();
    }

    /**
     * 计算视频进度时弹窗操作
     *
     * @param progress
     * @param duration
     * @param isLessThan10M
     */
    private void popWindowInProgress(int progress, int duration, boolean isLessThan10M) {
        //还没有随机验证时间时不处理
        if (randomT == null) {
            return;
        }

        int firstCheckSecond = -1;
        int secondCheckSecond = -1;
        // One offset is added to the base. For a 400-second video the base is 200, so with an
        // offset of 30 the check comes at second 230.
        if (randomT.length == 1) {
            firstCheckSecond = duration + randomT[0];
            secondCheckSecond = -1;
            KLog.e("随机验证1次,验证时间是:" + firstCheckSecond);
        } else if (randomT.length == 2) {
            int half = duration / 2;
            firstCheckSecond = half - randomT[0];
            secondCheckSecond = half + randomT[1];
            KLog.e("随机验证2次,验证时间是:" + firstCheckSecond + " || " + secondCheckSecond);
        }

        // Short videos only use the first check second, with confirmation type 1.
        if (isLessThan10M) {  //小于等于10分钟
            if (progress == firstCheckSecond) {
                KLog.e("随机验证,小于10分钟的视频检测到匹配");
                boolean isPopSuccess = tryStartConfirm(1, 2, false);
                if (isPopSuccess) {
                    pause();
                }
            }
        } else {  //大于10分钟
            // Longer videos use type 2 for the first check and type 3 for the second; -1 marks a
            // check that does not exist.
            if (progress == firstCheckSecond && firstCheckSecond != -1) {
                KLog.e("随机验证,大于10分钟的视频检测到第一次匹配");
                boolean isPopSuccess = tryStartConfirm(2, 2, false);
                if (isPopSuccess) {
                    pause();
                    // After the first prompt opens, returning skips the second comparison for this
                    // event.
                    return;
                }
            }

            if (progress == secondCheckSecond && secondCheckSecond != -1) {
                KLog.e("随机验证,大于10分钟的视频检测到第二次匹配");
                boolean isPopSuccess = tryStartConfirm(3, 2, false);
                if (isPopSuccess) {
                    pause();
                }
            }
        }

    }


    /**
     * 启动在线本地统计
     */
    private void startLocalStatisticsEnter() {
        KLog.e("心跳:本地:进入");
        // Creates the local record for this section at the current position, not yet complete,
        // then starts the 5-second local heartbeat.
        LocalStatisticsManager.getInstance().insertRecords(viewModel.getCurrentSection().getSectionId(),
                mProgress, false, viewModel.getCurrentSection().getCourseName(),
                viewModel.getCurrentSection().getSectionName(), 3, viewModel.getCurrentSection().getVideoId(), this);
        startLocalHeartBeatStatistics();
    }

    /**
     * 停止在线本地统计
     */
    private void stopLocalStatistics(CourseWareBean.CourseSection mCurrentSection, boolean isComplete) {
        KLog.e("心跳:本地:停止");
        // The heartbeat stops before a final update, so no later tick writes over the closing
        // progress and completion state.
        heartBeatHandler.removeCallbacks(onlineLocalRunnable);
        LocalStatisticsManager.getInstance().updateRecords(mProgress, isComplete);
    }

    private void stopLocalOnlineStatistics() {
        heartBeatHandler.removeCallbacks(onlineLocalRunnable);
    }

    /**
     * 启动在线本地统计
     */
    private void startLocalHeartBeatStatistics() {
        KLog.e("心跳:本地:启动");
        // Removing before posting keeps a single 5-second loop across repeated starts.
        heartBeatHandler.removeCallbacks(onlineLocalRunnable);
        heartBeatHandler.postDelayed(onlineLocalRunnable, ONLINE_LOCAL_STATISTICS_TIME_INTERVAL);
    }

    /**
     * 开始限制
     */
    private void tryLimit() {
        if (viewModel.getCurrentSection() == null) return;

        // A duration of -1 together with zero start and end times means the section has no limits.
        if (viewModel.getCurrentSection().getLimitDuration() == -1
                && viewModel.getCurrentSection().getLimitStartTime() == 0
                && viewModel.getCurrentSection().getLimitEndTime() == 0) {
            return;
        }

        //播放前验证
        if (viewModel.getCurrentSection().getLimitDuration() == 0) {
            iVodLimitCallback.canNotContinue(1);
            return;
        } else {
            if (VodLimitManager.getLeftTime(viewModel.getCurrentSection().getLimitStartTime(), viewModel.getCurrentSection().getLimitEndTime()) == 0) {
                iVodLimitCallback.canNotContinue(2);
                return;
            }
        }

        // With this user setting on, the duration limit only applies to sections not yet finished;
        // with it off, it always applies. In both cases only a positive duration adds a limit, and
        // only one of type 1 is ever added.
        boolean isRemoveRepeat = UserInfoUtils.isRemoveRepeatByIsFinished();
        if (isRemoveRepeat && !viewModel.getCurrentSection().isFinish()) {  //刷课，且没有学习完成的情况才限制
            if (viewModel.getCurrentSection().getLimitDuration() > 0) {
                if (!vodLimitManager.hasLimit(1)) {
                    TimeDurationLimit timeDurationLimit = new TimeDurationLimit(iVodLimitCallback, viewModel.getCurrentSection().getLimitDuration(), 1);
                    vodLimitManager.addLimit(timeDurationLimit);
                }
            }
        } else if (!isRemoveRepeat) {  //不刷课，直接限制
            if (viewModel.getCurrentSection().getLimitDuration() > 0) {
                if (!vodLimitManager.hasLimit(1)) {
                    TimeDurationLimit timeDurationLimit = new TimeDurationLimit(iVodLimitCallback, viewModel.getCurrentSection().getLimitDuration(), 1);
                    vodLimitManager.addLimit(timeDurationLimit);
                }
            }
        }

        // A window limit needs positive start and end times with the end after the start. An
        // existing type 2 clock is reset with the newly computed remaining time instead of adding
        // a second one.
        if (viewModel.getCurrentSection().getLimitStartTime() > 0 && viewModel.getCurrentSection().getLimitEndTime() > 0
                && viewModel.getCurrentSection().getLimitEndTime() > viewModel.getCurrentSection().getLimitStartTime()) {
            if (!vodLimitManager.hasLimit(2)) {
                TimeClockLimit timeClockLimit = new TimeClockLimit(iVodLimitCallback, VodLimitManager.getLeftTime(viewModel.getCurrentSection().getLimitStartTime(), viewModel.getCurrentSection().getLimitEndTime()), 2);
                vodLimitManager.addLimit(timeClockLimit);
            } else {
                vodLimitManager.getLimit(2).setClock(iVodLimitCallback, VodLimitManager.getLeftTime(viewModel.getCurrentSection().getLimitStartTime(), viewModel.getCurrentSection().getLimitEndTime()), 2);
            }
        }

        // Clocks start only when at least one limit was added, now or in an earlier run.
        if (vodLimitManager.hasLimit()) {
            vodLimitManager.startClock();
        }
    }


    private void stopLimit() {
        if (viewModel.getCurrentSection() == null) return;

        // The remaining duration is written back to the section before the clocks are destroyed,
        // so the next tryLimit continues from what is left instead of the full amount.
        viewModel.getCurrentSection().setLimitDuration(vodLimitManager.getTimeDurationLeftTime());
        clearLimit();
    }

    private void pauseLimit() {
        if (viewModel.getCurrentSection() == null) return;

        // Pausing and resuming keep the clocks; only stopLimit destroys them.
        vodLimitManager.pauseClock();
    }

    private void resumeLimit() {
        if (viewModel.getCurrentSection() == null) return;

        vodLimitManager.resumeClock();
    }


    private void clearLimit() {
        if (vodLimitManager.hasLimit()) {
            vodLimitManager.destroy();
        }
    }

    /**
     * 弹窗限制
     *
     * @param limitType
     * @param value
     */
    private void showLimitDialog(int limitType, String value) {
        // Playback is stopped before the dialog so that the exit statistics are sent and the
        // clocks are saved and cleared.
        stop();

        String title = "";
        if (limitType == 1) {
            title = getResources().getString(com.velmemex.course.R.string.limit_time_duration_dialog_title);
        } else {
            // Window limits get text of the form "part##part" from getLimitLearnTime, and the two
            // parts fill the title format.
            String[] split = value.split("##");
            title = String.format(getResources().getString(com.velmemex.course.R.string.limit_time_clock_dialog_title), split[0], split[1]);
        }

        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title(com.velmemex.course.R.string.limit_dialog_title)
                .content(title)
                .titleGravity(GravityEnum.CENTER)
                .neutralColor(getResources().getColor(com.velmemex.course.R.color.main_theme_color))
                .neutralText(com.velmemex.course.R.string.global_sure)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .buttonsGravity(GravityEnum.CENTER)
                .onAny((materialDialog, dialogAction) -> {
                    switch (dialogAction) {
                        case NEUTRAL:
                        case POSITIVE:
                        case NEGATIVE:
                            materialDialog.dismiss();
                            finish();
                            break;
                    }
                }).build();
        // The dialog is not shown when the activity is already closing.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    private boolean isNeedLimitDialog() {
        // The same pre-play checks as in tryLimit, but returning whether a limit dialog was opened
        // so that dealEventAtPlayStart can pause. A window with zero start and end still gets its
        // remaining time checked here.
        if (viewModel.getCurrentSection() == null) return false;

        //时长限制
        if (viewModel.getCurrentSection().getLimitDuration() == 0) {
            iVodLimitCallback.canNotContinue(1);
            return true;
        } else {
            if (VodLimitManager.getLeftTime(viewModel.getCurrentSection().getLimitStartTime(),
                    viewModel.getCurrentSection().getLimitEndTime()) == 0) {
                iVodLimitCallback.canNotContinue(2);
                return true;
            }
        }
        return false;
    }

    public NBSTraceUnit _nbs_trace;

    public void onCreate(Bundle paramBundle)
    {
        // The lifecycle overrides from here down surround the framework calls with the
        // instrumentation agent's begin and end hooks; the activity's own behaviour is unchanged.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(paramBundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
    {
        // Records the key action and then lets the base class handle the key as usual.
        NBSActionInstrumentation.onKeyDownAction(paramInt, getClass().getName());
        return super.onKeyDown(paramInt, paramKeyEvent);
    }

    public void onRestart()
    {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    public void onStart()
    {
        // The agent is told about the start before super.onStart, and about the stop in onStop
        // before super.onStop.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    public void onStop()
    {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    public void showBar() {

    }
}

package com.velmemex.course.activity;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lidroid.xutils.http.HttpHandler;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.velmemex.base.activity.FaceRecognitionActivity;
import com.velmemex.base.activity.FaceRecordActivity;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.network.NetType;
import com.velmemex.base.network.Network;
import com.velmemex.base.network.NetworkManager;
import com.velmemex.base.probe.ProbeHelper;
import com.velmemex.base.probe.ProbeManager;
import com.velmemex.base.statistics.LocalStatisticsManager;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.DensityUtil;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.R;
import com.velmemex.course.databinding.ActivityCoursePlayBinding;
import com.velmemex.course.fragment.CourseCatalogFragment;
import com.velmemex.course.service.CourseWebSocketService;
import com.velmemex.course.viewModel.course.CoursePlayActivityViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding, CoursePlayActivityViewModel>
        implements ITXVodPlayListener, CoursePlayActivityViewModel.VideoActionListener, GestureDetector.OnGestureListener, View.OnTouchListener {

    TXVodPlayer vodPlayer;
    CourseCatalogFragment catalogFragment;
    ViewPager viewPager;
    public int pageIndex;
    private int currentGroupPosition;
    private int currentChildPosition;
    CourseWareBean.CourseSection currentSection = null;
    private boolean isCurrentVideoPlayMode = true;
    private boolean continuePlayWhenMobile = false;
    private List<CourseWareBean.WareModel> modelList = new ArrayList<>();
    private int GESTURE_FLAG = 0;// 1,调节音量,2,调节亮度,3,调节进度
    private float mBrightness = -1f;
    private AudioManager audioManager;
    private int currentVolume;
    private int maxVolume;
    private float playingTime;
    private boolean firstScroll = false;

    private GestureDetector gestureDetector;
    private int videoTotalTime;
    private int currentProgress = 0;
    private boolean onTouch = false;
    private boolean isReplay;
    private boolean isSeekFromView;
    private int maxProgress;
    private boolean isCanDragProgress = false;
    private boolean isFull = false;
    private boolean isWatchInOrder;
    private boolean isCanSubmit = false;
    private boolean isError = false;
    private int mUserId = 0;
    private String mUserPhone = "";
    private boolean isSeeking = false;
    private boolean isPausedBeforeOnPause = false;
    private final Runnable eventAtPlayStart;
    private final Handler heartBeatHandler;
    private boolean is4GMode;

    /**
     * @param value int 单位s
     */
    private void setPlayTimeShow(int value) {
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
     * Same split as setPlayTimeShow, but for the total duration label, e.g. 3600 gives 1, 0, 0.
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
     * Searches forward from the section after (groupPosition, childPosition), then through later
     * groups, for the first section with a video, and selects it through the catalog. With
     * watch-in-order on, it stops and shows the replay UI instead while the current section has
     * remaining seconds (mode 0 also shows a dialog), or in mode 1 while it is unfinished.
     */
    private void autoPlayNextVideo(int groupPosition, int childPosition) {
        int childPositionStart = childPosition + 1;
        int watchInOrderMode = UserInfoUtils.getWatchInOrderMode();
        // Null groups are skipped, and childPositionStart is reset to 0 only after a non-null
        // group.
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
                                // Mode 1 reads currentSection, so currentSection must be set
                                // before a video finishes in that mode.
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
        // Nothing left to play: the current section's last study time is reset to 0, so
        // groupPosition and childPosition must index an existing section.
        modelList.get(groupPosition).getCourseSectionList().get(childPosition).setLastStudyTime(0);
        ToastUtils.showLong(R.string.current_course_has_no_video_to_continue);
    }

    /**
     * 提示进行课后测试的提示框
     */
    private void showGoOnExamDialog() {
        // The negative and neutral buttons return to the first page and continue with the next
        // section; the positive button only closes the dialog.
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
                            viewPager.setCurrentItem(0, true);
                            autoPlayNextVideo(currentGroupPosition, currentChildPosition);
                            break;
                        default:
                            break;
                    }
                })
                .build();
        // The dialog is built every time but shown only while this window has focus; otherwise it
        // is dropped.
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
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // Assumes at least one running task is returned; an empty list makes get(0) throw.
        ActivityManager.RunningTaskInfo info = am.getRunningTasks(1).get(0);
        //得到栈顶Activity的类名
        ComponentName topActivity = info.topActivity;
        String topActivityName = topActivity.getClassName();

        return topActivityName.equals(FaceRecognitionActivity.class.getName())
                || topActivityName.equals(FaceRecordActivity.class.getName());
    }

    @Network(netType = NetType.AUTO)
    public void onMobileChanged(NetType netType) {
        switch (netType) {
            case WIFI:
                ProbeManager.getInstance().insert(2009, mUserId, mUserPhone);
                KLog.e("NewCoursePlayActivity", "本地:网络状态变为WIFI状态");
                is4GMode = false;
                break;
            case MOBILE:
                ProbeManager.getInstance().insert(2008, mUserId, ProbeHelper.makeJsonString("isFaceConfirmOrRecordOnTop", isFaceConfirmOrRecordOnTop()));
                KLog.e("NewCoursePlayActivity", "本地:网络状态变为流量状态");
                // While face recognition or face recording is on top, a switch to mobile data
                // neither pauses nor changes is4GMode.
                if (isFaceConfirmOrRecordOnTop()) {
                    return;
                }
                if (!continuePlayWhenMobile) {
                    is4GMode = true;
                    pause();
                    // On pages 1 and 2 the dialog is not shown; pageIndex is stored negated
                    // instead, e.g. 2 becomes -2. A further MOBILE event while it is negative
                    // falls to the else branch and shows the dialog.
                    if (pageIndex == 1
                            || pageIndex == 2) {
                        pageIndex = -pageIndex;
                    } else {
                        this.show4GDialog();
                    }
                }
                break;
            case NONE:
                ProbeManager.getInstance().insert(2010, mUserId, mUserPhone);
                KLog.e("NewCoursePlayActivity", "本地:网络状态变为无网络状态");
                // Only outside video play mode is the flag set before pausing, so onResume can
                // tell the two cases apart.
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
        // Stays 0 when the setting is missing, and the brightness gesture then starts from 0.5.
        float tmpFloat = 0;
        try {
            tmpFloat = Settings.System
                    .getFloat(this.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return tmpFloat;
    }

    /**
     * Only the first successful download with a matching videoId is checked. If its file is gone,
     * or File throws, the search stops and null is returned.
     */
    private String getLocalPath(CourseWareBean.CourseSection courseSection) {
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
     * Orientations other than landscape and portrait leave the layout and halfScreen unchanged.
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

    private void setFullChange() {
        isFull = true;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        binding.videoPlayParentView.setLayoutParams(params);
        // The logo may take at most a fifth of the screen width, e.g. 216 px on a 1080 px screen.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.2);
        binding.videoCourseLogo.setMaxWidth(width);
    }

    private void setHalfChange() {
        isFull = false;
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Half-screen keeps full width but fixes the player height to R.dimen.video_height.
        int size = getResources().getDimensionPixelOffset(R.dimen.video_height);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        params.height = size;
        binding.videoPlayParentView.setLayoutParams(params);
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.2);
        binding.videoCourseLogo.setMaxWidth(width);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // A new gesture starts here. firstScroll lets the next onScroll choose the gesture type,
        // and the seek preview starts from the current progress.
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
            // flag, which is 0 after ACTION_UP, so nothing is adjusted.
            if (Math.abs(distanceX) >= Math.abs(distanceY)) {
                GESTURE_FLAG = 3;
            } else {
                if (mOldX > binding.videoPlayView.getWidth() * 3 / 5.0) {
                    binding.gesturePlayerVolumeRl.setVisibility(View.VISIBLE);
                    binding.gesturePlayerBrightRl.setVisibility(View.GONE);
                    GESTURE_FLAG = 1;
                } else if (mOldX < binding.videoPlayView.getWidth() * 2 / 5.0) {
                    binding.gesturePlayerBrightRl.setVisibility(View.VISIBLE);
                    binding.gesturePlayerVolumeRl.setVisibility(View.GONE);
                    GESTURE_FLAG = 2;
                }
            }
        }

        switch (GESTURE_FLAG) {
            case 3:
                if (!viewModel.controllerBarVisible.get()) {
                    viewModel.controllerBarVisible.set(true);
                }
                // No seeking until the duration is known or while a seek is running. This return
                // skips clearing firstScroll, so the next scroll chooses the type again.
                if (videoTotalTime == 0 || isSeeking) {
                    return false;
                }
                isSeekFromView = true;
                if (Math.abs(distanceX) > Math.abs(distanceY)) {// 触发水平滑动
                    onTouch = true;
                    // Moves under 2 dp are ignored. A positive distanceX means the finger moved
                    // left, i.e. backwards, which needs isCanDragProgress. The pixel distance is
                    // applied to playingTime unscaled, so a 50 px drag moves it by 50.
                    if (distanceX >= DensityUtil.dip2px(this, 2)) {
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
                    } else if (distanceX <= -DensityUtil.dip2px(this, 2)) {
                        // A forward step that would pass videoTotalTime is dropped rather than
                        // clamped. Without drag permission the preview is capped at maxProgress.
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
            case 1:
                // The volume is re-read on every scroll so external changes are picked up, and
                // each scroll over 2 dp moves it one step. A positive distanceY means the finger
                // moved up, which means louder.
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                if (Math.abs(distanceY) > Math.abs(distanceX)) {
                    // 音量增大
                    if (distanceY >= DensityUtil.dip2px(this, 2)) {// 为避免调节过快，distanceY应大于一个设定值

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
                    } else if (distanceY <= -DensityUtil.dip2px(this, 2)) {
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
                    // Integer percentage, e.g. 7 of 15 gives 46%. maxVolume must not be 0.
                    int percentage = (currentVolume * 100) / maxVolume;
                    binding.gestureVolumePercentageTv.setText(percentage + "%");
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                            currentVolume, 0);
                    ProbeManager.getInstance().insert(2016, mUserId, ProbeHelper.makeJsonString("vol", currentVolume));
                }
                break;
            case 2:

                // A negative mBrightness means not yet set. The first adjustment seeds it from the
                // system value scaled from 0–255, e.g. 128 gives about 0.50; 0 gives 0.5.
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
                // Dragging up the full view height adds 1.0. The result is clamped to 0.01–1.0 and
                // applied to this window only, not to the system setting.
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

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Lifting the finger ends the gesture: the type is cleared, the overlays are hidden, and a
        // seek preview is committed once. The detector still receives the event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            onTouch = false;
            GESTURE_FLAG = 0;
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
        // Own pause handling runs before super.onPause.
        dealWithOnPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
        ProbeManager.getInstance().insert(2007, mUserId, mUserPhone);
    }

    @Override
    protected void onDestroy() {
        KLog.e("====================================onDestroy============================");
        super.onDestroy();
        // The play-start runnable is removed so it cannot run after destruction.
        heartBeatHandler.removeCallbacks(eventAtPlayStart);
        LocalStatisticsManager.getInstance().onDestroy(isError);
        stopWebSocketService();
        if (vodPlayer != null) {
            // The listener is detached before stop, so playback callbacks stop reaching this
            // activity.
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
        // In full screen, back only rotates to portrait and stays here. Otherwise it sends the
        // same refresh messages as finishActivity before leaving.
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

    private void finishActivity() {
        Messenger.getDefault().sendNoMsg("fresh_recent_study");
        Messenger.getDefault().sendNoMsg("course_list_refresh");
        Messenger.getDefault().sendNoMsg("KEY_SUBMIT_TEST_RESULT");
        this.finish();
    }

    private void startWebSocketService() {
        Intent intent = new Intent();
        intent.putExtra("MainId", android.os.Process.myPid());
        intent.setClass(this, CourseWebSocketService.class);
        intent.putExtra("key_phone", UserInfoUtils.getPhone());
        intent.putExtra("KEY_CURRENT_TRAINING_ID", BuildConfigHelper.getTrainingId());
        // From API 26 the service is started with startForegroundService, so it must call
        // startForeground promptly or the platform stops the app.
        if (Build.VERSION.SDK_INT >= 26) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
        registerWebSocketBroadcastReceiver();
    }

    private void stopWebSocketService() {
        Intent intent = new Intent();
        intent.putExtra("MainId", android.os.Process.myPid());
        intent.setClass(this, CourseWebSocketService.class);
        intent.putExtra("key_phone", UserInfoUtils.getPhone());
        intent.putExtra("KEY_CURRENT_TRAINING_ID", BuildConfigHelper.getTrainingId());
        // The stop request is sent as another start command with KEY_STOP_WEB_SOCKET, so on API
        // 26+ the service must still enter the foreground when it receives it.
        intent.putExtra("KEY_STOP_WEB_SOCKET", true);
        if (Build.VERSION.SDK_INT >= 26) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }
}

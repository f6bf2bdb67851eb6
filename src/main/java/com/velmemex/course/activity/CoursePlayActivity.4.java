package com.velmemex.course.activity;

import android.view.GestureDetector;
import android.view.View;
import android.view.animation.Animation;
import com.afollestad.materialdialogs.MaterialDialog;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.probe.ProbeHelper;
import com.velmemex.base.probe.ProbeManager;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.R;
import com.velmemex.course.Utils.MPrinter;
import com.velmemex.course.confirm.ConfirmHandle;
import com.velmemex.course.databinding.ActivityCoursePlayBinding;
import com.velmemex.course.fragment.CourseCatalogFragment;
import com.velmemex.course.viewModel.course.CoursePlayActivityViewModel;
import java.util.ArrayList;
import java.util.List;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Activity that plays course sections with a TXVodPlayer and keeps playback flags, study progress
 * and confirmation checks in step with the catalog fragment and the view model.
 */
public class CoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding, CoursePlayActivityViewModel> implements ITXVodPlayListener, CoursePlayActivityViewModel.VideoActionListener, GestureDetector.OnGestureListener, View.OnTouchListener {

    public int pageIndex;
    private int watchViewType;

    /**
     * 当前正在播放的小节
     */
    CourseWareBean.CourseSection currentSection = null;
    /**
     * 文件音频播放模式 true为看视频,false为听音频
     */
    private boolean isCurrentVideoPlayMode = true;
    /**
     * 移动网络下是否弹框继续播放
     */
    private boolean continuePlayWhenMobile = false;

    private Animation mp3Animation;

    private List<CourseWareBean.WareModel> modelList = new ArrayList<>();

    private int permissionType = 0;
    private boolean playerIsPlaying;
    private boolean needSeek;
    private int currentProgress = 0;
    private boolean isPaused = false;
    private boolean isComplete = false;
    private boolean isCanSubmit = false;
    private boolean isError = false;

    /**
     * 播放器
     */
    TXVodPlayer vodPlayer;
    private int mUserId = 0;

    private boolean isSeeking = false;
    private boolean isPausedBeforeOnPause = false;
    private boolean isOnMultiLogin;
    private final MaterialDialog.SingleButtonCallback netWorkDialogCallback;
    private MaterialDialogUtils dialogUtils;
    private boolean isReplay;
    private boolean isPrepared;
    private boolean isWatchInOrder;
    private boolean canNotPlayBecauseWatchInOrder;
    private final ConfirmHandle confirmHandle;
    CourseCatalogFragment catalogFragment;

    /**
     * Does nothing when there is no player or it is not prepared yet, so isPaused stays false in
     * those cases.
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
        // The exit request is sent here on pause, which is why stop() skips it when isPaused is
        // already set. Without that check the same exit would be reported twice.
        exitVideoRequest(currentSection, false);
        pauseLimit();
    }

    /**
     * The checks run in order: network, mobile-data consent, prepared, section, start-of-section
     * confirmation, then random-time confirmation. Any failing check returns before the player
     * resumes. The player null check comes only after the confirmations.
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
                // The labeled break stops at the first section with a matching id. Any later
                // duplicate ids are left untouched.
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
        enterVideoRequest();
        tryLimit(false);
        resumeLimit();
    }

    /**
     * While isSeeking is set, further seek requests are dropped. The flag is set after the call,
     * and there is no null check on vodPlayer here, so callers must check it first.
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

        // Only a playing, prepared, unfinished section sends an exit request on stop. A paused one
        // already sent it in pause().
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
        // Clears the per-play flags after stopping, so the next section starts unpaused and
        // unprepared.
        resetPlayerDataAndUI();
    }

    /**
     * Seeks to the stored study time only once per load: needSeek is cleared after the first seek.
     * A lastStudyTime of 0 or less starts from the beginning.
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

    private void dealWithOnPause() {
        if (isFinishing()) {
            stop(true, true);
        } else {
            // Records the user's own pause state before pause() overwrites isPaused. This lets
            // dealWithOnResume avoid restarting a section the user had paused.
            isPausedBeforeOnPause = isPaused;
            if (isCurrentVideoPlayMode && !isPausedBeforeOnPause && !isComplete) {
                pause();
            } else if (!isCurrentVideoPlayMode) {
                binding.videoAudioModeCourseImage.clearAnimation();
            }
        }
    }

    /**
     * Resumes only what onPause paused. A user-paused or finished video stays as it is.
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

    @Override
    public void changeVideoPlayMode(boolean isChange2VideoMode) {
        ProbeManager.getInstance().insert(2015, mUserId, ProbeHelper.makeJsonString(
                "method", "changeVideoPlayMode"
                , "isChange2VideoMode", isChange2VideoMode
                , "isReplay", isReplay));
        // Mode changes are ignored while the replay screen is shown.
        if (isReplay) {
            return;
        }
        isCurrentVideoPlayMode = isChange2VideoMode;
        UserInfoUtils.setUserVideoPlayMode(isCurrentVideoPlayMode);
        if (currentSection != null) {
            showVideoOrAudioUI(isChange2VideoMode);
            // Saves the position, and in ordered mode the remaining seconds, before stop() resets
            // state. The restarted section then continues from the same point in the new mode.
            currentSection.setLastStudyTime(currentProgress);
            if (isWatchInOrder) {
                currentSection.setRemainingSeconds(viewModel.getmCurrentSectionRemainSeconds());
            }
            stop(true, true);
            startPlayWithDifferentAuth(currentSection);
        }
    }

    private boolean isSectionCanPlay(CourseWareBean.CourseSection section) {
        return (section != null && section.isHasVideo());
    }

    /**
     * Only flags are reset here; views are left to the callers.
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

    private void showPauseUI() {
        runOnUiThread(() -> {
            showLoading(false);
            binding.videoReplayImage.setImageResource(R.mipmap.live_state_to_play);
            binding.videoReplayImage.setVisibility(View.VISIBLE);
            binding.videoPlayPauseImage.setImageResource(R.drawable.video_click_play);
            if (catalogFragment != null) {
                CourseCatalogFragment catalogFragment = this.catalogFragment;
                catalogFragment.updatePlayStateByManual(isPaused);
            }
            if (!isCurrentVideoPlayMode) {
                binding.videoAudioModeCourseImage.clearAnimation();
            }
            showOrHideControlBar(true);
        });
    }

    private void showPlayingUI() {
        // Guards against running after the binding has been released.
        if (binding == null) {
            return;
        }
        runOnUiThread(() -> {
            binding.playTip.setVisibility(View.GONE);
            binding.videoReplayImage.setVisibility(View.GONE);
            binding.videoPlayPauseImage.setImageResource(R.drawable.video_click_pause);
            if (catalogFragment != null) {
                CourseCatalogFragment catalogFragment = this.catalogFragment;
                catalogFragment.updatePlayStateByManual(isPaused);
            }
            if (!isCurrentVideoPlayMode) {
                binding.videoAudioModeCourseImage.startAnimation(mp3Animation);
            }
            autoDisappearControlBar();
        });
    }

    private void showCanNotPlayUI() {
        setVideoTip(false);
        showOrHideControlBar(false);
        if (vodPlayer != null) {
            vodPlayer.stopPlay(true);
        }
        currentSection = null;
        playerIsPlaying = false;
        // The value is negated, so checks against 2 or 3, and the page check in
        // dealEventAtPlayStart, no longer match. Repeated calls keep it negative.
        if (pageIndex == 2 || pageIndex == 3) {
            pageIndex = -pageIndex;
            binding.videoReplayImage.setVisibility(View.GONE);
        }
        binding.audioModeBackgroundIv.setVisibility(View.GONE);
        binding.audioModeView.setVisibility(View.GONE);
    }

    private void showNoAuthUI() {
        runOnUiThread(() -> {
            binding.videoReplayImage.setVisibility(View.GONE);
            binding.auditionTips.setVisibility(View.GONE);
            binding.changeAudio.setVisibility(View.GONE);
            binding.playTip.setVisibility(View.VISIBLE);
            // A permissionType of 2 selects the not-opened message. Every other value shows the
            // expired message.
            binding.playTip.setText(permissionType == 2 ? R.string.study_account_has_not_opening : R.string.study_account_out_date);
            if (catalogFragment != null) {
                CourseCatalogFragment catalogFragment = this.catalogFragment;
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

    private void showNetworkExceptionPlayUI() {
        binding.playTip.setVisibility(View.VISIBLE);
        binding.playTip.setText(R.string.please_check_u_network);
        if (catalogFragment != null) {
            CourseCatalogFragment catalogFragment = this.catalogFragment;
            catalogFragment.updatePlayStateByManual(true);
        }
    }

    private void showReplayUI() {
        isReplay = true;
        binding.videoPlayPauseImage.setImageResource(R.drawable.video_click_play);
        binding.videoReplayImage.setImageResource(R.mipmap.video_replay);
        binding.videoReplayImage.setVisibility(View.VISIBLE);
        if (catalogFragment != null) {
            CourseCatalogFragment catalogFragment = this.catalogFragment;
            catalogFragment.updatePlayStateByManual(true);
        }
        if (!isCurrentVideoPlayMode) {
            binding.videoAudioModeCourseImage.clearAnimation();
        }
    }

    private void showVideoOrAudioUI(boolean is_VideoMode) {
        runOnUiThread(() -> {
            if (is_VideoMode) {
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
     * The gates run in order: viewing limit, watch-in-order, mobile data, start confirmation, page
     * index, multi-login. Each gate that fails pauses and returns before any enter request is
     * sent.
     */
    private void dealEventAtPlayStart() {
        ImmersionBar.with(CoursePlayActivity.this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();

        boolean needLimit = isNeedLimitDialog();
        if (needLimit) {
            KLog.e("限制观看触发");
            pause();
            return;
        }

        tryLimit(true);
        if (isWatchInOrder) {
            viewModel.resetProgress(currentSection.getRemainingSeconds());
            ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString(
                    "remainingSeconds", viewModel.getmCurrentSectionRemainSeconds()
                    , "sectionId", currentSection.getSectionId()));
            // Blocks a section that is not the first unfinished one, or one flagged by
            // canNotPlayBecauseWatchInOrder, unless that section is already finished. The flag is
            // one-shot and is cleared when it blocks.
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
                    // Submitting stays allowed even though playback is blocked here.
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
        if (pageIndex == 1 || pageIndex == 2) {
            KLog.e("当前不是在章节页面");
            pause();
            return;
        }

        // A multi-login pause does not return at once. isCanSubmit is still set, and the isPaused
        // check below then stops the enter request, as long as pause() actually paused.
        if (isOnMultiLogin) {
            pause();
        }
        //本视频为正常播放视频,可以提交状态
        isCanSubmit = true;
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

    private void show4GDialog() {
        ProbeManager.getInstance().insert(2011, mUserId);
        // Both dialog buttons share one callback, so it must tell the choices apart itself.
        dialogUtils.showNewWorkDialog(netWorkDialogCallback, netWorkDialogCallback);
    }

}

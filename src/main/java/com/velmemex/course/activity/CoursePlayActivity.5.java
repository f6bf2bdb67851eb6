package com.velmemex.course.activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.View;
import android.widget.SeekBar;
import androidx.viewpager.widget.ViewPager;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.HeartBeatBean;
import com.velmemex.base.probe.ProbeHelper;
import com.velmemex.base.probe.ProbeManager;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.base.statistics.LocalStatisticsManager;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.SettingUtils;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.R;
import com.velmemex.course.confirm.ConfirmHandle;
import com.velmemex.course.confirm.ConfirmObject;
import com.velmemex.course.databinding.ActivityCoursePlayBinding;
import com.velmemex.course.fragment.CourseCatalogFragment;
import com.velmemex.course.viewModel.course.CoursePlayActivityViewModel;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * @Description: 课程播放
 */
public class CoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding, CoursePlayActivityViewModel>
        implements ITXVodPlayListener, CoursePlayActivityViewModel.VideoActionListener, GestureDetector.OnGestureListener, View.OnTouchListener {
    //目录
    CourseCatalogFragment catalogFragment;
    ViewPager viewPager;
    //是否按顺序观看了
    private boolean isWatchInOrder;
    //是否准备播放
    private boolean isPrepared;
    //腾讯点播播放器对象
    TXVodPlayer vodPlayer;
    //单个视频当前播放实体
    CourseWareBean.CourseSection currentSection = null;
    private List<CourseWareBean.WareModel> modelList = new ArrayList<>();
    //记录当前的进度
    private int currentProgress = 0;
    //当前组位置、当前子项位置
    private int currentGroupPosition, currentChildPosition;
    //视频总时长
    private int videoTotalTime;
    //课程id,章节id
    public int courseId, chapterId;
    //小节id
    public int sectionId;
    public String courseName;
    //是否被用户手指触摸了
    private boolean onTouch = false;
    //当前播放状态（播放中或已暂停）
    private boolean playerIsPlaying;
    //是否可以拖动进度条或改变播放速度
    private boolean isCanDragProgress = false;
    //当前是否为全屏状态
    private boolean isFull = false;
    //用户暂停
    private boolean isPaused = false;
    //播放速度,每次加0.25，超过2.0后退回
    private float playSpeed;
    //上次更新进度显示的时间戳
    private long mTrackingTouchTS = 0;
    //是否已播放完成
    private boolean isComplete = false;
    //记录视频最大播放到的时间
    private int maxProgress;
    //是否可以提交进度
    private boolean isCanSubmit = false;
    //记录视频是否错误播放
    private boolean isError = false;
    //是否处理过登录了或弹出了对话框
    private boolean isDealWithLogin = false;
    //本地心跳必要信息id
    private BigInteger lastInsideId;
    //心跳必要信息id
    private String mHeartBeatKeyId;
    //在线检测id
    private int vodOnlineCheckId;
    //心跳对象
    private final Handler heartBeatHandler;
    //是否处于多端登录状态
    private boolean isOnMultiLogin;
    //弹窗工具类
    private MaterialDialogUtils dialogUtils;
    private final ConfirmHandle confirmHandle;
    //记录下播放了多长时间(线上)
    private final Runnable onlineRunnable;
    //记录下播放了多长时间(本地)
    private final Runnable onlineLocalRunnable;
    //用户id
    private int mUserId = 0;
    //监听播放滚动条
    private final SeekBar.OnSeekBarChangeListener mSeekBarListener;
    //当前是否正处于seek中
    private boolean isSeeking = false;
    //记录是否在按顺序观看状态下播放失败了
    private boolean canNotPlayBecauseWatchInOrder;
    //按顺序观看弹窗回调
    private final MaterialDialog.SingleButtonCallback watchInOrderCallback;
    //开始播放时执行的事件
    private final Runnable eventAtPlayStart;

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
        // Completion counts when progress is within one second of the player's duration. For
        // example, progress 299 against a duration of 299.6 passes; progress 297 does not, and the
        // else branch below runs instead.
        if (Math.abs(currentProgress - vodPlayer.getDuration()) <= 1) {
            isComplete = true;
            viewModel.currentPlayTime.set(viewModel.totalTime.get());
            //播放完已经是完整长度了，手动多一秒给后台
            currentProgress++;
            // Clamp after the extra second so the submitted value never exceeds the last reported
            // total. For example, 299 becomes 300, then is capped back to 299 when videoTotalTime
            // is 299.
            if (currentProgress > videoTotalTime) {
                currentProgress = videoTotalTime;
            }
            KLog.e("播放完成时的进度:" + currentProgress);
            //播放完成最后提交进度给后台
            submitPlayCompleteRequest();
            //正式播放后，才可以学习时长统计
            if (isPrepared) {
                // The catalog entry in modelList and currentSection are updated separately, and
                // both are kept in step in every branch here.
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
            if (viewPager.getCurrentItem() != 2) {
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
            // A completion event that arrives early is not trusted. The position is saved, the
            // exit request is sent, and playback restarts through the auth path, which resumes
            // from the saved time.
            KLog.e("PlayComplete:并不是真的播放完成:" + currentProgress);
            modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).setLastStudyTime(currentProgress);
            currentSection.setLastStudyTime(currentProgress);
            // Remaining seconds are copied only while watching in order, and are skipped when the
            // view model reports -999.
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
                // eventAtPlayStart is posted after the seek to the last position has been issued,
                // with a 300 ms delay.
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
                isSeeking = false;
                showPlayingUI();
                break;
        }
    }

    private void recordThisSectionLastStudyTime() {
        // Nothing is recorded before the prepare event, so a failure during loading keeps the
        // previously saved study time.
        if (!isPrepared) return;
        if (currentSection == null) return;
        if (modelList == null) return;
        // The positions may be stale after the catalog changes, so a write is done only when both
        // indices are inside the lists.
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
        int currentPlayTime = param.getInt("EVT_PLAY_PROGRESS");
        int totalTime = param.getInt("EVT_PLAY_DURATION");
        // A negative duration is not stored, but the comparison below still uses it.
        if (totalTime >= 0) {
            videoTotalTime = totalTime;
        }
        //进度超过总时长时以进度为准
        if (currentPlayTime >= totalTime) {
            // Raising the total to the current time keeps the seek bar max at or above its
            // progress. Equal values also make playerIsPlaying false.
            totalTime = currentPlayTime;
        }
        currentProgress = currentPlayTime;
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
        // Display updates are throttled to one per second, while progress and maxProgress above
        // are updated on every event. Math.abs lets updates resume if the wall clock is set back
        // by more than a second.
        if (Math.abs(currentTS - mTrackingTouchTS) < 1000) {
            return;
        }
        mTrackingTouchTS = currentTS;
        //更新时间和进度条显示
        setTimeShow(totalTime, currentPlayTime);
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
        KLog.e("心跳开启");
        //先移除已有的任务，确保不会同时计入两个视频的时长
        heartBeatHandler.removeCallbacks(onlineLocalRunnable);
        heartBeatHandler.removeCallbacks(onlineRunnable);
        // The local counter starts at 5 s and the online heartbeat at 20 s. Removing both first
        // means re-entry never leaves two copies posted.
        heartBeatHandler.postDelayed(onlineLocalRunnable, 5000);
        heartBeatHandler.postDelayed(onlineRunnable, 1000 * 20);
    }

    /**
     * 停止心跳
     */
    private void stopOnlineHeartBeat(boolean isStop) {
        KLog.e("心跳停止");
        heartBeatHandler.removeCallbacks(onlineRunnable);
        // When isStop is false, only the online heartbeat stops and local time counting keeps
        // running.
        if (isStop) {
            heartBeatHandler.removeCallbacks(onlineLocalRunnable);
        }
    }

    /**
     * 多端登录处理
     */
    private void dealWithLogin() {
        KLog.e("检测到多端登录");
        ProbeManager.getInstance().insert(3017, mUserId,
                ProbeHelper.makeJsonString("method", "dealWithLogin", "isPause", isPaused));
        // The flags are set before anything else, so nothing submits progress while the re-login
        // dialog is pending.
        isOnMultiLogin = true;
        isCanSubmit = false;
        isDealWithLogin = true;
        stopWebSocketService();
        if (vodPlayer != null) {
            // Pausing only when the user has not already paused keeps isPaused meaning a user
            // pause.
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
        if (info.isMsg()) {
            // This probe logs the keyId from before it is replaced on the next line.
            ProbeManager.getInstance().insert(3029, mUserId,
                    ProbeHelper.makeJsonString("method", "dealWithEnterVideoRequestResult", "keyId", mHeartBeatKeyId, "sectionId", currentSection.getSectionId()));
            mHeartBeatKeyId = info.getInfo().getKeyId();
            //同步本地记录keyId
            LocalStatisticsManager.getInstance().updateKeyId(mHeartBeatKeyId, currentSection.getSectionId());
        } else {
            ProbeManager.getInstance().insert(3029, mUserId,
                    ProbeHelper.makeJsonString("method", "dealWithEnterVideoRequestResult"));
            KLog.e("提交进入播放统计接口失败,info.isMsg=" + info.isMsg());
            // Only result code 20007 stops the local counter too, and it is then handled as
            // multi-login. Other failures stop only the online heartbeat.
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
                // While paused, only the record keyed -1 is deleted and lastInsideId is left as it
                // is.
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
            // The loop walks this.modelList, while initCatalog receives the parameter list. The
            // first section that matches a rule wins.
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
                    if (section.getSectionId() == sectionId && section.isHasVideo()) {
                        KLog.e("线程:sectionId: " + section.getSectionId());
                        ProbeManager.getInstance().insert(3027, mUserId,
                                ProbeHelper.makeJsonString("method", "setCatalog", "chapterPosition", i,
                                        "sectionPosition", j, "sectionId", sectionId));
                        catalogFragment.initCatalog(modelList, chapterId, sectionId);//显示目录
                        return;
                    }
//                        按顺序观看找默认播放小节
                    KLog.e("线程: sectionId:" + section.getSectionId() + " getRemainingSeconds:" + section.getRemainingSeconds() + " finish: " + section.isFinish());
                    // Mode 0 stops at the first video section that still has remaining seconds.
                    // Mode 1 also stops at one not yet marked finished. Either rule may select a
                    // section before the requested sectionId.
                    if (watchInOrderMode == 0) {
                        if (section.isHasVideo() && section.getRemainingSeconds() > 0) {
                            canNotPlayBecauseWatchInOrder = true;
                            // The sectionId field is overwritten, so the chapter has to be looked
                            // up again for the new section.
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
        // The initial chapterId and sectionId are used when not watching in order, or when no
        // section matched.
        catalogFragment.initCatalog(modelList, chapterId, sectionId);
    }

    @Override
    public void showBarCommand() {
        autoDisappearControlBar();
    }

    @Override
    public void share() {
        if (currentSection == null) {
            return;
        }
        // The screen turns to portrait first, and the share screen opens one second later.
        if (isFull) {
            ProbeManager.getInstance().insert(2005, mUserId);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            new Handler().postDelayed(this::shareMethod, 1000);
        } else {
            shareMethod();
        }
    }

    private void shareMethod() {
        String link = currentSection.getShareLinkUrl();
        if (!TextUtils.isEmpty(link)) {//防止空指针
            // The institution id is appended only to a non-empty link that lacks it. An empty or
            // null link is passed on unchanged.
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

    @Override
    public void changeSpeed() {
        if (!isCanDragProgress) {
            return;
        }
        // The speed cycles 0.75, 1.0, 1.25, 1.5, 2.0, then back to 0.75; 1.75 is skipped. These
        // are multiples of 0.25, so float equality is exact here.
        playSpeed += 0.25f;
        if (playSpeed > 2.0f) {
            playSpeed -= 1.5f;
        } else if (playSpeed == 1.75f) {
            playSpeed = 2.0f;
        }
        vodPlayer.setRate(playSpeed);
        binding.videoSpeedTv.setText(playSpeed + "X");
        // A whole speed shows without decimals, such as "2", while the label above shows "2.0X".
        ToastUtils.showShort("当前正以" + (playSpeed == (int) playSpeed ? String.valueOf((int) playSpeed) : String.valueOf(playSpeed)) + "倍速度播放");
        UserInfoUtils.saveUserPlaySpeed(playSpeed);
    }

    /**
     * all是总时长，play是播放时长
     */
    private void setTimeShow(int all, int play) {
        if (binding == null) {
            return;
        }
        //当前进度前台时间显示
        setPlayTimeShow(play);
        //总时长前台时间显示
        setDurationTimeShow(all);
        // Max is set before progress, so progress is not clamped to an old, smaller max. The
        // listener is attached again on every update.
        binding.videoProgressSeekBar.setMax(all);
        binding.videoProgressSeekBar.setProgress(play);
        binding.videoProgressSeekBar.setOnSeekBarChangeListener(mSeekBarListener);
    }

}

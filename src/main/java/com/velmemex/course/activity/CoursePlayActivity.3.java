package com.velmemex.course.activity;
import android.view.GestureDetector;
import android.view.View;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.probe.ProbeHelper;
import com.velmemex.base.probe.ProbeManager;
import com.velmemex.base.request.HeartBeatRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.R;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.confirm.ConfirmHandle;
import com.velmemex.course.databinding.ActivityCoursePlayBinding;
import com.velmemex.course.fragment.CourseCatalogFragment;
import com.velmemex.course.request.ClassConfigRequest;
import com.velmemex.course.request.CourseWareListRequest;
import com.velmemex.course.service.CourseService;
import com.velmemex.course.viewModel.course.CoursePlayActivityViewModel;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * 视频播放界面
 */
public class CoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding, CoursePlayActivityViewModel> implements ITXVodPlayListener, CoursePlayActivityViewModel.VideoActionListener, GestureDetector.OnGestureListener, View.OnTouchListener {

    CourseCatalogFragment catalogFragment;
    TXVodPlayer vodPlayer;
    CourseWareBean.CourseSection currentSection = null;

    private float playSpeed;
    public int courseId;
    public int sectionId;

    private int currentChildPosition;
    private int currentGroupPosition;
    private boolean isReplay;
    private ClassConfigResponse.VerifyTime lastTimeRange;
    private String mHeartBeatKeyId;
    private boolean needSeek;

    private boolean isCurrentVideoPlayMode = true;

    private List<CourseWareBean.WareModel> modelList = new ArrayList<>();

    private int permissionType = 0;

    private int currentProgress = 0;

    private int maxProgress; //最大观看时长
    private int watchViewType;

    private boolean isCanDragProgress = false;
    private boolean isComplete = false;
    private boolean isCanSubmit = false;

    /**
     * 是否处理过登陆了的
     */
    private boolean isDealWithLogin = false;

    private CourseWareListRequest wareListRequest = null;
    private int mUserId = 0;
    private String mUserPhone = "";
    private BigInteger lastInsideId;
    private boolean isOnMultiLogin;
    private boolean isPrepared;
    private boolean isWatchInOrder;

    private ClassConfigResponse classConfigResponse; //班级配置

    /**
     * 选中的班级id
     */
    private int userSelectedClassId;


    //弹窗的抽离
    private final ConfirmHandle confirmHandle;

    public void getCourseCatalog() {
        KLog.e("请求章节列表0");
        // Only one catalog request is made per screen. The request is stored before it is sent, so
        // a later call returns here even if the first request failed.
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
                        // The wares are appended, not replaced, so a second successful load would
                        // duplicate entries. The single-request guard above prevents that.
                        modelList.addAll(data.getWareList());
                        for (CourseWareBean.WareModel ware : modelList) {
                            for (CourseWareBean.CourseSection gotoCourse : ware.getCourseSectionList()) {
                                // The course-wide limit duration is copied onto every section so
                                // each section carries it on its own.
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
                        isWatchInOrder = response.isWatchInOrder();
                        // The catalog request goes out before isCanDragProgress and
                        // classConfigResponse are set. startPlayWithAuth reads classConfigResponse
                        // without a null check, so playback must only start after this callback
                        // has run.
                        getCourseCatalog();
                        isCanDragProgress = response.isDrag();
                        classConfigResponse = response;


                        if (!classConfigResponse.isTianJinPlatform()) {
                            //读取上一次的时间范围
                            if (isInTimeRandomMode()) {
                                lastTimeRange = new ClassConfigResponse.VerifyTime();
                                String[] oldRandomTime = UserInfoUtils.getRandomSectionTimeRange();
                                // With no stored range, lastTimeRange stays a fresh VerifyTime
                                // with its start and end left unset.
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
        if (currentSection == null) {
            ProbeManager.getInstance().insert(3028, mUserId, ProbeHelper.makeJsonString("method", "enterVideoRequest", "section", true, "isPlayComplete", isComplete, "isCanSubmit", isCanSubmit, "isPrepared", isPrepared, "keyId", mHeartBeatKeyId, "progress", currentProgress, "viewType", watchViewType));
        } else {
            ProbeManager.getInstance().insert(3028, mUserId, ProbeHelper.makeJsonString("method", "enterVideoRequest", "sectionId", currentSection.getSectionId(), "isPlayComplete", isComplete, "isCanSubmit", isCanSubmit, "isPrepared", isPrepared, "keyId", mHeartBeatKeyId, "progress", currentProgress, "viewType", watchViewType));
        }
        // The key is cleared before the guards run. Even when the enter is not submitted, the
        // previous section's key is dropped, and the enter request always sends an empty key.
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

        // The online heartbeat starts before the enter request is sent. It is stopped again only
        // if the request fails.
        startOnlineHeartBeat();

        KLog.e("心跳进入");
        KLog.e("心跳进入,要提交的小节名是:" + currentSection.getSectionName());
        //心跳进入,埋下记录
        lastInsideId = insertLocalStatisticsEnter();
        // The last argument is 0 for enter and online heartbeats. Exit sends 2 when playback
        // completed and 1 otherwise.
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

        if (currentSection == null) {
            ProbeManager.getInstance().insert(3040, mUserId, ProbeHelper.makeJsonString("method", "onlineVideoRequest", "section", false, "isPlayComplete", isComplete, "isCanSubmit", isCanSubmit, "isPrepared", isPrepared, "keyId", mHeartBeatKeyId, "progress", currentProgress, "viewType", watchViewType));
        } else {
            ProbeManager.getInstance().insert(3040, mUserId, ProbeHelper.makeJsonString("method", "onlineVideoRequest", "sectionId", currentSection.getSectionId(), "isPlayComplete", isComplete, "isCanSubmit", isCanSubmit, "isPrepared", isPrepared, "keyId", mHeartBeatKeyId, "progress", currentProgress, "viewType", watchViewType));
        }

        // The guards are the same three as for enter and exit: a section, permission to submit,
        // and a prepared player.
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
        // Online heartbeats reuse the key currently held in mHeartBeatKeyId, which is not reset
        // here.
        HeartBeatRequest heartBeatRequest = new HeartBeatRequest(UserInfoUtils.getToken(), userSelectedClassId, courseId, currentSection.getSectionId(), mHeartBeatKeyId, currentProgress, 2, watchViewType,0);
        RetrofitClient.getInstance().create(MineBaseService.class).HeartBeat(heartBeatRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(s -> dealWithOnlineVideoRequestResult(s),
                        throwable -> {
                            // A failed online heartbeat is only logged. The heartbeat keeps
                            // running.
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
        // When any guard fails, nothing is stopped: neither the local statistics nor the online
        // heartbeat.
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
        // The request object already holds the key, so clearing it here does not change the exit
        // just sent.
        mHeartBeatKeyId = "";
    }

    /**
     * 播放完成的请求提交
     */
    private void submitPlayCompleteRequest() {
        if (currentSection == null) {
            KLog.e("当前小节变量currentSection为空,无法提交播放完成的统计");
            return;
        }
        exitVideoRequest(currentSection,true);
        // Resetting the last study time to 0 means the next play of this section does not seek.
        // currentGroupPosition and currentChildPosition must point at currentSection in modelList,
        // or this updates another section or throws.
        modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).setLastStudyTime(0);
    }


    private MaterialDialog.SingleButtonCallback loginCallBack() {
        return new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                // The multi-login flag is cleared whichever button is pressed.
                isOnMultiLogin = false;
                dialog.dismiss();
                switch (which) {
                    case POSITIVE:
                        /**
                         * 继续登陆,恢复心跳的提交
                         */

                        Messenger.getDefault().sendNoMsg("continue_login_key");

                        // Heartbeat submission resumes only after the user chooses to continue.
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
        // 1 plays in full, while 2 or 3 go through the audition path. Any other value, including
        // the initial 0, starts nothing.
        if (1 == permissionType) {
            //有权限
            KLog.e("seek:" + mModel.getLastStudyTime());
            startPlayWithAuth(mModel);

        } else if (2 == permissionType || 3 == permissionType) {
            //无权限,播放试看
            startPlayWithNoAuth(mModel);
        }

    }


    private void startPlayWithAuth(CourseWareBean.CourseSection section) {
        ProbeManager.getInstance().insert(3036, mUserId, ProbeHelper.makeJsonString("info", section.toString(), "isCurrentVideoPlayMode", isCurrentVideoPlayMode));
        //再次检测是否可以播放
        if (!isSectionCanPlay(section)) {
            showCanNotPlayUI();
            return;
        }
        currentSection = section;
        // On replay the current progress is kept instead of the stored last study time.
        if (!isReplay) {
            currentProgress = section.getLastStudyTime();
        }
        maxProgress = section.getMaxStudyTime();

        //有上次的进度就需要seek到上次的位置
        needSeek = currentProgress > 0;

        playSpeed = UserInfoUtils.getUserPlaySpeed();
        // Without drag permission the speed is forced to normal. A stored 1.5 becomes 1.0, and the
        // label reads "1.0X".
        if (!isCanDragProgress) {
            playSpeed = 1f;
        }
        binding.videoSpeedTv.setText(String.format("%sX", playSpeed));
        runOnUiThread(() -> {
            vodPlayer.setRate(playSpeed);
            binding.videoPlayPauseImage.setImageResource(R.drawable.video_click_pause);
        });
        // The audio switch is shown only while in video mode and only when the section has an MP3
        // path.
        viewModel.setAudioVisibility(isCurrentVideoPlayMode && !StringUtils.isEmpty(section.getMP3Path()));

        // Only one confirm mode applies, checked in this order: the Tianjin platform, then the
        // section-random popup when not in time-random mode and popWindowStyle is not 0, then
        // time-range checks when checkWay is not 0. Otherwise there are no confirms.
        if (classConfigResponse.isTianJinPlatform()) {
            printI("天津平台:小节id是: " + currentSection.getSectionId() + " , 当前小节成功验证次数是: " + currentSection.getTriggerValue());
            initTianJinConfirm();
        } else if (!isInTimeRandomMode() && classConfigResponse.getPopWindowStyle() != 0) {
            //旧版的小节随机确认
            initSectionRandomConfirm(currentSection.getTotalTime(), confirmHandle.getOldNeedRandomConfirmTimes(classConfigResponse.getPopWindowStyle()), currentSection.getLastStudyTime(), classConfigResponse.getPopWindowStyle(), currentSection.getSectionId());
        } else if (isInTimeRandomMode() && classConfigResponse.getCheckWay() != 0) {
            //时间段随机验证
            if (getRandomTimeRangeStatus() == 1) {
                clearAllRandomTimeSection();
            }
            initTimeSectionRandom();
        }


        // The remaining time is reset on every start, including replays.
        if (isWatchInOrder) {
            //顺序观看,播放的时候重置剩余时间
            viewModel.resetProgress(currentSection.getRemainingSeconds());
        }

        // Sources are tried in order: MP3 (only in audio mode), then the downloaded file, then the
        // network.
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
     * Returns the current section's own sequence if it is non-zero. Otherwise it returns the
     * highest sequence plus one. Example: sequences 1, 2 and 5 with the current section at 0 give
     * 6; an empty list gives 1. currentSection must not be null.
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

    private void startPlayWithNoAuth(CourseWareBean.CourseSection section) {
        if (section == null) return;
        if (section.isAudition()) {
            //允许播放试听视频
            showAuditionUI();
            // Audition sections go through the full playback path, including the playability
            // check.
            startPlayWithAuth(section);
        } else {
            //不可试听,显示无权限的UI
            currentSection = section;
            showNoAuthUI();
        }
    }

    private boolean tryPlayMp3(CourseWareBean.CourseSection section) {
        // MP3 is used only when not in video mode, so in video mode a section with both sources
        // plays video.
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

    private boolean tryPlayLocalVideo(CourseWareBean.CourseSection section) {
        if (section == null) return false;
        final String localPath = getLocalPath(section);
        if (localPath == null) return false;
        ProbeManager.getInstance().insert(1003, mUserId);
        KLog.e("准备开始播放本地视频");
        resetLocalVideoPlay();
        // The local path is turned into a file URI for the player.
        vodPlayer.startPlay("file://" + localPath);
        return true;
    }

    private boolean tryPlayNetVideo(CourseWareBean.CourseSection section) {
        if (section == null) return false;
        KLog.e("准备开始播放网络视频");
        ProbeManager.getInstance().insert(1001, mUserId);
        String playPath = null;
        // Only the first entry whose definition name matches the user's setting is considered.
        // Other definitions are not tried.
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
        // Always reports success, so it is the last source tried.
        return true;
    }

}

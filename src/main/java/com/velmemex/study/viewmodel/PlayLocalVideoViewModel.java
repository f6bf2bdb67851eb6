/*
 * Drives the offline player in a fixed order of server calls. checkPermission, then
 * getClassConfig, then getSectionInfo, each started only when the previous one succeeds. The last
 * one fills currentSection and calls initConfirm. Every failure goes either to failed, which
 * singles out a sign-in made on another device, or to noPermission. The three heartbeat methods
 * need currentSection and send nothing after a multi-login. Enter and online heartbeats store the
 * key the server returns, and exit sends the current key and then clears it. All outcomes reach
 * the screen through PlayActionListener, which must be set before any command or reply arrives.
 */
package com.velmemex.study.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.HeartBeatBean;
import com.velmemex.base.global.CommonConstant;
import com.velmemex.base.request.HeartBeatRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.statistics.LocalStatisticsManager;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.bean.CourseAuthResp;
import com.velmemex.course.request.ClassConfigRequest;
import com.velmemex.course.request.CourseAuthReq;
import com.velmemex.course.request.GetSingleSectionInfoRequest;
import com.velmemex.course.service.CourseService;
import com.velmemex.study.activity.LocalPlayActivity;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * 本地离线视频播放: checks the course permission, loads the class's confirm and drag settings and
 * the section, and sends the enter, online and exit heartbeats of the downloaded video.
 */
public class PlayLocalVideoViewModel extends BaseViewModel {

    /**
     * Result code of a sign-in made on another device.
     */
    private static final int MULTI_LOGIN = 20007;

    /**
     * Implemented by the screen. Every command and every network reply calls it without a null
     * check.
     */
    public interface PlayActionListener {
        void share();

        void finishPlay();

        void changeSpeed();

        void initConfirm();

        void noPermission(String message);

        void onMultiLoginOccur();

        void trySynRecords();

        void submitEnterStatisticsFailed(boolean isLocal);

        void submitExitStatisticsFailed();

        void playPause();
    }

    private final LocalPlayActivity activity;
    private PlayActionListener actionListener;
    public ObservableBoolean isShowYear = new ObservableBoolean(false);
    public ObservableField<String> sectionTitle = new ObservableField<>("");
    /**
     * The three ids must be set by the caller before checkPermission. The heartbeats take the
     * section id from currentSection instead.
     */
    public int mClassId;
    public int mCourseId;
    public int mSectionId;
    /**
     * Set by failed on a multi-login. After that each heartbeat method returns at once.
     */
    public boolean accountInvalidation = false;
    private boolean canSubmit = false;
    private boolean canDragProgress = false;
    /**
     * Copied from the class config together with canDragProgress; both keep their defaults (0 and
     * false) until that call succeeds.
     */
    private int popWindowStyle = 0;
    private CourseWareBean.CourseSection currentSection;
    /**
     * Empty until an enter or online heartbeat answers; exitVideoRequest resets it to empty after
     * building its request.
     */
    private String mKeyId = "";

    public PlayLocalVideoViewModel(@NonNull Application application, LocalPlayActivity activity) {
        super(application);
        this.activity = activity;
    }

    public void setActionListener(PlayActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            actionListener.finishPlay();
        }
    });

    public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            actionListener.share();
        }
    });

    public BindingCommand playPauseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            actionListener.playPause();
        }
    });

    public BindingCommand changeSpeedCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            actionListener.changeSpeed();
        }
    });

    public boolean isCanDragProgress() {
        return canDragProgress;
    }

    public int getPopWindowStyle() {
        return popWindowStyle;
    }

    public boolean isCanSubmit() {
        return canSubmit;
    }

    public void setCanSubmit(boolean canSubmit) {
        this.canSubmit = canSubmit;
    }

    public CourseWareBean.CourseSection getCurrentSection() {
        return currentSection;
    }

    public void setmKeyId(String mKeyId) {
        this.mKeyId = mKeyId;
    }

    /**
     * Account status 1 plays; 2 (not opened) and 3 (expired) do not, whatever was downloaded.
     */
    public void checkPermission() {
        CourseAuthReq request = new CourseAuthReq();
        request.setToken(UserInfoUtils.getToken());
        request.setClassId(mClassId);
        request.setCourseId(mCourseId);
        RetrofitClient.getInstance().create(CourseService.class)
                .GetCoursePermission(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<CourseAuthResp>>() {
                    @Override
                    public void accept(BaseResponse<CourseAuthResp> response) throws Exception {
                        // A reply with isMsg false is an error, and is told apart in failed; only
                        // a good reply looks at the account status.
                        if (!response.isMsg()) {
                            failed(response);
                        } else if (response.getInfo().getAccountStatus() == 1) {
                            getClassConfig();
                        } else {
                            // Any status other than 1 and 2, such as 3, gets the expired message.
                            actionListener.noPermission(response.getInfo().getAccountStatus() == 2 ? "课程尚未开通" : "课程已过期");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network or parse error is shown to the user as a generic retry message
                        // and ends the chain.
                        actionListener.noPermission("系统开小差了，请稍后再试");
                    }
                });
    }

    private void failed(BaseResponse response) {
        // A multi-login marks the account invalid and tells the screen; any other error code shows
        // the server's own message.
        if (response.getResultCode() == MULTI_LOGIN) {
            accountInvalidation = true;
            actionListener.onMultiLoginOccur();
        } else {
            actionListener.noPermission(response.getMessage());
        }
    }

    private void getClassConfig() {
        ClassConfigRequest request = new ClassConfigRequest();
        request.setClassId(mClassId);
        RetrofitClient.getInstance().create(CourseService.class)
                .GetClassConfig(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<ClassConfigResponse>>() {
                    @Override
                    public void accept(BaseResponse<ClassConfigResponse> response) throws Exception {
                        if (!response.isMsg()) {
                            failed(response);
                            return;
                        }
                        popWindowStyle = response.getInfo().getPopWindowStyle();
                        canDragProgress = response.getInfo().isDrag();
                        // The section is fetched only after the config is stored, so the drag and
                        // confirm settings are ready by the time initConfirm runs.
                        getSectionInfo();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        actionListener.noPermission("系统开小差了，请稍后再试");
                    }
                });
    }

    private void getSectionInfo() {
        GetSingleSectionInfoRequest request = new GetSingleSectionInfoRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setClassId(mClassId);
        request.setCourseId(mCourseId);
        request.setSectionId(mSectionId);
        RetrofitClient.getInstance().create(CourseService.class)
                .GetCourseWareInfo(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<CourseWareBean.CourseSection>>() {
                    @Override
                    public void accept(BaseResponse<CourseWareBean.CourseSection> response) throws Exception {
                        if (!response.isMsg()) {
                            failed(response);
                            return;
                        }
                        // From here on the heartbeat methods can send, since each of them returns
                        // while currentSection is null.
                        currentSection = response.getInfo();
                        sectionTitle.set(currentSection.getSectionName());
                        actionListener.initConfirm();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        actionListener.noPermission("系统开小差了，请稍后再试");
                    }
                });
    }

    private HeartBeatRequest heartBeat(int progress, int state) {
        // Reads currentSection without a check, so callers must first make sure it is non-null, as
        // the three heartbeat methods do.
        return new HeartBeatRequest(UserInfoUtils.getToken(), mClassId, mCourseId, currentSection.getSectionId(), mKeyId,
                progress, 2, CommonConstant.VIEW_DOWNLOAD_TYPE, state);
    }

    /**
     * 心跳进入. The key the server answers ties the later heartbeats and the local record to it.
     */
    public void enterVideoRequest(int progress) {
        // No heartbeat before the section is known or after a multi-login.
        if (currentSection == null || accountInvalidation) {
            return;
        }
        RetrofitClient.getInstance().create(MineBaseService.class)
                .HeartBeat(heartBeat(progress, 0))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<HeartBeatBean>>() {
                    @Override
                    public void accept(BaseResponse<HeartBeatBean> response) throws Exception {
                        if (response.isMsg()) {
                            mKeyId = response.getInfo().getKeyId();
                            // The new key is also written to the local statistics record of this
                            // section, so stored records carry the server's key.
                            LocalStatisticsManager.getInstance().updateKeyId(mKeyId, currentSection.getSectionId());
                        } else {
                            // The listener learns whether the failure was a multi-login. For that
                            // case failed then also marks the account and calls onMultiLoginOccur.
                            actionListener.submitEnterStatisticsFailed(response.getResultCode() == MULTI_LOGIN);
                            if (response.getResultCode() == MULTI_LOGIN) {
                                failed(response);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        actionListener.submitEnterStatisticsFailed(false);
                    }
                });
    }

    /**
     * 心跳在线, every 20 s while playing; a failure is only logged.
     */
    public void onlineVideoRequest(int progress) {
        // Same guard as the enter heartbeat.
        if (currentSection == null || accountInvalidation) {
            return;
        }
        RetrofitClient.getInstance().create(MineBaseService.class)
                .HeartBeat(heartBeat(progress, 0))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<HeartBeatBean>>() {
                    @Override
                    public void accept(BaseResponse<HeartBeatBean> response) throws Exception {
                        if (response.isMsg()) {
                            mKeyId = response.getInfo().getKeyId();
                            LocalStatisticsManager.getInstance().updateKeyId(mKeyId, currentSection.getSectionId());
                        } else if (response.getResultCode() == MULTI_LOGIN) {
                            failed(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        KLog.e("网络异常");
                    }
                });
    }

    /**
     * 心跳退出: state 2 when the video was played to the end, else 1. A good answer lets the
     * local records be synced; the key is dropped either way.
     */
    public void exitVideoRequest(int progress, boolean isComplete, boolean isFinishing) {
        if (currentSection == null || accountInvalidation) {
            return;
        }
        // The request is built before mKeyId is cleared, so the exit heartbeat still carries the
        // key of this viewing.
        HeartBeatRequest request = heartBeat(progress, isComplete ? 2 : 1);
        mKeyId = "";
        RetrofitClient.getInstance().create(MineBaseService.class)
                .HeartBeat(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<HeartBeatBean>>() {
                    @Override
                    public void accept(BaseResponse<HeartBeatBean> response) throws Exception {
                        if (response.isMsg()) {
                            actionListener.trySynRecords();
                        } else {
                            actionListener.submitExitStatisticsFailed();
                            // When the screen is already finishing, a multi-login is only counted
                            // as a failed exit and not acted on through failed.
                            if (response.getResultCode() == MULTI_LOGIN && !isFinishing) {
                                failed(response);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        actionListener.submitExitStatisticsFailed();
                    }
                });
    }
}

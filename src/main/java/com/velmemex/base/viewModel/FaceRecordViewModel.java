/*
 * Runs a timed face video recording and its upload. initCamera must run first: it keeps the bundle
 * of ids that submit reads later, points the camera's output folder at a videos folder under the
 * app's external files directory, and starts the camera on the texture view. The record command
 * starts recording and a one-second countdown on the handler; the countdown updates buttonText and
 * ends recording when the remaining seconds reach zero. repeatRecord resets the countdown and
 * restarts the preview after the user confirms. uploadRecord sends the file and the bundle ids as
 * a multipart form and reports the result through state.
 */
package com.velmemex.base.viewModel;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.base.request.SubmitRecordVideoRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.base.utils.cameras.CameraController;
import com.velmemex.base.view.RecordAutoFitTextureView;

import java.io.File;
import java.util.Objects;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FaceRecordViewModel extends BaseViewModel {

    public FaceRecordViewModel(Application application) {
        super(application);
    }

    public ObservableBoolean isStartRecord = new ObservableBoolean(false);
    public ObservableBoolean isEndRecord = new ObservableBoolean(false);
    public ObservableBoolean isShowPlayButton = new ObservableBoolean(false);
    /**
     * DEFAULT_BUTTON_TEXT is a static final compile-time constant, so it can be used here even
     * though it is declared further down.
     */
    public ObservableField<String> buttonText = new ObservableField<>(DEFAULT_BUTTON_TEXT);
    private static final String DEFAULT_BUTTON_TEXT = "开始拍摄";
    /**
     * The view watches this to start or stop playback of the recorded clip; NONE is the value
     * before any play or stop request.
     */
    public ObservableField<PLAY_ACTION> playAction = new ObservableField(PLAY_ACTION.NONE);
    /**
     * Stays IDLE until an upload finishes, then becomes SUCCESS or FAILED from the response.
     */
    public ObservableField<STATE> state = new ObservableField<>(STATE.IDLE);
    private CameraController mCameraController;
    public enum PLAY_ACTION {
        PLAY, STOP, NONE
    }

    public enum STATE {
        IDLE, SUCCESS, FAILED
    }

    /**
     * mOriRecordTime is the full length in seconds and mTempRecordTime is what remains.
     * setmOriRecordTime sets both, so call it before recording starts.
     */
    private int mOriRecordTime = 15;
    private int mTempRecordTime = 15;
    private Bundle bundle;
    private String BASE_PATH = "";

    public String getBASE_PATH() {
        return BASE_PATH;
    }

    public void setBASE_PATH(String BASE_PATH) {
        this.BASE_PATH = BASE_PATH;
    }

    public void setmOriRecordTime(int time) {
        this.mOriRecordTime = time;
        this.mTempRecordTime = time;
    }

    public String getVideoPath() {
        return mCameraController.getFilePath();
    }

    /**
     * Created without a looper argument, so it uses the looper of the thread that builds this view
     * model, and the countdown ticks run on that thread.
     */
    private Handler handler = new Handler();
    private Runnable mCountDownRunnable = new Runnable() {
        @Override
        public void run() {
            // With 15 seconds, record first shows "15秒". Each tick then lowers the count, and the
            // fifteenth tick shows "0秒" and calls recordEnd. The loop stops only when the count
            // hits exactly zero, so the length must be positive.
            mTempRecordTime -= 1;
            refreshButtonText();
            if (mTempRecordTime != 0) {
                handler.postDelayed(mCountDownRunnable, 1000);
            } else {
                recordEnd();
            }
        }
    };

    public void initCamera(Activity activity, RecordAutoFitTextureView textureView, Bundle bundle) {
        this.bundle = bundle;
        File file = getApplication().getExternalFilesDir(null);
        // requireNonNull throws a NullPointerException when external storage is unavailable and
        // getExternalFilesDir returns null.
        BASE_PATH = Objects.requireNonNull(file).getAbsolutePath() + "/videos";
        mCameraController = CameraController.getmInstance(activity);
        mCameraController.setFolderPath(BASE_PATH);
        mCameraController.InitCamera(textureView);
    }

    private void recordEnd() {
        KLog.e("录制结束");
        // Stops the camera only if recording actually started, so a countdown end without an
        // active recording changes nothing.
        if (isStartRecord.get()) {
            mCameraController.stopRecordingVideo();
            isEndRecord.set(true);
            isShowPlayButton.set(true);
        }
    }

    /**
     * 刷新按钮文字
     */
    private void refreshButtonText() {
        buttonText.set(mTempRecordTime + "秒");
    }

    //录制视频
    public BindingCommand record = new BindingCommand(() -> {
        // If the controller cannot start recording, no flag changes and no countdown is posted.
        boolean recordingStarted = mCameraController.startRecordingVideo();
        if (recordingStarted) {
            isStartRecord.set(true);
            refreshButtonText();
            handler.postDelayed(mCountDownRunnable, 1000);
        }
    });
    //重新录制
    public BindingCommand repeatRecord = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            KLog.e("录制:点击重新录制");
            // The dialog needs an Activity context, so it uses the activity that AppManager
            // reports as current.
            new MaterialDialog.Builder(AppManager.getAppManager().currentActivity())
                    .title("重新录制提示")
                    .content("您确定要重新录制视频吗?")
                    .contentColor(Color.parseColor("#A4A9B2"))
                    .positiveText("确定")
                    .positiveColor(Color.parseColor("#04CABC"))
                    .negativeText("取消")
                    .negativeColor(Color.parseColor("#4B515E"))
                    .onPositive((dialog, which) -> {
                        // The remaining time is restored and any pending tick removed before the
                        // flags are cleared, so an old tick cannot end the new session early.
                        mTempRecordTime = mOriRecordTime;
                        handler.removeCallbacks(mCountDownRunnable);

                        isStartRecord.set(false);
                        isEndRecord.set(false);
                        buttonText.set(DEFAULT_BUTTON_TEXT);
                        // Going back to preview lets record be tapped again. PLAY_ACTION.STOP
                        // tells the view to stop any playback of the previous clip.
                        mCameraController.startPreview();

                        isShowPlayButton.set(false);
                        playAction.set(PLAY_ACTION.STOP);
                        dialog.dismiss();

                    })
                    .onNegative((dialog, which) -> {
                        dialog.dismiss();
                    }).build().show();

        }
    });
    private boolean isUploading = false;
    //上传录制数据
    public BindingCommand uploadRecord = new BindingCommand(() -> {
        // Repeated taps are ignored while a request is in flight. Both the success and error
        // handlers clear the flag again.
        if (isUploading){
            return;
        }
        // Stops playback and any pending countdown tick before the upload begins.
        playAction.set(PLAY_ACTION.STOP);
        handler.removeCallbacks(mCountDownRunnable);
        submit();
    });
    //返回上一页
    public BindingCommand cancelBtn = new BindingCommand(() -> {
        handler.removeCallbacks(mCountDownRunnable);
        finish();
    });
    //开始播放
    public BindingCommand play = new BindingCommand(() -> {
        isShowPlayButton.set(false);
        playAction.set(PLAY_ACTION.PLAY);
    });

    public void submit() {
        printI("准备上传录制的视频");
        // Set before the request is built, so the guard in uploadRecord holds during the whole
        // upload.
        isUploading = true;
        SubmitRecordVideoRequest request = new SubmitRecordVideoRequest();
        request.setSchoolId(BuildConfigHelper.getTrainingId());
        // Bundle.getInt returns 0 for a missing key, so an absent id is sent as "0".
        request.setClassId(bundle.getInt("classId"));
        request.setCourseId(bundle.getInt("CourseId"));
        request.setSectionId(bundle.getInt("sectionId"));
        request.setVideoId(bundle.getInt("bundle_key_video_id"));

        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(BuildConfigHelper.getTrainingId());
        printI("参数是: " + request.toString());
        File file = new File(getVideoPath());
        printI("上传的文件路径是: " + getVideoPath());
        printI("文件名是: " + file.getName());
        // The file goes as application/octet-stream in the "File" part. The ids are sent as their
        // decimal strings.
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("File", file.getName(), body)
                .addFormDataPart("SchoolId", String.valueOf(request.getSchoolId()))
                .addFormDataPart("ClassId", String.valueOf(request.getClassId()))
                .addFormDataPart("CourseId", String.valueOf(request.getCourseId()))
                .addFormDataPart("SectionId", String.valueOf(request.getSectionId()))
                .addFormDataPart("VideoId", String.valueOf(request.getVideoId()))
                .addFormDataPart("Token", request.getToken())
                .build();
        // Both handlers dismiss this dialog, so it closes whether the upload succeeds or fails.
        showLoadingDialog();
        RetrofitClient.getInstance().create(MineBaseService.class).submitRecordVideo(multipartBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> {
                    isUploading = false;
                    ToastUtils.showShort(response.getMessage());
                    dismissLoadingDialog();
                    // The server message is shown either way. Only an isMsg response marks the
                    // upload as SUCCESS.
                    state.set(response.isMsg() ? STATE.SUCCESS : STATE.FAILED);
                }, throwable -> {
                    isUploading = false;
                    dismissLoadingDialog();
                    // Errors that pass through exceptionTransformer end here and show no toast;
                    // only state reports the failure.
                    state.set(STATE.FAILED);
                });
    }


    /**
     * 播放完成
     */
    public void resetPlayer() {
        // Called when playback of the clip finishes: the play button shows again and the player is
        // told to stop.
        isShowPlayButton.set(true);
        playAction.set(PLAY_ACTION.STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the callback first means no tick can call recordEnd after the view model is
        // destroyed.
        handler.removeCallbacks(mCountDownRunnable);
        // Only an unfinished recording is stopped and released here, because recordEnd already
        // stopped a finished one.
        if (isStartRecord.get() && !isEndRecord.get()) {
            //如果在录制，而且没有断开，则关闭
            mCameraController.stopRecordingVideo();
            mCameraController.releaseRecordingVideo();
        }
    }

    /**
     * printI, printW and printE share one log tag and differ only in log level.
     */
    private void printI(String msg) {
        KLog.i("天津录制视频", msg);
    }

    private void printW(String msg) {
        KLog.w("天津录制视频", msg);
    }

    private void printE(String msg) {
        KLog.e("天津录制视频", msg);
    }
}

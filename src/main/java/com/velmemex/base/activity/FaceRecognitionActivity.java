/*
 * Runs a face check: a camera helper shows a live preview in the layout's texture view, takes one
 * photo, and sends it as Base64 JPEG to one of three face comparison endpoints, then ends with an
 * outcome or offers a retry. initParam reads the caller's video bundle and platform flag first,
 * and on the Tianjin path it also loads an expiry time and code that are needed before any Tianjin
 * photo can be submitted. The camera starts only once storage and camera permissions are all
 * granted. It is released in onStop and started again in onRestart. Each network reply starts the
 * preview again and turns the shutter back on. A match then finishes with a result intent (or
 * opens the exam screen), and a failure shows a dialog to retry or quit.
 */
package com.velmemex.base.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.blankj.utilcode.util.AppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.databinding.ActivityFaceRecognitionBinding;
import com.velmemex.base.request.CompareFaceRequest;
import com.velmemex.base.request.ExamOnlineCompareFaceRequest;
import com.velmemex.base.request.TianJinCompareFaceConfigRequest;
import com.velmemex.base.request.TianJinCompareFaceRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.base.utils.cameras.IMernakeCameraCallback;
import com.velmemex.base.utils.cameras.MernakeCamera;
import com.velmemex.base.viewModel.FaceRecognitionViewModel;

import java.io.ByteArrayOutputStream;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FaceRecognitionActivity extends BaseActivity<ActivityFaceRecognitionBinding, FaceRecognitionViewModel> implements FaceRecognitionViewModel.ActionListener, IMernakeCameraCallback {
    //申请相机权限的requestCode
    public static final int CAMERA_PERMISSION_R_CODE = 10000;
    /**
     * Request code for the app details settings screen; onActivityResult uses it to check
     * permissions again when the user comes back.
     */
    public static final int GO_TO_DETAILS_REQUEST_CODE = 10001;
    //相机权限
    public static String[] CAMERA_PERMISSION = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    public NBSTraceUnit _nbs_trace;
    /**
     * Camera helper created in initData. Several callbacks check it for null because they can run
     * before initData or after a failed setup.
     */
    private MernakeCamera mernakeCamera;
    //是否天津平台
    private boolean isTianjinPlatform = false;
    //视频bundle
    private Bundle bundle = null;
    //有效期(分钟)
    private int expiresTime = 0;
    //验证码编码
    private String bizCode = "";
    //获取人脸配置的时间戳
    private long compareFaceConfigTime = 0;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_face_recognition;
    }

    @Override
    public int initVariableId() {
        return BR.faceNewViewModel;
    }

    @Override
    public void initParam() {
        // Runs before initData, so the Tianjin config request below starts while the camera is
        // still being set up.
        super.initParam();
        Intent intent = getIntent();
        if (null != intent) {
            //视频bundle
            bundle = intent.getBundleExtra("bundle_key_bundle");
            isTianjinPlatform = intent.getBooleanExtra("is_tian_jin_platform", false);
        }
        // Only the Tianjin path needs expiry and bizCode; requestTianJinCompareFace rejects any
        // photo taken before this config has arrived or after it has expired.
        if (isTianjinPlatform) {
            requestTianJinCompareConfig();
        }
    }

    @Override
    public void initData() {
        super.initData();
        mernakeCamera = new MernakeCamera();
        //初始化相机参数，实现拍照数据返回
        mernakeCamera.initParams(binding.textureView, this, this);
        // FEATURE_CAMERA_ANY counts front and back cameras. Without one, the screen stays open
        // with a toast, and the user can only cancel.
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            // If a permission is still missing, the camera start is put off;
            // onRequestPermissionsResult starts it once all three are granted.
            if (initPermission())
                mernakeCamera.startCamera();
        } else {
            ToastUtils.showShort("未找到相机");
        }
        // Hooks the view model's takePhoto action to this activity, so the shutter in the layout
        // reaches takePhoto below.
        viewModel.setActionListener(this);
        ((ImageView) findViewById(R.id.iv_app_icon)).setImageDrawable(AppUtils.getAppIcon());

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_black)
                .init();

        // Cancel finishes with success=false. The result code is still RESULT_OK, so callers must
        // read the "success" extra.
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                setResultIntent(false);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Applies the same status bar setup as initData again each time window focus changes, so
        // the black status bar is set once more after focus returns.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_black)
                .init();
    }

    /**
     * 判断权限有没有
     */
    private boolean initPermission() {
        //判断是否已经启用了权限
        if (!permissionAllGranted(CAMERA_PERMISSION)) {
            // Returns false at once; the answer comes back later through
            // onRequestPermissionsResult with CAMERA_PERMISSION_R_CODE.
            ActivityCompat.requestPermissions(this, CAMERA_PERMISSION, CAMERA_PERMISSION_R_CODE);
            return false;
        }
        return true;
    }

    /**
     * 判断是否启用了权限
     *
     * @param permissions 权限数组
     */
    private boolean permissionAllGranted(@NonNull String[] permissions) {
        //判断是否已经启用了权限
        for (String permission : permissions) {
            // Fails on the first permission not granted. An empty array would give true.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array means the request was interrupted, and nothing is done, so
        // the screen waits with no camera.
        if (requestCode == CAMERA_PERMISSION_R_CODE && grantResults.length > 0) {
            int deniedCount = 0;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    deniedCount++;
                }
            }
            KLog.e("deniedCount=" + deniedCount);
            // The camera starts only if every requested permission was granted; one denial of the
            // three goes to the branch below.
            if (deniedCount == 0) {
                KLog.e("同意了权限申请");
                mernakeCamera.startCamera();
            } else {
                boolean shouldShowRequestPermissionRationale1 = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                boolean shouldShowRequestPermissionRationale2 = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
                boolean shouldShowRequestPermissionRationale3 = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);

                // Finishes only when the rationale flag is true for all three permissions. If any
                // one flag is false, the dialog that leads to the settings screen is shown
                // instead.
                if (shouldShowRequestPermissionRationale1 && shouldShowRequestPermissionRationale2 && shouldShowRequestPermissionRationale3) {
                    finish();
                    ToastUtils.showLong("您拒绝开启权限，将无法进行人脸识别");
                } else {
                    showPermissionDialog();
                }
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GO_TO_DETAILS_REQUEST_CODE) {
            // If permissions are still missing, this asks again. If they are now granted, it
            // returns true without starting the camera here; the camera is started again by
            // onRestart when the activity comes back from being stopped.
            initPermission();
        }
    }

    @Override
    public void takePhoto() {
        // Shows loading and turns the shutter off before capture, so repeated taps cannot start
        // overlapping submissions. Every reply path below turns it back on and closes the loading
        // dialog.
        if ((mernakeCamera != null)) {
            showLoadingDialog();
            binding.takePhoto.setEnabled(false);
            mernakeCamera.takePhoto();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void showPermissionDialog() {
        MaterialDialog dialog = new MaterialDialog
                .Builder(this)
                .title(R.string.title_tips)
                .titleGravity(GravityEnum.CENTER)
                .content("为保证程序正常运行，请开启存储和相机权限。")
                .positiveText(R.string.go_to_open)
                .theme(Theme.LIGHT)
                .negativeText(R.string.do_not_open_it_for_now)
                .buttonsGravity(GravityEnum.CENTER)
                .onAny((dialog1, which) -> {
                    switch (which) {
                        case POSITIVE:
                            try {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                // Opens this app's details page in system settings; the result
                                // comes back to onActivityResult with GO_TO_DETAILS_REQUEST_CODE.
                                startActivityForResult(intent, GO_TO_DETAILS_REQUEST_CODE);
                            } catch (Exception e) {
                                KLog.e("跳转权限设置界面失败：" + e.toString());
                            }
                            break;
                        case NEGATIVE:
                            // Declining ends the screen without setting a result.
                            finish();
                            ToastUtils.showLong("您拒绝开启权限，将无法进行人脸识别");
                            break;
                    }
                    dialog1.dismiss();
                })
                .build();
        dialog.show();
    }

    /**
     * General comparison, used when the activity is neither on the Tianjin platform nor started
     * with function type 37000.
     */
    private void compareFace(String img) {
        CompareFaceRequest compareFaceRequest = new CompareFaceRequest();
        compareFaceRequest.setToken(UserInfoUtils.getToken());
        compareFaceRequest.setImg(img);
        // Without the video bundle only the token and image are sent, and the numeric ids keep
        // whatever defaults the request object has.
        if (null != bundle) {
            compareFaceRequest.setSchoolId(bundle.getInt("bundle_key_school_id"));
            compareFaceRequest.setClassId(bundle.getInt("classId", 0));
            compareFaceRequest.setCourseId(bundle.getInt("CourseId"));
            compareFaceRequest.setSectionId(bundle.getInt("sectionId", 0));
            compareFaceRequest.setType(bundle.getInt("bundle_key_video_type"));
            compareFaceRequest.setCheckId(bundle.getInt("bundle_key_video_online_check_id"));
            printPlayInfo("提交人脸识别结果", compareFaceRequest);
        }
        KLog.e(compareFaceRequest.toString());

        RetrofitClient.getInstance()
                .create(MineBaseService.class)
                .CompareFace(compareFaceRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> {

                    // The preview is started again whatever the reply, so a retry from the failure
                    // dialog can capture at once.
                    if (null != mernakeCamera)
                        mernakeCamera.startCamera();
                    binding.takePhoto.setEnabled(true);
                    dismissLoadingDialog();
                    // This path always shows the server message; the exam and Tianjin paths hide
                    // it when it equals "success".
                    ToastUtils.showShort(response.getMessage());
                    // isMsg() decides the outcome: true finishes with success=true, false keeps
                    // the activity open behind the retry dialog.
                    if (response.isMsg()) {
                        setResultIntent(true);
                    } else {
                        showRecognitionFail();
                    }
                }, throwable -> {
                    // A network or mapping error is treated like a failed match and shows the same
                    // retry dialog.
                    if (null != mernakeCamera)
                        mernakeCamera.startCamera();
                    binding.takePhoto.setEnabled(true);
                    dismissLoadingDialog();
                    showRecognitionFail();
                });
    }

    private void showRecognitionFail() {

        MaterialDialog dialog = new MaterialDialog
                .Builder(this)
                .title(R.string.title_tips)
                .titleGravity(GravityEnum.CENTER)
                .content("识别人脸失败")
                .positiveText(R.string.try_again)
                .theme(Theme.LIGHT)
                .negativeText(R.string.quit)
                .buttonsGravity(GravityEnum.CENTER)
                .onAny((dialog1, which) -> {
                    switch (which) {
                        case POSITIVE:
                            //again
                            dialog1.dismiss();
                            // Retry puts the screen back to the ready state of takePhoto: shutter
                            // on and preview running.
                            binding.takePhoto.setEnabled(true);
                            if (null != mernakeCamera)
                                mernakeCamera.startCamera();
                            break;
                        case NEGATIVE:
                            //quit
                            dialog1.dismiss();
                            setResultIntent(false);
                            break;
                    }
                    if (!isFinishing())
                        dialog1.dismiss();

                })
                .build();

        // Showing a dialog on an activity that is finishing can fail with a window token error, so
        // it is skipped then.
        if (!isFinishing())
            dialog.show();
    }

    /**
     * Sends the outcome back to the caller and finishes. "tag" is echoed from the start intent (-1
     * if absent), and "keyId" carries the bundle's sectionId so the caller can tell which section
     * was checked.
     */
    private void setResultIntent(boolean success) {
        Intent intent = new Intent();
        intent.putExtra("success", success);
        intent.putExtra("tag", getIntent().getIntExtra("tag", -1));
        if (null != bundle) {
            intent.putExtra("keyId", bundle.getInt("sectionId"));
            intent.putExtra("bundle_key_video_record_time", bundle.getInt("bundle_key_video_record_time"));
            intent.putExtra("bundle_key_video_type", bundle.getInt("bundle_key_video_type", -1));
        }
        setResult(RESULT_OK, intent);

        finish();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
        // Frees the camera while the activity is not visible; onRestart starts it again.
        if (mernakeCamera != null)
            mernakeCamera.releaseCamera();
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        if (null != mernakeCamera)
            mernakeCamera.startCamera();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Logging only; it shows the section id under the given heading.
     */
    private void printPlayInfo(String tips, CompareFaceRequest compareFaceRequest) {
        if (compareFaceRequest != null) {
            KLog.e("===============" + tips + "打印开始===============");
            KLog.e(tips + "小节名称是:" + compareFaceRequest.getSectionId());
            KLog.e("===============" + tips + "打印结束===============");
        }
    }

    /**
     * Called by the camera helper with the captured frame after takePhoto.
     */
    @Override
    public void onPhotoTaken(@NonNull Bitmap bitmap) {
        KLog.e("相机:" + bitmap);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //压缩图片
        Bitmap thumb = bitmap;
        // Frames taller than 400 px are center-cropped and scaled to 300x400; for example a
        // 1080x1920 frame becomes 300x400, while a 400 px tall frame is sent at full size.
        if (null != bitmap && bitmap.getHeight() > 400) {
            thumb = ThumbnailUtils.extractThumbnail(bitmap, 300, 400);
        }
        // Quality 100 keeps the JPEG close to lossless, so the payload size depends mainly on the
        // 300x400 limit above.
        thumb.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        String imgBase64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);

        // The Tianjin flag comes first. If it is not set, a BUNDLE_KEY_FUNCTION_TYPE of 37000
        // picks the online exam check, and anything else uses compareFace.
        if (isTianjinPlatform) {
            requestTianJinCompareFace(imgBase64);
        } else if ((null != getIntent())
                && (getIntent().getIntExtra("BUNDLE_KEY_FUNCTION_TYPE", 0) == 37000)) {
            KLog.e("在线考试人脸识别");
            requestOnlineExamCompareFace(imgBase64);
        } else {
            compareFace(imgBase64);
        }
    }

    @Override
    public void onCameraIdWasNull() {
        // Only logs; nothing here retries or switches the camera.
        KLog.e("相机:camera id was null,  change camera1.");
    }

    //获取人脸配置信息
    private void requestTianJinCompareConfig() {
        showLoadingDialog();
        // Builds the request from the token, training id, the user's selected class, and the
        // bundle's course, section and video ids.
        TianJinCompareFaceConfigRequest request =
                new TianJinCompareFaceConfigRequest(UserInfoUtils.getToken(),
                        BuildConfigHelper.getTrainingId(),
                        UserClassInfoUtils.getUserSelectClassId(),
                        bundle.getInt("CourseId"),
                        bundle.getInt("sectionId"),
                        bundle.getInt("bundle_key_video_id"));

        RetrofitClient.getInstance()
                .create(MineBaseService.class)
                .GetTianJinCompareFaceConfig(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> {
                    // expiresTime is in minutes; recording the time of arrival here lets
                    // requestTianJinCompareFace measure how old the config is.
                    expiresTime = response.getInfo().getExpiresTime();
                    compareFaceConfigTime = System.currentTimeMillis();
                    bizCode = response.getInfo().getBizCode();
                    KLog.e("Mernake:天津:获取人脸识别有效期:" + expiresTime);
                    KLog.e("Mernake:天津:获取验证码编码:" + bizCode);

                    dismissLoadingDialog();

                }, throwable -> {
                    KLog.e("Mernake:天津:获取人脸识别配置失败:" + throwable);
                    dismissLoadingDialog();
                    ToastUtils.showShort("获取人脸识别配置失败,请退出后重试");
                    // Without config a Tianjin submission could not pass the expiry check, so the
                    // screen ends at once with success=false.
                    setResultIntent(false);
                });
    }

    //在线考试人脸识别
    private void requestOnlineExamCompareFace(String img) {
        ExamOnlineCompareFaceRequest examOnlineCompareFaceRequest = new ExamOnlineCompareFaceRequest();
        examOnlineCompareFaceRequest.setToken(UserInfoUtils.getToken());
        // The exam check takes classId and PaperId from the start intent, not from the video
        // bundle.
        examOnlineCompareFaceRequest.setClassId(getIntent().getIntExtra("classId", 0));
        examOnlineCompareFaceRequest.setImg(img);
        examOnlineCompareFaceRequest.setPaperId(getIntent().getIntExtra("PaperId", 0));
        examOnlineCompareFaceRequest.setTrainingId(BuildConfigHelper.getTrainingId());
        RetrofitClient.getInstance()
                .create(MineBaseService.class)
                .requestOnlineExamCompareFace(examOnlineCompareFaceRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    KLog.e("在线考试人脸识别成功");
                    if (null != mernakeCamera)
                        mernakeCamera.startCamera();
                    binding.takePhoto.setEnabled(true);
                    dismissLoadingDialog();
                    if (!TextUtils.equals("success", response.getMessage()))
                        ToastUtils.showShort(response.getMessage());
                    // On a match the exam screen opens and this activity finishes without setting
                    // a result, unlike the other two paths.
                    if (response.isMsg()) {
                        KLog.e("准备要跳转考试页面");
                        jumpH5Exam();
                        finish();
                    } else {
                        showRecognitionFail();
                    }

                }, throwable -> {
                    KLog.e("是这里出发了异常吧");
                    if (null != mernakeCamera)
                        mernakeCamera.startCamera();
                    binding.takePhoto.setEnabled(true);
                    dismissLoadingDialog();
                    showRecognitionFail();
                });
    }

    /**
     * Opens the examination screen by class name, with the paper id, the paper name and fixed
     * display settings (ShowType 5, question type 0, answers hidden).
     */
    public void jumpH5Exam() throws ClassNotFoundException {
        Bundle bundle = new Bundle();
        bundle.putInt("PaperId", getIntent().getIntExtra("PaperId", 0));
        bundle.putInt("QuestionType", 0);
        bundle.putInt("ShowType", 5);
        bundle.putInt("showAnswer", 0);
        bundle.putString("PaperName", getIntent().getStringExtra("PaperName"));
        startActivity(Class.forName("com.velmemex.exam.activity.ExaminationActivity"), bundle);
    }

    //提交人脸识别结果
    private void requestTianJinCompareFace(String img) {
        //有效期提前10秒视为过期
        boolean configExpired = (System.currentTimeMillis() - compareFaceConfigTime) > ((expiresTime * 60 * 1000) - (10 * 1000));
        if (configExpired) {
            ToastUtils.showShort("人脸识别有效期已过,请退出");
            setResultIntent(false);
            return;
        }

        // The record time from the bundle is passed to the request and read back through
        // getRecordTime for the type rule below.
        TianJinCompareFaceRequest request = new TianJinCompareFaceRequest(bundle.getInt("bundle_key_video_record_time"), bizCode);
        request.setToken(UserInfoUtils.getToken());
        request.setImg(img);

        if (null != bundle) {
            request.setSchoolId(bundle.getInt("bundle_key_school_id"));
            request.setClassId(bundle.getInt("classId", 0));
            request.setCourseId(bundle.getInt("CourseId"));
            request.setSectionId(bundle.getInt("sectionId", 0));
            request.setType(bundle.getInt("bundle_key_video_type"));
            //类型为4且有记录时间时,传值为2
            if (isTianjinPlatform && request.getRecordTime() != 0 && request.getType() == 4) {
                request.setType(2);
            }
            request.setCheckId(bundle.getInt("bundle_key_video_online_check_id"));
        }

        RetrofitClient.getInstance()
                .create(MineBaseService.class)
                .SubmitTianJinFaceConfirm(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> {
                    if (null != mernakeCamera)
                        mernakeCamera.startCamera();
                    binding.takePhoto.setEnabled(true);
                    dismissLoadingDialog();
                    // The server message is shown only when it is not exactly "success", so a
                    // plain success closes without a toast.
                    if (!TextUtils.equals("success", response.getMessage()))
                        ToastUtils.showShort(response.getMessage());
                    // A match finishes with success=true; otherwise the retry dialog keeps the
                    // same config, which is checked against its expiry again on the next photo.
                    if (response.isMsg()) {
                        setResultIntent(true);
                    } else {
                        showRecognitionFail();
                    }

                }, throwable -> {
                    if (null != mernakeCamera)
                        mernakeCamera.startCamera();
                    binding.takePhoto.setEnabled(true);
                    dismissLoadingDialog();
                    showRecognitionFail();
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing begins before super.onCreate so that the base activity's setup, including
        // initParam and initData, is included in the trace.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        // The activity is reported as started before super.onStart, and the end mark after it, so
        // the tracing covers the whole base class start.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
}

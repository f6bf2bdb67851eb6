/*
 * Shows a dialog that can only be left by pressing confirm, then submits the press. The backend's
 * answer becomes the callback's success or failure for the given video type. The bundle carries
 * every id sent, and Bundle.getInt reads an absent key as 0. confirm only shows the dialog, and
 * the callback fires later, after the request ends.
 */
package com.velmemex.course.confirm.way;

import android.app.Activity;
import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.Utils.MPrinter;
import com.velmemex.course.request.SubmitPopWindowRequest;
import com.velmemex.course.request.SubmitVodOnlineCheckRequest;
import com.velmemex.course.service.CourseService;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * Asks the viewer to press a button. The answer is sent to the backend: an online check (submit
 * type 3) with its check id (SUBMIT_VOD_ONLINE_CHECK), any other check as a pop window
 * (SUBMIT_POP_WINDOW). The check passes when the backend accepts it.
 */
public class WindowConfirmWay extends BaseConfirmWay {

    @Override
    public void confirm(Bundle bundle, int currentVideoType, Activity activity) {
        MPrinter.printI("准备进行弹窗验证");
        // cancelable(false) leaves the positive button as the only way out, so the check cannot be
        // passed over by back or an outside tap.
        new MaterialDialog.Builder(activity)
                .title("在线确认")
                .content("请点击确认继续学习")
                .positiveText("确认")
                .cancelable(false)
                .onPositive((dialog, which) -> submit(bundle, currentVideoType))
                .show();
    }

    private void submit(Bundle bundle, int currentVideoType) {
        CourseService service = RetrofitClient.getInstance().create(CourseService.class);
        // The two requests have different types, so the call is held as a shared BaseResponse
        // observable and subscribed once below.
        Observable<? extends BaseResponse> call;
        if (bundle.getInt("bundle_key_submit_type") == 3) {
            SubmitVodOnlineCheckRequest request = new SubmitVodOnlineCheckRequest();
            request.setToken(UserInfoUtils.getToken());
            request.setCheckId(bundle.getInt("bundle_key_video_online_check_id"));
            request.setSectionId(bundle.getInt("sectionId"));
            call = service.SubmitVodOnlineCheck(request);
        } else {
            SubmitPopWindowRequest request = new SubmitPopWindowRequest();
            request.setToken(UserInfoUtils.getToken());
            request.setTrainingId(bundle.getInt("bundle_key_school_id"));
            request.setSchoolId(bundle.getInt("bundle_key_school_id"));
            request.setClassId(bundle.getInt("classId"));
            request.setCourseId(bundle.getInt("CourseId"));
            request.setSectionId(bundle.getInt("sectionId"));
            request.setType(currentVideoType);
            call = service.SubmitPopWindow(request);
        }
        call.compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    if (response.isMsg()) {
                        callback.onConfirmSuccess(currentVideoType);
                    } else {
                        callback.onConfirmFailed(currentVideoType);
                    }
                }, throwable -> callback.onConfirmFailed(currentVideoType));
    }
}

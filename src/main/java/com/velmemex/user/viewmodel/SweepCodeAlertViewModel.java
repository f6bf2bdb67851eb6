/*
 * Drives the confirmation step of a scanned check-in. getCheckInInfo stores the scanned code and
 * asks the server what it belongs to. On success the page shows the activity name, address, and
 * the user's name and phone. On a refused reply it goes straight to SweepCodeResultActivity with
 * the server's code and message. The submit command later sends the same stored code to
 * attendance/SubmitCheckInInfo and always moves on to the result page, passing 0 for success. A
 * network error only shows a toast, except during the first lookup, where the page also closes.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.base.global.BundleKey;
import com.velmemex.user.activity.SweepCodeResultActivity;
import com.velmemex.user.request.CheckInRequest;
import com.velmemex.user.response.CheckInInfoResponse;
import com.velmemex.user.service.UserApiService;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 扫码签到确认: shows what the scanned code stands for, then submits the check-in.
 */
public class SweepCodeAlertViewModel extends BaseViewModel {

    /**
     * Set by getCheckInInfo and reused by submitCommand, so the lookup must run before any submit.
     */
    private String code;
    public ObservableField<String> activityName = new ObservableField<>("");
    public ObservableField<String> address = new ObservableField<>("");
    public ObservableField<String> userName = new ObservableField<>("");

    public SweepCodeAlertViewModel(@NonNull Application application) {
        super(application);
    }

    public void getCheckInInfo(String code) {
        this.code = code;
        RetrofitClient.getInstance().create(UserApiService.class)
                .getCheckInInfo(new CheckInRequest(UserInfoUtils.getToken(), code))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<CheckInInfoResponse>>() {
                    @Override
                    public void accept(BaseResponse<CheckInInfoResponse> response) throws Exception {
                        if (response.isMsg()) {
                            CheckInInfoResponse info = response.getInfo();
                            activityName.set(info.getActivityName());
                            address.set(info.getAddress());
                            // The name and phone share one line, separated by a single space.
                            userName.set(info.getRealName() + " " + info.getPhone());
                        } else {
                            // A refused lookup skips the confirmation and shows the failure page;
                            // info is null because there are no details to show.
                            toResult(response.getResultCode(), response.getMessage(), null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShortSafe("系统开小差了，请稍后再试");
                        // Closing here avoids leaving a confirmation open for a code whose details
                        // never arrived.
                        finish();
                    }
                });
    }

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RetrofitClient.getInstance().create(UserApiService.class)
                    .submitCheckInInfo(new CheckInRequest(UserInfoUtils.getToken(), code))
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new Consumer<BaseResponse<CheckInInfoResponse>>() {
                        @Override
                        public void accept(BaseResponse<CheckInInfoResponse> response) throws Exception {
                            // Success is mapped to 0 so the result page can tell it apart from a
                            // server result code; the info is passed in both cases.
                            toResult(response.isMsg() ? 0 : response.getResultCode(), response.getMessage(), response.getInfo());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Unlike the lookup, a failed submit keeps the page open, so the user
                            // can tap submit again.
                            ToastUtils.showShortSafe("系统开小差了，请稍后再试");
                        }
                    });
        }
    });

    public BindingCommand cancelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * codeType 0 is a check-in that went through; any other is the server's result code.
     */
    private void toResult(int codeType, String msg, CheckInInfoResponse info) {
        // The code type, message and info travel under BundleKey constants. The result page is
        // started before this page finishes, so the alert is replaced by the result.
        Bundle bundle = new Bundle();
        bundle.putInt(BundleKey.SWEEP_CODE_RESULT_CODE_TYPE, codeType);
        bundle.putString(BundleKey.SWEEP_CODE_RESULT_FAIL_MSG, msg);
        bundle.putSerializable(BundleKey.SWEEP_CODE_INFO, info);
        startActivity(SweepCodeResultActivity.class, bundle);
        finish();
    }
}

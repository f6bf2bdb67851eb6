/*
 * Drives a reset-password screen: the user enters a phone number, asks for an SMS code, types a
 * new password twice and submits. The getCode listener validates the phone and calls
 * getVerificationCode, which starts a one-second countdown on mHandler and sends the code request;
 * a successful request sets isGetCode, which submit requires. submit checks every field in turn,
 * MD5-hashes the password and calls submitChangePwd, which on success stores a token and closes
 * the screen. mTime and codeCountDown are shared by the handler, the click guard and
 * SendErrorMessage, the error hook this class passes to each BaseObserver, which resets the
 * countdown.
 */
package com.velmemex.main.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.EncryptUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.main.R;
import com.velmemex.main.request.GetVerificationCodeRequest;
import com.velmemex.main.request.ResetPassWordRequest;
import com.velmemex.main.service.ApiService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ResetPasswordViewModel extends BaseViewModel implements BaseObserver.ErrorMessageListener {
    //验证码等待时间
    private static final int COUNT = 60;
    /**
     * The what-code of every countdown tick; the same constant is used to post, test and remove
     * ticks, so the getCode guard and the resets all act on the same queue entries.
     */
    private static final int MESSAGE_COUNT_DOWN = 1;
    //验证码
    public ObservableField<String> codeCountDown = new ObservableField<>("");
    //手机号
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> newPassword = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");
    /**
     * Seconds left in the countdown; it equals COUNT both when idle and during the first second
     * after a request, which is why getCode also checks the message queue.
     */
    private int mTime = COUNT;
    public ObservableInt isClearShow = new ObservableInt(View.INVISIBLE);
    private Application mApplication;
    /**
     * Set only by a successful code request and never cleared, so one success lets every later
     * submit pass that check.
     */
    private boolean isGetCode;
    /**
     * Six to eighteen ASCII letters or digits, which agrees with the 18-character cap the password
     * callbacks keep.
     */
    private String REGEX_NUM_LETTER = "[A-Za-z0-9]{6,18}$";

    public ResetPasswordViewModel(Application application) {
        super(application);
        mApplication = application;
        codeCountDown.set(application.getString(R.string.get_verification_code));
        phone.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Shows the clear button only while the field holds text; clearPhoneOnClickCommand
                // empties the field, and this same callback then hides the button.
                if (phone.get().length() > 0) {
                    isClearShow.set(View.VISIBLE);
                } else {
                    isClearShow.set(View.INVISIBLE);
                }
            }
        });
        //密码不超过18位
        newPassword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Past 18 characters the field is set back to the last accepted text; that set
                // fires this callback again with a short value, which is simply stored, so the
                // loop stops. Example: typing a 19th character restores the previous 18-character
                // text.
                if (newPassword.get().length() > 18) {
                    newPassword.set(newValue);
                } else {
                    newValue = newPassword.get();
                }
            }
        });
        confirmPassword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (confirmPassword.get().length() > 18) {
                    confirmPassword.set(confirmValue);
                } else {
                    confirmValue = confirmPassword.get();
                }
            }
        });
    }

    /**
     * Last accepted password texts; though declared after the constructor, Java runs these
     * initializers before the constructor body, so the callbacks never read null.
     */
    private String newValue = "";
    private String confirmValue = "";

    public BindingCommand clearPhoneOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            phone.set("");
        }
    });
    public BindingCommand clearNewCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            newPassword.set("");
        }
    });
    public BindingCommand clearSureCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            confirmPassword.set("");
        }
    });
    //获取验证码
    public View.OnClickListener getCode = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A tap right after a request still sees mTime equal to COUNT until the first tick, so
            // the pending-message check is what blocks a second request in that first second.
            if (mTime == COUNT && !mHandler.hasMessages(MESSAGE_COUNT_DOWN)) {
                getVerificationCode();
            }
        }
    };

    public View.OnClickListener submit = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Spaces are stripped so a formatted number passes isMobileSimple and is sent without
            // them.
            String phones = phone.get().replaceAll(" ", "");
            String verificationCode = code.get();
            String reset = newPassword.get();
            String sure = confirmPassword.get();
            if (StringUtils.isEmpty(phones)) {
                ToastUtils.showShort(R.string.phone_number_can_not_be_empty);
                return;
            }
            if (!RegexUtils.isMobileSimple(phones)) {
                ToastUtils.showShort(R.string.please_enter_the_correct_cell_phone_number);
                return;
            }
            if (StringUtils.isEmpty(verificationCode)) {
                ToastUtils.showShort(R.string.please_enter_the_verification_code);
                return;
            }
            if (!isGetCode) {
                ToastUtils.showShort(R.string.please_get_the_verification_code);
                return;
            }

            if (StringUtils.isEmpty(reset)) {
                ToastUtils.showShort(R.string.please_enter_a_new_password);
                return;
            }

            if (StringUtils.isEmpty(sure)) {
                ToastUtils.showShort(R.string.please_enter_a_sure_password);
                return;
            }
            // Only the new password is matched against the pattern; the equality check below ties
            // the confirmation to it.
            if (!RegexUtils.isMatch(REGEX_NUM_LETTER, newPassword.get())) {
                ToastUtils.showShort((R.string.mine_change_password_error));
                return;
            }
            if (!reset.equals(sure)) {
                ToastUtils.showShort(R.string.entered_passwords_differ);
                return;
            }
            // The password leaves this method only as its MD5 string, alongside the stripped phone
            // and the code as typed.
            submitChangePwd(phones, verificationCode, EncryptUtils.encryptMD5ToString(reset));
        }
    };

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MESSAGE_COUNT_DOWN:
                    // Each tick shows mTime, reposts itself and then decrements: after a request
                    // the label shows 60 at one second, 59 at two, down to 1 at sixty; the next
                    // tick finds 0, restores the get-again text and resets mTime to COUNT, which
                    // reopens getCode.
                    if (mTime > 0) {
                        codeCountDown.set(mTime + "秒后重新获取");
                        mHandler.sendEmptyMessageDelayed(MESSAGE_COUNT_DOWN, 1000);
                        mTime--;
                    } else {
                        codeCountDown.set(mApplication.getString(R.string.get_verification_code_again));
                        mTime = COUNT;
                        mHandler.removeMessages(MESSAGE_COUNT_DOWN);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void getVerificationCode() {
        String phoneNumber = phone.get();
        phoneNumber = phoneNumber.replaceAll(" ", "");
        if (StringUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShort(R.string.phone_number_can_not_be_empty);
            return;
        }

        if (!RegexUtils.isMobileSimple(phoneNumber)) {
            ToastUtils.showShort(R.string.please_enter_the_correct_cell_phone_number);
            return;
        }
        // The countdown starts before the request returns, so a failed request has to undo it in
        // SendErrorMessage.
        mHandler.sendEmptyMessageDelayed(MESSAGE_COUNT_DOWN, 1000);
        //请求验证码
        GetVerificationCodeRequest request = new GetVerificationCodeRequest(phoneNumber, "0", 11);
        // bindToLifecycle ties the subscription to the view's lifecycle and schedulersTransformer
        // sets its threads; BaseObserver receives this class as its error listener.
        RetrofitClient.getInstance().create(ApiService.class).GetVerificationCode(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver(this) {
                    @Override
                    public void onSuccess(Object object) {
                        isGetCode = true;
                        ToastUtils.showShort(R.string.verification_code_has_send);
                    }
                });
    }

    private void submitChangePwd(String phoneNumber, String verificationCode, String pwdMD5) {
        ResetPassWordRequest request = new ResetPassWordRequest(phoneNumber, pwdMD5, verificationCode);
        RetrofitClient.getInstance().create(ApiService.class).UpdatePassword(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver(this) {
                    @Override
                    public void onSuccess(Object object) {
                        ToastUtils.showShort(R.string.reset_password_success);
                        // Replaces the stored token with "-1" before the screen finishes.
                        UserInfoUtils.setToken("-1");
                        finish();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Drops pending ticks so the handler stops updating a cleared view model; a null token
        // removes every queued message and callback.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void SendErrorMessage(int code, String message) {
        //如果SendErrorMessage的errorCode不等于20007
        if (code != 20007) {
            codeCountDown.set(mApplication.getString(R.string.get_verification_code_again));
            mTime = COUNT;
            mHandler.removeMessages(MESSAGE_COUNT_DOWN);
        }
    }
}

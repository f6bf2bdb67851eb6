/*
 * Drives a phone-based login screen that can switch between password login, registration with an
 * SMS code, and binding a WeChat open id to a phone number. Button bindings pass through
 * checkAgreement and checkData, which also stores the cleaned phone number in mPhone for the
 * request methods, and then call login, register or WeChatBind. WeChatLogin is called from outside
 * with an open id after the listener fetches a WeChat token. A private HandlerThread runs the
 * 60-second resend countdown and the push alias registration. Each successful sign-in stores user
 * data, logs into the live service, sets the alias and finishes the screen.
 */
package com.velmemex.main.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.EncryptUtils;
import com.velmemex.base.utils.ILiveLoginHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.main.R;
import com.velmemex.main.request.GetVerificationCodeRequest;
import com.velmemex.main.request.LoginRequest;
import com.velmemex.main.request.RegisterRequest;
import com.velmemex.main.request.WeChatBindRequest;
import com.velmemex.main.request.WeChatLoginRequest;
import com.velmemex.main.service.ApiService;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginViewModel extends BaseViewModel {
    /**
     * Length of the resend countdown in seconds; mTime is reset to this value, and getCodeClick
     * only fires while mTime equals it.
     */
    private static final int COUNT = 60;//总时长，单位：s
    /**
     * Message that performs one countdown tick and reschedules itself every second.
     */
    private static final int MESSAGE_COUNT_DOWN = 0X01;//handler message
    /**
     * Message whose obj is the user id to register as the push alias.
     */
    private static final int MSG_SET_ALIAS = 0X03E9;// jpush
    /**
     * Sent after a code is delivered; it falls into the callback's default branch, which schedules
     * the first tick one second later.
     */
    private static final int MSG_SEND_COUNT_DOWN = 0X03EA;// 开始倒计时

    /**
     * Text of the get-code button: the resource label when idle, or the remaining seconds while
     * counting down.
     */
    public ObservableField<String> codeCountDown = new ObservableField<>("");
    /**
     * Volatile because ticks change it on the handler thread while getCodeClick reads it outside
     * that thread.
     */
    private volatile int mTime = COUNT;//剩余时间，单位：s
    /**
     * Chooses between the login and register branches of loginClick and checkData; register() sets
     * it back to false on success.
     */
    public ObservableBoolean register = new ObservableBoolean(true);//是否是注册
    /**
     * Set true by WeChatLogin when the server returns result code 20014; it makes loginClick bind
     * instead of log in, makes checkData require a code and skip the password, and selects code
     * type "2".
     */
    public ObservableBoolean weChatBind = new ObservableBoolean(false);//是否是绑定页面，为绑定微信
    public ObservableBoolean checkBoxChecked = new ObservableBoolean(false);
    @SuppressWarnings("WeakerAccess")
    private ObservableBoolean isGetCode = new ObservableBoolean(false);
    private ActionListener actionListener;
    private String mPhone;
    /**
     * Open id kept from WeChatLogin for the later bind request and for storing on the saved user.
     */
    private String wxOpenId;
    private Application mApplication;
    //登录后是否返回上一页（否则跳转到主页）
    private boolean toLastPage;
    /**
     * Bound to the private HandlerThread's looper, so mCallback runs off the main thread.
     */
    private Handler handler;
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MESSAGE_COUNT_DOWN) {
                // Trace: the first tick shows 60 and leaves mTime at 59, so ticks show 60 down to
                // 1; the 61st tick finds 0, restores the label, resets mTime to 60 and clears
                // isGetCode so a new code can be requested.
                if (mTime <= 0) {
                    codeCountDown.set(mApplication.getString(R.string.get_verification_code));
                    mTime = COUNT;
                    handler.removeMessages(MESSAGE_COUNT_DOWN);
                    isGetCode.set(false);
                    return true;
                }
                codeCountDown.set(mTime + "秒重新获取");
                // Rescheduling here keeps the chain going until the mTime <= 0 branch stops it.
                handler.sendEmptyMessageDelayed(MESSAGE_COUNT_DOWN, 1000);
                mTime--;
            } else if (msg.what == MSG_SET_ALIAS) {
                // The user id is passed both as the integer argument and, as text, as the alias;
                // msg.obj must be an Integer or the cast throws.
                JPushInterface.setAlias(mApplication.getApplicationContext(),
                        (Integer) msg.obj,
                        msg.obj.toString());
                handler.removeMessages(MSG_SET_ALIAS);
            } else {
                handler.sendEmptyMessageDelayed(MESSAGE_COUNT_DOWN, 1000);
            }
            return false;
        }
    };
    /**
     * Holds view-facing flags; pSwitchObservable is toggled by deletePassCommandClick for the view
     * to observe.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    public static class UIChangeObservable {
        public ObservableBoolean pSwitchObservable = new ObservableBoolean(false);
    }
    public LoginViewModel(Application application) {
        super(application);
        mApplication = application;
        // Shows the idle label until a countdown starts.
        codeCountDown.set(application.getString(R.string.get_verification_code));
        // The background thread must exist before any command can post a message to it.
        initHandler();
        // Overrides register's initial true, so the screen opens in login mode.
        register.set(false);
    }
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> passWord = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public BindingCommand deletePassCommandClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.pSwitchObservable.set(!uc.pSwitchObservable.get());
        }
    });
    public BindingCommand getCodeClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Both checks are needed: isGetCode covers the second between a successful request and
            // the first tick, and mTime covers the running countdown.
            if (mTime == COUNT && !isGetCode.get()) {
                getVerificationCode();
            }
        }
    });
    public BindingCommand forgetPassWordClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/main/ResetPassword").navigation();
        }
    });
    public BindingCommand loginClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Nothing proceeds until the agreement box is ticked.
            if (!checkAgreement()){
                return;
            }
            if (weChatBind.get()) {//如果是绑定页面
                // checkData must run first because it fills mPhone, which WeChatBind sends as the
                // user name; an empty wxOpenId skips the bind without any message.
                if (checkData() && !StringUtils.isEmpty(wxOpenId)) {
                    WeChatBind();
                }
            } else if (!register.get()) {
                if (checkData()) {
                    // mPhone is the space-stripped number that checkData has just stored.
                    login(mPhone, passWord.get());
                }
            } else {
                if (checkData()) {
                    register(mPhone, passWord.get(), code.get());
                }
            }
        }
    });
    public BindingCommand directLoginClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //去登录
            register.set(false);
        }
    });
    public BindingCommand toRegisterClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //去注册
            code.set("");
            register.set(true);
        }
    });
    public BindingCommand weiChatLoginClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Without a listener the click does nothing, not even the agreement check.
            if (actionListener != null) {
                if (!checkAgreement()){
                    return;
                }
                // The box is unticked after the check passes, so the user must tick it again
                // before loginClick accepts the bind form.
                checkBoxChecked.set(false);
                actionListener.getWeChatAccessToken();
            }
        }
    });
    public BindingCommand closeWindow = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    private void initHandler() {
        // The thread is named after the class, and its looper runs until onCleared quits it.
        HandlerThread bkThread = new HandlerThread(LoginViewModel.class.getSimpleName());
        bkThread.start();
        handler = new Handler(bkThread.getLooper(),mCallback);
    }
    @Override
    protected void onCleared() {
        super.onCleared();
        // Pending ticks and alias messages are dropped before the looper quits, which ends the
        // background thread.
        handler.removeCallbacksAndMessages(null);
        handler.getLooper().quit();
    }
    /**
     * 获取验证码
     */
    private void getVerificationCode() {
        // Spaces are stripped, so "138 0000 0000" becomes "13800000000"; requireNonNull throws
        // only if phone was set to null.
        String phoneNumber = Objects.requireNonNull(phone.get()).replaceAll(" ", "");
        if (StringUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShort(R.string.phone_number_can_not_be_empty);
            return;
        }
        if (!RegexUtils.isMobileSimple(phoneNumber)) {
            ToastUtils.showShort(R.string.please_enter_the_correct_cell_phone_number);
            return;
        }
        showLoadingDialog();
        // Code type "2" is requested on the bind form and "1" otherwise.
        String type = weChatBind.get() ? "2" : "1";
        GetVerificationCodeRequest request = new GetVerificationCodeRequest(phoneNumber, type, 11);
        RetrofitClient.getInstance().create(ApiService.class)
                .GetVerificationCode(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoadingDialog();
                        // isGetCode mirrors the success flag, so a failed request leaves the
                        // button usable.
                        isGetCode.set(response.isMsg());
                        if (response.isMsg()) {
                            // The countdown is started through the handler rather than by changing
                            // mTime here.
                            handler.sendEmptyMessage(MSG_SEND_COUNT_DOWN);
                            ToastUtils.showShort(R.string.verification_code_has_send);
                        } else {
                            // Result code 20003 gets its own message; every other failure shows
                            // the server's message.
                            if (response.getResultCode() == 20003) {
                                ToastUtils.showShort("你已经注册，请使用统一账号登录");
                            } else {
                                ToastUtils.showShort(response.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        ToastUtils.showShort("获取验证码失败");
                    }
                });
    }
    /**
     * 登录
     */
    private void login(String phone, final String pwd) {
        // The password is MD5-hashed for the request; after success both the hash and the plain
        // text are stored.
        final String mPassword = EncryptUtils.encryptMD5ToString(pwd);
        LoginRequest request = new LoginRequest(phone, mPassword);
        request.setApplicationId(BuildConfigHelper.getApplicationId());
        request.setCustomized(BuildConfigHelper.getIsCustomized());
        RetrofitClient.getInstance().create(ApiService.class)
                .Login(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new BaseObserver<UserInfoBean>(this) {
                    @Override
                    public void onSuccess(UserInfoBean result) {
                        SPUtils.getInstance().put("IS_LOGIN", true);
                        UserInfoUtils.saveUserInfo(result);
                        UserInfoUtils.savePassword(mPassword);
                        UserInfoUtils.saveOriPassword(pwd);
                        UserInfoUtils.saveUserPlaySpeed(1.0F);
                        ILiveLoginHelper.getInstance(getApplication()).iLiveLogin(result.getPhone(), result.getTLiveSig());
                        Messenger.getDefault().sendNoMsg("token_userviewmodel_refresh");
                        Messenger.getDefault().sendNoMsg("USER_SIGN_DATA_REFRESH");
                        jPushSetAlias(result.getUserId());
                        // With toLastPage set, finish() alone returns to the previous screen;
                        // otherwise the index page opens first.
                        if (!isToLastPage()) {
                            ARouter.getInstance().build("/main/Index").navigation();
                        }
                        finish();
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The base observer handles the error first, and then the stack trace is
                        // printed.
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }
    /**
     * Called with the open id obtained through the listener; it stores the id before the request,
     * so both the response and a later bind can use it.
     */
    public void WeChatLogin(String openId) {
        WeChatLoginRequest request = new WeChatLoginRequest();
        request.setOpenId(openId);
        wxOpenId = openId;
        RetrofitClient.getInstance().create(ApiService.class).WeChatLogin(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new Consumer<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoBean> response) throws Exception {
                        dismissLoadingDialog();
                        if (response.isMsg()) {
                            UserInfoBean bean = response.getInfo();
                            bean.setOpenId(wxOpenId);
                            SPUtils.getInstance().put("IS_LOGIN", true);
                            UserInfoUtils.saveUserInfo(bean);
                            UserInfoUtils.saveUserPlaySpeed(1.0F);
                            ILiveLoginHelper.getInstance(getApplication()).iLiveLogin(bean.getPhone(), bean.getTLiveSig());
                            //通知更改界面
                            Messenger.getDefault().sendNoMsg("token_userviewmodel_refresh");
                            jPushSetAlias(bean.getUserId());
                            if (!isToLastPage()) {
                                ARouter.getInstance().build("/main/Index").navigation();
                            }
                            finish();
                        } else {
                            //没有绑定过微信
                            if (response.getResultCode() == 20014) {
                                // Result 20014 switches the screen to the bind form instead of
                                // showing an error.
                                weChatBind.set(true);
                            } else {
                                ToastUtils.showShort(response.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showLong("微信登录失败" + throwable.getMessage());
                    }
                });
    }
    /**
     * Sends type 3 with the stored open id, the code field and mPhone, so checkData must have
     * filled mPhone first; result 20015 is checked before the success flag and gets its own
     * message.
     */
    public void WeChatBind() {
        WeChatBindRequest request = new WeChatBindRequest();
        request.setType(3);
        request.setOpenId(wxOpenId);
        request.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
        request.setCode(code.get());
        request.setUserName(mPhone);
        RetrofitClient.getInstance().create(ApiService.class)
                .WeChatBind(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new Consumer<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoBean> result) throws Exception {
                        if (result.getResultCode() == 20015) {
                            ToastUtils.showShort("该手机号已绑定微信登录");
                        } else if (result.isMsg()) {//绑定成功
                            ToastUtils.showShort("绑定成功");
                            UserInfoBean bean = result.getInfo();
                            bean.setOpenId(wxOpenId);
                            SPUtils.getInstance().put("IS_LOGIN", true);
                            UserInfoUtils.saveUserInfo(bean);
                            UserInfoUtils.saveUserPlaySpeed(1.0F);
                            ILiveLoginHelper.getInstance(getApplication()).iLiveLogin(bean.getPhone(), bean.getTLiveSig());
                            //通知更改界面
                            Messenger.getDefault().sendNoMsg("token_userviewmodel_refresh");
                            jPushSetAlias(bean.getUserId());
                            if (!isToLastPage()) {
                                ARouter.getInstance().build("/main/Index").navigation();
                            }
                            finish();
                        } else {
                            ToastUtils.showShort(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort("微信登录失败");
                    }
                });
    }
    /**
     * 注册
     */
    private void register(String phone, String password, String code) {
        RegisterRequest request = new RegisterRequest();
        request.setCode(code);
        // Only the MD5 hash of the password is sent; the token is fixed at "-1" and the type at 3.
        request.setPassWord(EncryptUtils.encryptMD5ToString(password));
        request.setToken("-1");
        request.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
        request.setUserName(phone);
        request.setType(3);
        RetrofitClient.getInstance().create(ApiService.class)
                .RegisterForCrm(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isMsg()) {
                            ToastUtils.showShort(response.getMessage());
                            //去执行登录
                            register.set(false);
                            // register is cleared first, so loginClick takes the login branch: it
                            // re-runs the agreement and input checks, then logs in with the same
                            // phone and password.
                            loginClick.execute();
                        } else {
                            // On failure the form stays in register mode.
                            register.set(true);
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        register.set(true);
                        ToastUtils.showShort("注册失败");
                    }
                });
    }
    /**
     * 检查输入的数据是否正确
     */
    private boolean checkData() {
        // Side effect: refreshes mPhone, which login, register and WeChatBind rely on.
        mPhone = Objects.requireNonNull(phone.get()).replaceAll(" ", "");
        String password = passWord.get();
        if (TextUtils.isEmpty(mPhone)) {
            ToastUtils.showShort(R.string.phone_number_can_not_be_empty);
            return false;
        }
        if (!RegexUtils.isMobileSimple(mPhone)) {
            ToastUtils.showShort(R.string.please_enter_the_correct_cell_phone_number);
            return false;
        }
        // A code is required when registering or binding.
        if ((register.get() || weChatBind.get()) && StringUtils.isEmpty(code.get())) {
            ToastUtils.showShort(R.string.mine_input_code);
            return false;
        }
        // The bind form needs no password.
        if (!weChatBind.get()) {
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showShort(R.string.password_number_can_not_be_empty);
                return false;
            }

            // Length is checked only when registering, so a 5-character password fails here but
            // passes on login.
            if (register.get() && password != null) {
                if (password.length() < 6 || password.length() > 18) {
                    ToastUtils.showShort("密码应由6-18位数字、大小写英文组成");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Shows the agreement toast and returns false while the box is unticked.
     */
    private boolean checkAgreement(){

        if (! checkBoxChecked.get()){
            ToastUtils.showShort(getApplication().getString(R.string.agreement_toast));
            return false;
        }

        return true;
    }

    /**
     * Posts to the background handler, so alias registration runs on that thread.
     */
    private void jPushSetAlias(Integer userId) {
        Message msg = this.handler.obtainMessage(MSG_SET_ALIAS, userId);
        this.handler.sendMessage(msg);
    }
    /**
     * Read after each successful sign-in to choose between opening the index page and only
     * finishing.
     */
    public boolean isToLastPage() {
        return toLastPage;
    }
    public void setToLastPage(boolean toLastPage) {
        this.toLastPage = toLastPage;
    }
    /**
     * Implemented by the view to fetch a WeChat token; weiChatLoginClick is the caller here.
     */
    public interface ActionListener {
        void getWeChatAccessToken();
    }

    public LoginViewModel.ActionListener getActionListener() {
        return actionListener;
    }

    public void setActionListener(LoginViewModel.ActionListener actionListener) {
        this.actionListener = actionListener;
    }
}

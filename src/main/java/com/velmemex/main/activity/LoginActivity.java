/*
 * Drives the login screen, binding layout activity_login to a LoginViewModel and answering that
 * view model's requests. initData runs ARouter injection first so toLastPage is set. It then wires
 * the password visibility toggle, phone formatting and the two agreement links, and finally hands
 * toLastPage and this activity, as the ActionListener, to the view model. WeChat login runs as a
 * chain of UMShareAPI callbacks: getWeChatAccessToken may clear an old authorization through
 * deleteAuthListener, which then asks for platform info through authListener, whose openid goes to
 * viewModel.WeChatLogin. onActivityResult and onDestroy keep UMShareAPI in step with the activity.
 */
package com.velmemex.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.velmemex.base.adapter.EditTextFormatterUtils;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.main.BR;
import com.velmemex.main.R;
import com.velmemex.main.databinding.ActivityLoginBinding;
import com.velmemex.main.viewmodel.LoginViewModel;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * <pre>
 *     desc   : 登录
 * </pre>
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> implements LoginViewModel.ActionListener {
    public NBSTraceUnit _nbs_trace;
    /**
     * Set by ARouter from the "toLastPage" intent extra during inject in initData; stays false
     * when the extra is missing. Read once, when it is passed to the view model.
     */
    @Autowired
    boolean toLastPage;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        // BR.loginViewModel is the binding variable that receives the view model, so layout
        // expressions can reach it.
        return BR.loginViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Must come before setToLastPage at the end of this method; otherwise the view model would
        // get the default false instead of the routed value.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).statusBarView(R.id.login_status_bar).init();
        binding.activityLoginLogoImg.setImageResource(BuildConfigHelper.getLoginLogo());
        // Runs every time pSwitchObservable changes: true swaps in plain-text display, and false
        // masks the password again.
        viewModel.uc.pSwitchObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.uc.pSwitchObservable.get()) {  //密码可见
                    binding.activityLoginPasswordEdText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Moves the cursor to the end after the switch; with 6 typed characters the
                    // selection becomes 6.
                    binding.activityLoginPasswordEdText.setSelection(binding.activityLoginPasswordEdText.getText().length());
                } else {  //密码不可见
                    binding.activityLoginPasswordEdText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.activityLoginPasswordEdText.setSelection(binding.activityLoginPasswordEdText.getText().length());
                }
            }
        });
        //手机号码格式化
        TextWatcher tw = EditTextFormatterUtils.formatterPhoneEditText(binding.activityLoginPhoneEdText);
        // The watcher from EditTextFormatterUtils only takes effect once it is attached here.
        binding.activityLoginPhoneEdText.addTextChangedListener(tw);

        binding.loginUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // 1 picks the user agreement in toWebView; the privacy link below passes 2.
                toWebView(1);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        binding.loginPrivacyProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                toWebView(2);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // From here on the view model can call back into this activity through ActionListener, for
        // example getWeChatAccessToken.
        viewModel.setToLastPage(toLastPage);
        viewModel.setActionListener(this);
    }

    /**
     * whichWeb 1 selects the agreement URL, and any other value selects the privacy policy URL.
     * The base URL gets fromApp (the app name string), instId (the training id) and noNavbar=1 as
     * query parameters, e.g. base?fromApp=App&instId=7&noNavbar=1. The result is opened through
     * the "/base/H5" route in the "H5Url" extra.
     */
    private void toWebView(int whichWeb) {
        String url = String.format("%s?fromApp=%s&instId=%s&noNavbar=1",
                (whichWeb == 1) ? BuildConfigHelper.getAgreementUrl() : BuildConfigHelper.getPrivacyPolicyUrl(),
                getResources().getString(R.string.application_name),
                BuildConfigHelper.getTrainingId());
        ARouter.getInstance().build("/base/H5")
                .withString("H5Url", url)
                .navigation();
    }


    @Override
    public LoginViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // is returned across configuration changes.
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    /**
     * Called through LoginViewModel.ActionListener. With WeChat installed, an existing
     * authorization is first deleted, and deleteAuthListener then requests platform info, so an
     * earlier grant is never reused; without a prior grant, platform info is requested at once.
     * Without WeChat only a toast is shown.
     */
    @Override
    public void getWeChatAccessToken() {
        KLog.e("登录:点击了微信登录");
        if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            //已安装微信
            boolean isAuthorize = UMShareAPI.get(this).isAuthorize(this, SHARE_MEDIA.WEIXIN);
            KLog.e("Tovalen:是否曾经授权:" + isAuthorize);
            if (isAuthorize) {  //登陆过，删除授权，重新授权登陆
                UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, deleteAuthListener);
            } else {
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
            }
        } else ToastUtils.showShort("请先安装微信客户端");
    }

    /**
     * Only a WEIXIN completion continues the chain into getPlatformInfo; error and cancel just
     * log, leaving the login unfinished.
     */
    UMAuthListener deleteAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            KLog.e("Pelorin:删除授权开始");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            KLog.e("Pelorin:删除授权完成");
            switch (platform) {
                case WEIXIN:
                    KLog.e("Pelorin:删除微信授权完成");
                    UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                    break;
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            KLog.e("Pelorin:删除授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            KLog.e("Pelorin:删除授权取消");
        }
    };

    /**
     * Completes the login only for WEIXIN data that is non-null and holds an "openid" key.
     * Otherwise, and on error or cancel, it only logs, so the user sees no message.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //授权开始的回调
            KLog.e("Tovalen:获取用户资料开始");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            //授权成功的回调

            KLog.e("Tovalen:获取用户资料成功:" + data);
            switch (platform) {
                case WEIXIN: // 微信
                    if (data != null && data.containsKey("openid")) {
                        KLog.e("登录aaaaaaaa:" + data.toString());
                        viewModel.WeChatLogin(data.get("openid"));
                    } else {
                        KLog.e("Tovalen:获取用户资料失败:" + data);
                    }

                    break;
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            //授权失败的回调
            KLog.e("Tovalen:获取用户资料失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            //授权取消的回调
            KLog.e("Tovalen:获取用户资料取消");
        }
    };

    /**
     * Uses the same openid check as authListener, but reports missing data, errors and
     * cancellation with short toasts instead of logging.
     */
    UMAuthListener getInfoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            if (map != null && map.containsKey("openid")) {
                KLog.e("登录aaaaaaaa:" + map.toString());
                viewModel.WeChatLogin(map.get("openid"));
            } else {
                ToastUtils.showShort("获取用户信息失败，请重试");
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            ToastUtils.showShort("获取用户信息失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            ToastUtils.showShort("已取消");

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is handed on to UMShareAPI without checking requestCode, so the library
        // itself picks out the authorization replies meant for deleteAuthListener or authListener.
        super.onActivityResult(requestCode, resultCode, data);
        /**使用SSO授权必须添加如下代码 */
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        /** attention to this below ,must add this**/
        UMShareAPI.get(this).release();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and activityCreateEndIns follows it, so the base
        // class's creation work falls inside the traced span.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin and end calls bracket super so that onRestart, onResume and onStart are each
     * timed; onStop and onKeyDown only report before calling super.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}

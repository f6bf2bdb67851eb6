/*
 * Start-up screen that decides where a launch goes, and logs returning users in again before
 * opening the main screen. onCreate first drops a launch that only brought the task to the front.
 * It then either shows the agreement dialog or calls inMain, and agreeing initialises third-party
 * services before joining the same path. inMain sends a first-time user with no stored credentials
 * to the guide; otherwise next opens MainActivity directly, or runs a phone/password re-login or
 * an open-id login. Both logins end by navigating to the main index route and finishing, whether
 * the request succeeds or fails.
 */
package com.velmemex.educationapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.request.ReLoginRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.ILiveLoginHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.main.activity.GuideActivity;
import com.velmemex.main.activity.MainActivity;
import com.velmemex.main.request.WeChatLoginRequest;
import com.velmemex.main.service.ApiService;
import com.velmemex.main.utils.AgreementNoticeManager;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Implements AgreeClickListener so that the agreement dialog can call agree() on this activity.
 */
public class SplashActivity extends Activity implements AgreementNoticeManager.AgreeClickListener {

    public static final int STORAGE_PERMISSION_R_CODE = 11003;
    public static final int GO_TO_DETAILS_REQUEST_CODE = 11004;
    public NBSTraceUnit _nbs_trace;

    public SplashActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the whole creation is measured. Every
        // return path therefore calls activityCreateEndIns to close the trace.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // 从后台被带回前台时不再重复进入欢迎页
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            // finish() does not end the trace, so the end hook runs before the early return.
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }
        KLog.e("进入欢迎页面");
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.color_white).init();
        // The flag defaults to false, so the agreement dialog is shown whenever no value has been
        // stored.
        boolean isAgree = SPUtils.getInstance().getBoolean("agree_agreement", false);
        if (isAgree) {
            inMain();
        } else {
            // This branch does not call inMain; routing resumes only when the dialog calls
            // agree().
            AgreementNoticeManager manager = new AgreementNoticeManager(this);
            manager.setAgreeClickListener(this);
            manager.showAgreementDialog();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }
    /**
     * 获取metaData中指定键的值
     */
    private String getMetaDataValue(Context context, String metaKey) {
        // Returns the string form of a manifest meta-data value. It returns null when the key is
        // absent, when the package has no meta-data, or when the package lookup fails; in that
        // last case the exception is printed, not rethrown.
        Bundle metaData = null;
        String channel = null;
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (null != ai) {
                metaData = ai.metaData;
            }
            if (null != metaData) {
                Object metaObj = ai.metaData.get(metaKey);
                if (metaObj != null) {
                    channel = metaObj.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channel;
    }

    private void inMain() {
        // 判断是否是第一次登录
        if (SPUtils.getInstance().getBoolean("first_login", true) && UserInfoUtils.getPhone().isEmpty() && UserInfoUtils.getPassword().isEmpty()) {
            // The guide opens only when first_login is still at its true default and both the
            // stored phone and password are empty. For example, a user with a saved phone goes to
            // next() even on the first launch.
            Intent intent = new Intent(this, GuideActivity.class);
            startActivity(intent);
            // The flag is cleared before finishing, so the guide appears at most once and later
            // launches reach next().
            SPUtils.getInstance().put("first_login", false);
            finish();
        } else {
            next();
        }
    }

    @Override
    public void agree() {
        // The cast requires the manifest's application class to be AppApplication. Third-party
        // SDKs start only after consent, and then the same routing follows as for a user who
        // agreed earlier.
        AppApplication appApplication = (AppApplication) getApplication();
        appApplication.initThirdParty();
        inMain();
    }

    private void next() {
        // MainActivity opens without a network call only when IS_LOGIN is false and neither phone
        // nor password is stored. Any stored credential, or a true IS_LOGIN flag, leads to a
        // re-login attempt.
        if (!SPUtils.getInstance().getBoolean("IS_LOGIN", false) && UserInfoUtils.getPhone().isEmpty() && UserInfoUtils.getPassword().isEmpty()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            // An empty stored open id selects the phone/password re-login; a non-empty one takes
            // the open-id login instead.
            if(StringUtils.isEmpty(UserInfoUtils.getUserWxOpenId())) {
                normalLogin();
            } else {
                WeChatLogin(UserInfoUtils.getUserWxOpenId());
            }
        }
    }

    private void normalLogin() {
        // Re-sends the stored phone and password, together with the build's application id and
        // customization flag.
        ReLoginRequest reLoginRequest = new ReLoginRequest(UserInfoUtils.getPhone(), UserInfoUtils.getPassword());
        reLoginRequest.setApplicationId(BuildConfigHelper.getApplicationId());
        reLoginRequest.setCustomized(BuildConfigHelper.getIsCustomized());
        RetrofitClient.getInstance().create(MineBaseService.class)
                .ReLogin(reLoginRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // isMsg() marks success, and only then is the returned profile saved, the
                        // push alias bound, IS_LOGIN set and the live-service login run. On a
                        // failed response the user is still routed to the index, and IS_LOGIN is
                        // left as it was.
                        if (response.isMsg()) {
                            UserInfoBean userInfoBean = (UserInfoBean) response.getInfo();
                            UserInfoUtils.saveUserInfo(userInfoBean);
                            // The user id comes from preferences, not from the response. It serves
                            // both as the alias sequence number and, as a string, as the alias
                            // itself.
                            int userId = SPUtils.getInstance().getInt("userId");
                            /*推送绑定别名*/
                            JPushInterface.setAlias(getApplicationContext(), userId, Integer.toString(userId));
                            SPUtils.getInstance().put("IS_LOGIN", true); //登录成功保存登录状态
                            ILiveLoginHelper.getInstance(getApplication()).iLiveLogin(userInfoBean.getPhone(), userInfoBean.getTLiveSig());
                        }
                        // Navigation and finish run for successful and unsuccessful responses
                        // alike, so the splash screen closes once any reply arrives.
                        ARouter.getInstance().build("/main/Index").navigation();
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network or parsing error is not reported to the user here; it just
                        // opens the index route.
                        ARouter.getInstance().build("/main/Index").navigation();
                        finish();
                    }
                });
    }

    private void WeChatLogin(String openId){
        WeChatLoginRequest weChatLoginRequest = new WeChatLoginRequest();
        // Only the open id is sent. The response is typed as BaseResponse<UserInfoBean>, so unlike
        // normalLogin no cast is needed.
        weChatLoginRequest.setOpenId(openId);
        RetrofitClient.getInstance().create(ApiService.class)
                .WeChatLogin(weChatLoginRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoBean> response) throws Exception {
                        if (response.isMsg()) {
                            UserInfoBean userInfoBean = response.getInfo();
                            UserInfoUtils.saveUserInfo(userInfoBean);
                            int userId = SPUtils.getInstance().getInt("userId");
                            /*推送绑定别名*/
                            JPushInterface.setAlias(getApplicationContext(), userId, Integer.toString(userId));
                            SPUtils.getInstance().put("IS_LOGIN", true); //登录成功保存登录状态
                            ILiveLoginHelper.getInstance(getApplication()).iLiveLogin(userInfoBean.getPhone(), userInfoBean.getTLiveSig());
                        }
                        ARouter.getInstance().build("/main/Index").navigation();
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Unlike normalLogin, an error shows a short failure toast before routing
                        // to the index.
                        ToastUtils.showShort("登录失败");
                        ARouter.getInstance().build("/main/Index").navigation();
                        finish();
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key presses are reported to the tracing agent first, and the default handling still
        // decides the return value.
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Each of these lifecycle overrides brackets the superclass call with the agent's begin
        // and end hooks, passing this activity's class name where the hook takes one.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Start and stop notify the agent's application state monitor with this activity's class
        // name before the superclass call.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}

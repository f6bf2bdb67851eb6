/*
 * Runs the WeChat payment screen. initData registers the app with WeChat using the WECHAT_APPKEY
 * manifest meta-data, injects goodIds through ARouter and asks the view model for an order. The
 * view model then calls back toPay with the order JSON, and toPay sends a PayReq only if WeChat is
 * installed, its API level passes the threshold and the order's appid matches the manifest key.
 * When a new Intent arrives, the screen opens the /base/PayResult route with the view model's
 * order number, good id and good name, and finishes itself only if the Intent's "PaySuccess" flag
 * is true. The lifecycle overrides wrap the base calls with tracing hooks.
 */
package com.velmemex.base.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.databinding.ActivityPayBinding;
import com.velmemex.base.viewModel.PayActivityViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PayActivity extends BaseActivity<ActivityPayBinding, PayActivityViewModel> implements PayActivityViewModel.ActionListener {
    public NBSTraceUnit _nbs_trace;
    /**
     * Created in regToWx; toPay and the receiver both use it, so regToWx has to run before either
     * of them.
     */
    private IWXAPI api;
    /**
     * Package-private so the generated ARouter injector can assign it.
     */
    String goodIds;

    /**
     * Kept as a field so that onDestroy can unregister the same instance.
     */
    BroadcastReceiver receiver;
    /**
     * App id read from manifest meta-data; it is also copied into viewModel.appId and compared
     * with the appid of each order.
     */
    String weChatAppKey;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay;
    }

    @Override
    public int initVariableId() {
        return com.velmemex.base.BR.payViewModel;
    }

    @Override
    public void initData() {
        super.initData();
// 将该app注册到微信
        regToWx();
        // regToWx runs first, so api, weChatAppKey and viewModel.appId are set before the order
        // request starts.
        initWidget();
        viewModel.setListener(this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest Intent instead of the one that
        // first launched the activity.
        setIntent(intent);
        boolean paySuccess=intent.getBooleanExtra("PaySuccess",false);
        // The result screen opens whether or not payment succeeded, because it queries the order
        // state itself using orderNum.
        ARouter.getInstance()
                .build("/base/PayResult")
                .withString("orderNum",viewModel.orderNum)
                .withInt("goodId",viewModel.goodId)
                .withString("goodName",viewModel.goodName)
                .navigation();
        // On failure this screen stays under the result screen; PayResultActivity closes it if the
        // order comes back cancelled.
        if (paySuccess){
            finish();
        }
    }

    private void initWidget() {
        // inject must come before getOrder, since it is what assigns goodIds from the "goodIds"
        // extra.
        ARouter.getInstance().inject(this);
        viewModel.getOrder(goodIds);
    }

    /**
     * 微信发起支付
     */
    @Override
    public void toPay(String jsonOrder) {
        try {
            // Three outcomes: WeChat missing gives the install toast; installed but below the
            // threshold gives the not-supported toast; otherwise the order is parsed and checked.
            if (!api.isWXAppInstalled()) {
                ToastUtils.showShort("您尚未安装微信，请先安装微信客户端");
            } else if (api.getWXAppSupportAPI() >= 570425345) { // 支持微信支付的最低SDK版本
                JSONObject order = JSON.parseObject(jsonOrder);
                KLog.e("返回的数据："+order);
                // A JSON string that parses to null or names a different appid shows the failure
                // toast, and no request is sent.
                if (order != null && weChatAppKey.equals(order.getString("appid"))) {
                    PayReq req = new PayReq();
                    req.appId = order.getString("appid");
                    req.partnerId = order.getString("partnerid");
                    req.prepayId = order.getString("prepayid");
                    req.nonceStr = order.getString("noncestr");
                    req.timeStamp = order.getString("timestamp");
                    req.packageValue = order.getString("package");
                    req.sign = order.getString("sign");
                    req.extData = "";
                    api.sendReq(req);
                } else {
                    ToastUtils.showShort("调起微信支付失败");
                }
            } else {
                ToastUtils.showShort("当前系统暂不支持微信支付");
            }
        } catch (Exception e) {
            // Any exception while parsing or sending, for example malformed JSON, ends in the same
            // failure toast as a mismatched appid.
            KLog.e("调起微信失败：" + e.toString());
            ToastUtils.showShort("调起微信支付失败");
        }
    }

    //将该app注册到微信
    private void regToWx() {
        //创建Api接口
        //获取AndroidManifest.xml中的微信AppID
        ApplicationInfo appInfo = null;
        try {
            // GET_META_DATA is needed for the metaData bundle to be filled in, and WECHAT_APPKEY
            // is read from that bundle.
            appInfo = getPackageManager()
                    .getApplicationInfo(
                            getPackageName(),
                            PackageManager.GET_META_DATA
                    );
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        weChatAppKey = appInfo.metaData.getString("WECHAT_APPKEY");

        api = WXAPIFactory.createWXAPI(this, weChatAppKey, true);

        // Each time the broadcast arrives, the receiver registers the same app id with WeChat
        // again.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将应用的appId注册到微信
                api.registerApp(weChatAppKey);
            }
        };
        // Registered on this activity and paired with unregisterReceiver in onDestroy.
        registerReceiver(receiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        viewModel.appId=weChatAppKey;
    }

    @Override
    protected void onDestroy() {
        //解绑广播
        if (null != receiver) {
            // The null check covers the case where regToWx never assigned the receiver.
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate, so the base class's creation work falls inside the
        // traced span.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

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

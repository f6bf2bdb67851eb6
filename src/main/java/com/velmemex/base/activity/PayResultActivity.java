/*
 * Shows the outcome of a WeChat payment by asking the server for the order's state. initData
 * injects the route parameters and passes goodId and goodName to the view model. It then calls
 * checkWxPayMark, which shows a non-cancelable loading dialog during the request and afterwards
 * sets the view model's hasResult and paySuccess flags. A response of 1 marks success; -2 marks
 * failure and also closes an open PayActivity; any other value, or a request error, marks failure.
 * onDestroy sends a refresh message, disposes the pending request and dismisses the dialog.
 */
package com.velmemex.base.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.databinding.ActivityPayResultBinding;
import com.velmemex.base.request.WeChatPayMarkRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.viewModel.PayResultEntryViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.LoadingDialog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PayResultActivity extends BaseActivity<ActivityPayResultBinding, PayResultEntryViewModel> {
    public NBSTraceUnit _nbs_trace;
    /**
     * orderNum, goodId and goodName use the same keys PayActivity.onNewIntent puts on the route,
     * and ARouter inject fills them in initData.
     */
    String orderNum;
    int goodId;
    String goodName;
    /**
     * Built in initData before checkWxPayMark, because doOnSubscribe shows it as soon as the
     * request is subscribed.
     */
    private LoadingDialog loadingDialog;
    /**
     * Kept so onDestroy can stop the request and its callbacks once the activity is closing.
     */
    private Disposable payMarkDisposable;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay_result;
    }

    @Override
    public int initVariableId() {
        return com.velmemex.base.BR.payResultViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // Runs before the fields are read; without it goodId stays 0 and both strings stay null.
        ARouter.getInstance().inject(this);
        KLog.e("DevTag:支付:班级ID:"+goodId);
        KLog.e("DevTag:支付:班级名称:"+goodName);
        viewModel.goodId=goodId;
        viewModel.goodName=goodName;
        // Neither back nor an outside touch can cancel the dialog, so it stays up until one of the
        // two consumers dismisses it.
        loadingDialog = new LoadingDialog.Builder(this).setMessage("支付结果查询中...").setCancelable(false).setCancelOutside(false).create();
        checkWxPayMark(orderNum);
    }

    /**
     * 微信充值完成后查询订单信息
     */
    private void checkWxPayMark(String orderCode) {
        WeChatPayMarkRequest weChatPayMarkRequest = new WeChatPayMarkRequest();
        // The order number travels to the server as the out trade number.
        weChatPayMarkRequest.setOutTradeNo(orderCode);
        payMarkDisposable = RetrofitClient.getInstance().create(MineBaseService.class)
                .WeChatPayMark(weChatPayMarkRequest)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //显示进度条
                        loadingDialog.show();
                    }
                })
                .subscribe(new Consumer<BaseResponse<Integer>>() {
                    @Override
                    public void accept(BaseResponse<Integer> baseResponse) throws Exception {
                        loadingDialog.dismiss();
                        // hasResult is set on both the success and the error path, so it always
                        // ends true once the query finishes.
                        viewModel.hasResult.set(true);
                        /*支付结果 1, 支付成功 -2, 订单取消*/
                        if (baseResponse.getInfo() == 1) {
                            viewModel.paySuccess.set(true);
                        } else {
                            viewModel.paySuccess.set(false);
                        }
                        //取消订单，关闭支付页面
                        if (baseResponse.getInfo() == -2) {
                            // AppManager returns null when no PayActivity is held, which the check
                            // below handles.
                            Activity payActivity = AppManager.getAppManager().getActivity(PayActivity.class);
                            if (payActivity != null) {
                                payActivity.finish();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path also dismisses the dialog, so it never stays open after a
                        // failed request.
                        loadingDialog.dismiss();
                        viewModel.paySuccess.set(false);
                        viewModel.hasResult.set(true);
                        ToastUtils.showLongSafe("查询支付结果失败,请重试");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        //通知班级列表刷新
        Messenger.getDefault().sendNoMsg("token_userviewmodel_refresh");
        if (payMarkDisposable != null) {
            // Disposing stops a late response from reaching loadingDialog and viewModel after the
            // activity is destroyed.
            payMarkDisposable.dispose();
        }
        if (loadingDialog != null) {
            // Covers a destroy that happens while the request is still in flight and the dialog is
            // showing.
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Same tracing bracket as in PayActivity: it starts before super.onCreate, so the base
        // setup is traced.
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

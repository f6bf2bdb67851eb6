/*
 * Presents a question-submission dialog for one course section, which the caller names through the
 * "sectionId" and "sectionName" extras. initParam reads the extras, and initData copies them into
 * SubmitAskDialogViewModel and wires the close button, a tap-to-hide-keyboard parent and the
 * submit button. Submit is throttled to one attempt per 2000 ms and rejects empty text. It then
 * posts a SubmitAskRequest through LiveService, shows a loading dialog while the call runs, and
 * finishes with result code 1234 on success. Closing returns the same result code without
 * submitting.
 */
package com.velmemex.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.velmemex.base.utils.AndroidBug5497Workaround;
import com.velmemex.base.utils.KeyBoardUtil;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.databinding.ActivitySubmitAskDialogBinding;
import com.velmemex.live.request.SubmitAskRequest;
import com.velmemex.live.service.LiveService;
import com.velmemex.live.viewmodel.SubmitAskDialogViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Calendar;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 提交提问
 */
public class SubmitAskDialogActivity extends BaseActivity<ActivitySubmitAskDialogBinding, SubmitAskDialogViewModel> {
    /**
     * Time of the last submit tap that got past the throttle; starting at 0 lets the very first
     * tap through.
     */
    private long lastClickTime = 0;
    /**
     * Minimum gap in milliseconds between submit attempts: after a tap at t=10000, a tap at 11500
     * (gap 1500) is refused, while one at 12100 (gap 2100) proceeds.
     */
    private final long MIN_CLICK_DELAY_TIME = 2000;
    /**
     * Stays 0, and sectionName stays null, when the dialog is started without extras.
     */
    private int sectionId;
    private String sectionName;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_submit_ask_dialog;
    }

    @Override
    public int initVariableId() {
        return BR.submitAskDialogModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            sectionId = extras.getInt("sectionId");
            sectionName = extras.getString("sectionName");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Copied after the superclass initData, so the view model exists when these values are
        // pushed into it.
        viewModel.sectionId = sectionId;
        viewModel.sectionName.set(sectionName);

        binding.submitAskClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The keyboard is hidden before finish so it does not stay open over the screen
                // underneath.
                hideKeyboard();
                // Close and successful submit both return 1234 with the launching intent, so the
                // caller cannot tell them apart by result code.
                setResult(1234, getIntent());
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        binding.askParentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                // Returning false leaves the touch unconsumed, so normal touch handling still runs
                // after the keyboard is hidden.
                return false;
            }
        });
        binding.submitAskButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                long currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    // The timestamp is recorded before the empty-text check, so even a tap refused
                    // for empty input starts a new 2000 ms window.
                    lastClickTime = currentTime;
                    if (TextUtils.isEmpty(viewModel.questionContent.get())) {
                        ToastUtils.showShort(R.string.please_input_question_hint);
                        // Every exit from this handler calls the exit hook once, keeping it paired
                        // with the enter call.
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    hideKeyboard();
                    SubmitAskRequest request = new SubmitAskRequest();
                    // The stored login token is attached to every submission, alongside the
                    // section and the typed text.
                    request.setToken(SPUtils.getInstance().getString("UserToken"));
                    request.setSectionId(sectionId);
                    request.setContent(viewModel.questionContent.get());
                    RetrofitClient.getInstance()
                            .create(LiveService.class)
                            .SubmitAskContent(request)
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable d) throws Exception {
                                    // The loading dialog opens when the call is subscribed, and
                                    // both the success and error paths dismiss it.
                                    showLoadingDialog();
                                }
                            }).compose(RxUtils.<BaseResponse>schedulersTransformer())
                            .subscribe(new Consumer<BaseResponse>() {
                                @Override
                                public void accept(BaseResponse baseResponse) throws Exception {
                                    dismissLoadingDialog();
                                    // The server's isMsg flag decides success; a false flag shows
                                    // the failure toast and leaves the dialog open for another
                                    // try.
                                    if (baseResponse.isMsg()) {
                                        ToastUtils.showShort("提交成功");
                                        setResult(1234, getIntent());
                                        finish();
                                    } else {
                                        ToastUtils.showShort("提交失败");
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Network or parsing errors end the same way as a rejected
                                    // submission: the dialog stays open with a failure toast.
                                    dismissLoadingDialog();
                                    ToastUtils.showShort("提交失败");
                                }
                            });
                } else {
                    // Taps inside the 2000 ms window only show this toast and send nothing.
                    ToastUtils.showShort("操作频繁，请稍后再试");
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Attached last, after all of the views have been wired.
        AndroidBug5497Workaround.assistActivity(this);
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // Shared by the close button, the background touch and submit.
        KeyBoardUtil.hideKeyboard(this);
    }

    public NBSTraceUnit _nbs_trace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before the superclass onCreate, so the base class's setup, including
        // initParam and initData, is inside the trace.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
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

/*
 * Shows the live-replay list, using the same AuditionLiveListViewModel as the live list but its
 * liveReviews collection and requestLiveReviewList call. The first request is made in initWidget.
 * Pull-to-refresh resets to page 1 and load-more advances pageNum before re-requesting. The
 * canLoadMore flag toggles load-more through a property callback that onDestroy removes. The
 * lifecycle overrides only add tracing around the superclass calls.
 */
package com.velmemex.live.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.databinding.ActivityLiveReviewListBinding;
import com.velmemex.live.viewmodel.AuditionLiveListViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 直播回顾列表
 */
public class LiveReviewListActivity extends BaseActivity<ActivityLiveReviewListBinding, AuditionLiveListViewModel> {

    /**
     * Injected from the route extras in initParam; none of the requests in this class read it.
     */
    @Autowired
    int Type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live_review_list;
    }

    @Override
    public int initVariableId() {
        return BR.liveListModel;
    }

    @Override
    public void initParam() {
        super.initParam();

        // Fills @Autowired fields from the launching intent's extras.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        initWidget();
    }

    /**
     * 初始化控件
     */
    private void initWidget() {
        // The first page is requested before the listeners are attached, using whatever pageNum
        // the view model starts with.
        viewModel.requestLiveReviewList();
        binding.titleView.setTitleName("直播回顾");
        binding.smartRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset to page 1 and clear the old replays first, so the fresh results are not
                // appended after stale rows.
                viewModel.pageNum = 1;
                viewModel.liveReviews.clear();
                // Closing the spinner is scheduled 1000 ms ahead before the request goes out; it
                // does not wait for the response.
                refreshlayout.finishRefresh(1000);
                viewModel.requestLiveReviewList();
            }
        });
        binding.smartRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter advances before the request, so requestLiveReviewList asks for the
                // next page.
                viewModel.pageNum++;
                refreshlayout.finishLoadMore(1000);
                viewModel.requestLiveReviewList();
            }
        });
        canLoadMoreCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Load-more is enabled only while the view model says more pages exist.
                binding.smartRefreshView.setEnableLoadMore(viewModel.canLoadMore.get());
            }
        };
        viewModel.canLoadMore.addOnPropertyChangedCallback(canLoadMoreCallback);
    }

    /**
     * Stored so that onDestroy removes the same instance; it stays null if initWidget never ran.
     */
    private Observable.OnPropertyChangedCallback canLoadMoreCallback;

    @Override
    public void onDestroy() {
        // The null check covers a destroy before initWidget, and nulling the field makes a
        // repeated removal a no-op.
        if (canLoadMoreCallback != null) {
            viewModel.canLoadMore.removeOnPropertyChangedCallback(canLoadMoreCallback);
            canLoadMoreCallback = null;
        }
        super.onDestroy();
    }

    public NBSTraceUnit _nbs_trace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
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

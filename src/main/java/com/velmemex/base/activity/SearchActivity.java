/*
 * Runs a paged search screen backed by SearchViewModel. The keyboard search action,
 * pull-to-refresh and pull-up load-more each call viewModel.searchClass with the current text. A
 * new search or a refresh first resets page to 1 and clears items, while load-more only increments
 * page. A property callback on viewModel.canLoadMore switches pull-up loading on and off, and
 * onDestroy removes it. On open the search box takes focus and the soft keyboard is requested; the
 * cancel button hides the keyboard and closes the screen.
 */
package com.velmemex.base.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.Observable;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.databinding.ActivitySearchBinding;
import com.velmemex.base.utils.KeyBoardUtil;
import com.velmemex.base.viewModel.SearchViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel> {
    public NBSTraceUnit _nbs_trace;
    /**
     * Held as a field because removeOnPropertyChangedCallback in onDestroy needs the same instance
     * that was added.
     */
    private Observable.OnPropertyChangedCallback canLoadMoreCallback;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public int initVariableId() {
        return com.velmemex.base.BR.searchViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initWidget();
    }

    private void initWidget() {
        binding.searchTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is acted on; empty text shows a toast and sends no
                // request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (StringUtils.isEmpty(v.getText())) {
                        ToastUtils.showShort("请输入搜索内容");
                    } else {
                        // Resetting page and clearing items makes a new query start fresh: after
                        // pages 1 to 3 of an old query, the new one asks for page 1 with an empty
                        // list.
                        viewModel.page = 1;
                        viewModel.items.clear();
                        viewModel.searchClass(v.getText().toString());
                        //隐藏键盘
                        hideKeyBord();
                    }
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // for the action still runs.
                return false;
            }
        });
        binding.searchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click enter and exit hooks bracket the handler body for tracing.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                hideKeyBord();
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        binding.searchSmartRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With empty text a refresh sends no request, but the refresh indicator is still
                // finished.
                if (!StringUtils.isEmpty(binding.searchTextView.getText())) {
                    viewModel.page = 1;
                    viewModel.items.clear();
                    viewModel.searchClass(binding.searchTextView.getText().toString());
                }
                // Ends the indicator after 1000 ms, independently of when the searchClass results
                // arrive.
                refreshLayout.finishRefresh(1000);
            }
        });
        binding.searchSmartRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!StringUtils.isEmpty(binding.searchTextView.getText())) {
                    // page advances while items are kept, so after the first search a pull-up asks
                    // for page 2.
                    viewModel.page++;
                    viewModel.searchClass(binding.searchTextView.getText().toString());
                }
                // Same fixed 1000 ms finish as the refresh path.
                refreshLayout.finishLoadMore(1000);
            }
        });
        canLoadMoreCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //根据是否还有更多数据开关上拉加载
                binding.searchSmartRefreshView.setEnableLoadMore(viewModel.canLoadMore.get());
            }
        };
        viewModel.canLoadMore.addOnPropertyChangedCallback(canLoadMoreCallback);
        //弹出键盘
        binding.searchTextView.setFocusable(true);
        binding.searchTextView.setFocusableInTouchMode(true);
        binding.searchTextView.requestFocus();
        // Together with requestFocus, the ALWAYS_VISIBLE soft input mode asks the window to show
        // the keyboard when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyBord() {
        //隐藏键盘
        com.velmemex.base.utils.KeyBoardUtil.hideKeyboard(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate, so the base class's setup is inside the traced
        // span.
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

    @Override
    protected void onDestroy() {
        // The anonymous callback holds this activity, so it is removed before super.onDestroy to
        // keep viewModel.canLoadMore from referencing the destroyed screen.
        viewModel.canLoadMore.removeOnPropertyChangedCallback(canLoadMoreCallback);
        super.onDestroy();
    }
}

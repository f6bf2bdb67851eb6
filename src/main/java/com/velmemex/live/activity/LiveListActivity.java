/*
 * Shows a live-class list with two tabs, a title bar and pull-to-refresh paging, and drives an
 * AuditionLiveListViewModel that holds the page number, the item list and the canLoadMore flag.
 * The Type value routed into the activity selects which list is fetched. Tab clicks switch Type to
 * 1 or 2, and refresh, load-more and a Messenger broadcast all re-request through
 * viewModel.getData. A property callback mirrors canLoadMore onto the refresh layout and is
 * removed in onDestroy. The lifecycle overrides wrap the superclass calls in tracing hooks.
 */
package com.velmemex.live.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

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
import com.velmemex.live.databinding.ActivityLiveListBinding;
import com.velmemex.live.viewmodel.AuditionLiveListViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 直播列表
 */
public class LiveListActivity extends BaseActivity<ActivityLiveListBinding, AuditionLiveListViewModel> {
    /**
     * Index of the tab now showing; a tab click compares against it so that tapping the current
     * tab again fetches nothing.
     */
    private int lastSelectedIndex = 0;// 上次选择index
    /**
     * Tab highlighted when the screen opens; nothing here reassigns it, so the first tab ("今日直播")
     * starts selected.
     */
    private int enterIndex = 0;//进入Activity默认的index
    /**
     * Tab labels; the array length is the navigator's tab count, and position 0 or 1 is mapped to
     * Type 1 or 2 in the click handler.
     */
    private final String[] title = {"今日直播", "直播预约"};//tab

    /**
     * Filled by ARouter.inject from the route's extras, then overwritten by tab clicks; every
     * getData call here reads it.
     */
    @Autowired
    int Type;
    /**
     * Kept in a field so onDestroy can remove the exact instance that was added.
     */
    private Observable.OnPropertyChangedCallback canLoadMoreCallback;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live_list;
    }

    @Override
    public int initVariableId() {
        return BR.liveListModel;
    }

    @Override
    public void initParam() {
        super.initParam();

        // Injection happens here so Type is already set when initData issues its first request.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Listeners and the indicator are wired before the first request.
        initWidget();
        viewModel.getData(Type, true);
        // Any sender posting this token triggers the same page-1 reload as pull-to-refresh, using
        // the current Type.
        Messenger.getDefault().register(this, "token_userviewmodel_refresh", new BindingAction() {
            @Override
            public void call() {
                // The page resets and the items are cleared before the request, so the reload does
                // not append to stale rows.
                viewModel.pageNum = 1;
                viewModel.items.clear();
                viewModel.getData(Type, true);
            }
        });
    }

    /**
     * 初始化控件
     */
    private void initWidget() {
        initMagicIndicator();

        binding.titleView.setTitleName("名师直播");
        binding.smartRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                viewModel.pageNum = 1;
                viewModel.items.clear();
                viewModel.getData(Type, true);
                // The spinner closes after 1000 ms whether or not the response has arrived.
                refreshlayout.finishRefresh(1000);
            }
        });
        binding.smartRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, so getData fetches the next page; it
                // passes false where the refresh paths pass true.
                viewModel.pageNum++;
                viewModel.getData(Type, false);
                refreshlayout.finishLoadMore(1000);
            }
        });
        canLoadMoreCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Reads the flag on every change, so load-more turns off when the view model
                // reports that no further pages exist.
                binding.smartRefreshView.setEnableLoadMore(viewModel.canLoadMore.get());
            }
        };
        viewModel.canLoadMore.addOnPropertyChangedCallback(canLoadMoreCallback);
    }

    private void initMagicIndicator() {
        MagicIndicator magicIndicator = binding.indicator;
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);//是否显示为平铺样式
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.main_text_color));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_theme_color));
                simplePagerTitleView.setText(title[index]);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        // Re-tapping the selected tab returns early; the exit hook is still called
                        // so it stays paired with the enter hook above.
                        if (lastSelectedIndex == index) {
                            NBSActionInstrumentation.onClickEventExit();
                            return;
                        }
                        // No pager drives this indicator, so the selection highlight and the
                        // underline position are moved by hand.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0, 0);
                        // Tab position maps to list type: tapping index 1 sets Type to 2 and
                        // requests type 2, so later refreshes and load-mores also use type 2.
                        switch (index) {
                            case 0:
                                Type = 1;
                                viewModel.getData(1, true);
                                break;
                            case 1:
                                Type = 2;
                                viewModel.getData(2, true);
                                break;
                        }
                        // Updated only after a real switch, so the early-return check above
                        // compares against the tab that was last loaded.
                        lastSelectedIndex = index;
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(getResources().getColor(R.color.main_theme_color));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // The indicator is marked selected at enterIndex, and lastSelectedIndex is set to match so
        // that the first tap on that same tab is ignored.
        magicIndicator.onPageSelected(enterIndex);//设置默认选中的index
        lastSelectedIndex = enterIndex;
    }

    public NBSTraceUnit _nbs_trace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before the superclass onCreate, so the whole base-class setup, including
        // initParam and initData, falls inside the trace.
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

    @Override
    protected void onDestroy() {
        // The view model can outlive this screen; dropping the callback stops it from holding the
        // activity's binding after destruction.
        viewModel.canLoadMore.removeOnPropertyChangedCallback(canLoadMoreCallback);
        super.onDestroy();
    }
}

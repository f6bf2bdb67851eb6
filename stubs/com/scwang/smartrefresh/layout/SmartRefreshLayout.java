// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a plain container for its
// content view. A pull down (autoRefresh) or a pull up at the end (autoLoadMore, only while load-more is enabled) calls
// the listener, as the real layout does after the gesture; finishRefresh/finishLoadMore end that state.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        return this;
    }

    public boolean autoRefresh() {
        if (refreshing || loading || refreshListener == null) {
            return false;
        }
        refreshing = true;
        refreshListener.onRefresh(this);
        return true;
    }

    public boolean autoLoadMore() {
        if (!enableLoadMore || refreshing || loading || loadMoreListener == null) {
            return false;
        }
        loading = true;
        loadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> refreshing = false, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        postDelayed(() -> loading = false, Math.max(0, delayed));
        return this;
    }
}

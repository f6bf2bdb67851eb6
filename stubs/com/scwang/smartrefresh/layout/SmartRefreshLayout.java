// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a plain container for its
// content view that holds the screen's refresh and load-more listeners and calls them after a pull, as autoRefresh()
// and autoLoadMore() pull it (load more only while enabled).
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

    /**
     * Unlike the library, a drag never refreshes and each call fires the listener again, as no
     * refreshing state is kept.
     */
    public boolean autoRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return refreshListener != null;
    }

    public boolean autoLoadMore() {
        if (enableLoadMore && loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return enableLoadMore && loadMoreListener != null;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /**
     * Empty here; the library ends the refresh after this many milliseconds.
     */
    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        return this;
    }
}

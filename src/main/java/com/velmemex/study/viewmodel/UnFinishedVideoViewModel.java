/*
 * Mirrors the download manager's unfinished videos into a bound list. initData subscribes one
 * stored refresh callback to the shared VideoDownloadManager and fills the list once. Each
 * callback rebuilds the whole list, and onCleared unsubscribes that same callback.
 */
package com.velmemex.study.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.download.VideoDownloadManager;
import com.velmemex.study.entity.DownloadVideoBean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The videos still downloading, one page.
 */
public class UnFinishedVideoViewModel extends BaseViewModel {

    public ObservableList<ItemViewModel> videoList = new ObservableArrayList<>();
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(BR.unFinishedVideoItemViewModel, R.layout.un_finished_video_item);
    /**
     * One stored Runnable so removeListener gets the instance addListener got; a fresh method
     * reference in each call may be a different object.
     */
    private final Runnable refresh = this::refresh;

    public UnFinishedVideoViewModel(@NonNull Application application) {
        super(application);
    }

    public void initData() {
        VideoDownloadManager.getInstance(getApplication()).addListener(refresh);
        refresh();
    }

    public void refresh() {
        // Rebuilt from scratch on every change: one DownloadingItemViewModel per unfinished video,
        // in the manager's order.
        videoList.clear();
        for (DownloadVideoBean v : VideoDownloadManager.getInstance(getApplication()).getUnfinished()) {
            videoList.add(new DownloadingItemViewModel(this, v));
        }
    }

    @Override
    protected void onCleared() {
        // Without this the singleton manager would keep a reference to this cleared view model and
        // keep calling refresh.
        VideoDownloadManager.getInstance(getApplication()).removeListener(refresh);
        super.onCleared();
    }
}

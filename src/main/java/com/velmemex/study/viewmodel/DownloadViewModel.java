/*
 * Drives the downloads screen from VideoDownloadManager. initData registers one listener and fills
 * the lists. Every change the manager reports, and every tab switch, runs refresh, which rebuilds
 * both item lists and recomputes the empty flag for the visible tab. onCleared removes the
 * listener again.
 */
package com.velmemex.study.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.download.VideoDownloadManager;
import com.velmemex.study.entity.DownloadVideoBean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 我的下载: two tabs, the downloaded videos and those still downloading.
 */
public class DownloadViewModel extends BaseViewModel {

    /**
     * true shows the finished tab, false the in-progress tab.
     */
    public ObservableBoolean isDownloaded = new ObservableBoolean(true);
    /**
     * Reflects only the tab being shown, not both lists.
     */
    public ObservableBoolean empty = new ObservableBoolean(false);
    public ObservableList<ItemViewModel> downloadedList = new ObservableArrayList<>();
    public ItemBinding<ItemViewModel> downloadedBinding = ItemBinding.of(BR.downLoadedItemViewModel, R.layout.down_loaded_item);
    public ObservableList<ItemViewModel> downloadingList = new ObservableArrayList<>();
    public ItemBinding<ItemViewModel> downloadingBinding = ItemBinding.of(BR.downLoadingItemViewModel, R.layout.down_loading_item);
    /**
     * Stored once because each evaluation of a method reference makes a new object. removeListener
     * can only match the same instance that addListener got.
     */
    private final Runnable refresh = this::refresh;

    public DownloadViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand downloadedTab = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // refresh runs after the switch so empty is recomputed for the newly shown list.
            isDownloaded.set(true);
            refresh();
        }
    });

    public BindingCommand downloadingTab = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isDownloaded.set(false);
            refresh();
        }
    });

    public void initData() {
        // Registers before the first fill, so a change the manager reports from then on reaches
        // this screen.
        VideoDownloadManager.getInstance(getApplication()).addListener(refresh);
        refresh();
    }

    /**
     * Rebuilds both lists from scratch with new item view models on each call, because an item
     * copies its title and size only when it is created. The manager's listeners run on the main
     * thread, where the lists can be changed safely.
     */
    public void refresh() {
        VideoDownloadManager manager = VideoDownloadManager.getInstance(getApplication());
        downloadedList.clear();
        for (DownloadVideoBean v : manager.getFinished()) {
            downloadedList.add(new DownloadedItemViewModel(this, v));
        }
        downloadingList.clear();
        for (DownloadVideoBean v : manager.getUnfinished()) {
            downloadingList.add(new DownloadingItemViewModel(this, v));
        }
        // Example: two finished videos and none in progress, with the in-progress tab shown, gives
        // empty true.
        empty.set((isDownloaded.get() ? downloadedList : downloadingList).isEmpty());
    }

    @Override
    protected void onCleared() {
        // The manager outlives this view model, so without removal it would keep calling refresh
        // on a cleared screen.
        VideoDownloadManager.getInstance(getApplication()).removeListener(refresh);
        super.onCleared();
    }
}

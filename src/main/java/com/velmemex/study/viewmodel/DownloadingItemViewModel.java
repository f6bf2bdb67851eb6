/*
 * Builds the bound state for one row of an unfinished download and forwards that row's taps to
 * VideoDownloadManager. The constructor takes the title and a status-plus-percent line from the
 * DownloadVideoBean once. The two commands then ask the shared manager to pause, start or delete
 * that same bean. Nothing in this class re-reads the bean after construction, so a changed state
 * or percent shows only when a new item is built.
 */
package com.velmemex.study.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.study.R;
import com.velmemex.study.download.VideoDownloadManager;
import com.velmemex.study.entity.DownloadVideoBean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A video not downloaded yet (down_loading_item, un_finished_video_item): a tap pauses a running
 * download and goes on with a stopped one.
 */
public class DownloadingItemViewModel extends ItemViewModel<BaseViewModel> {

    /**
     * The bean is handed unchanged to the manager, so pause, start and delete all act on the
     * object this row was built from.
     */
    public final DownloadVideoBean video;
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> progress = new ObservableField<>();

    public DownloadingItemViewModel(@NonNull BaseViewModel viewModel, DownloadVideoBean video) {
        super(viewModel);
        this.video = video;
        title.set(video.getTitle());
        int state;
        // Any state other than loading, failed or paused, including STATE_WAITING, falls to the
        // waiting text.
        switch (video.getState()) {
            case DownloadVideoBean.STATE_LOADING:
                state = R.string.study_downloading;
                break;
            case DownloadVideoBean.STATE_FAILED:
                state = R.string.study_download_failed;
                break;
            case DownloadVideoBean.STATE_PAUSED:
                state = R.string.study_paused;
                break;
            default:
                state = R.string.study_waiting;
                break;
        }
        // For a bean in STATE_LOADING at 40 percent, the line is the study_downloading text, a
        // space, then "40%".
        progress.set(viewModel.getApplication().getString(state) + " " + video.getPercent() + "%");
    }

    public BindingCommand toggleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            VideoDownloadManager manager = VideoDownloadManager.getInstance(viewModel.getApplication());
            // Waiting counts as running here, so a tap on a queued item pauses it rather than
            // starting it again; failed and paused items are started.
            if (video.getState() == DownloadVideoBean.STATE_LOADING || video.getState() == DownloadVideoBean.STATE_WAITING) {
                manager.pause(video);
            } else {
                manager.start(video);
            }
        }
    });

    /**
     * The list is not changed here; removing the row is left to whatever reacts to the manager's
     * delete.
     */
    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            VideoDownloadManager.getInstance(viewModel.getApplication()).delete(video);
        }
    });
}

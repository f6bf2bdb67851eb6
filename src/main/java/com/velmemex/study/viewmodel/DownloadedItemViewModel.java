/*
 * One row for a downloaded video. It copies the title and formatted size when created, opens
 * LocalPlayActivity with the stored file and the video's ids on play, and asks
 * VideoDownloadManager to delete the video on delete. The list owner rebuilds its rows when the
 * manager reports the change.
 */
package com.velmemex.study.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.study.activity.LocalPlayActivity;
import com.velmemex.study.download.VideoDownloadManager;
import com.velmemex.study.entity.DownloadVideoBean;

import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A downloaded video (down_loaded_item, finished_video_item): a tap plays it offline.
 */
public class DownloadedItemViewModel extends ItemViewModel<BaseViewModel> {

    public final DownloadVideoBean video;
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> size = new ObservableField<>();

    public DownloadedItemViewModel(@NonNull BaseViewModel viewModel, DownloadVideoBean video) {
        super(viewModel);
        this.video = video;
        title.set(video.getTitle());
        // Example: 20,971,520 bytes / 1024 / 1024 = 20.0, shown as "20.0M". Locale.US keeps the
        // dot as decimal separator.
        size.set(String.format(Locale.US, "%.1fM", video.getTotalBytes() / 1024f / 1024f));
    }

    public BindingCommand playCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The player reads the local file path, title, share url, year flag and the section,
            // class and course ids under these keys.
            bundle.putString("KEY_PLAY_LOCAL_VIDEO_PATH", video.getFilePath());
            bundle.putBoolean("KEY_PLAY_LOCAL_VIDEO_YEAR", video.isShowYear());
            bundle.putString("KEY_PLAY_LOCAL_VIDEO_TITLE", video.getTitle());
            bundle.putString("KEY_PLAY_LOCAL_VIDEO_SHARE_URL", video.getShareUrl());
            bundle.putInt("KEY_PLAY_LOCAL_VIDEO_SECTIONID", video.getSectionId());
            bundle.putInt("KEY_PLAY_LOCAL_VIDEO_CLASSID", video.getClassId());
            bundle.putInt("KEY_PLAY_LOCAL_VIDEO_COURSEID", video.getCourseId());
            viewModel.startActivity(LocalPlayActivity.class, bundle);
        }
    });

    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The manager removes the video, deletes its file and notifies listeners, whose
            // refresh then drops this row.
            VideoDownloadManager.getInstance(viewModel.getApplication()).delete(video);
        }
    });
}

/*
 * Toggles between video and audio-only playback and saves each change to UserInfoUtils right away,
 * so the stored mode always matches the switch.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.velmemex.base.utils.UserInfoUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 播放设置: video (true) or audio only (false), the mode the course player starts in.
 */
public class PlaySettingViewModel extends BaseViewModel {

    public ObservableBoolean videoMode = new ObservableBoolean(true);

    public PlaySettingViewModel(@NonNull Application application) {
        super(application);
        // The stored choice replaces the true default as soon as the view model is built.
        videoMode.set(UserInfoUtils.userVideoPlayMode());
    }

    public BindingCommand videoModeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The value is flipped first, and then the new value is saved.
            videoMode.set(!videoMode.get());
            UserInfoUtils.setUserVideoPlayMode(videoMode.get());
        }
    });
}

/*
 * Holds the observable state the course player's layout binds to (current courseware, screen mode,
 * audio mode, control-bar visibility and the two time labels) and turns each bound click into a
 * call on the VideoActionListener the activity registers. It also tracks how many seconds of the
 * current section remain: resetProgress sets the count and clears the reference point, then
 * onProgress receives playback positions and counts down only by small forward steps. Every
 * command checks the listener for null, so a click before setVideoActionListener does nothing.
 */
package com.velmemex.course.viewModel.course;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.base.bean.CourseWareBean;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * State of the course player's controls. The commands are passed on to the activity through
 * VideoActionListener.
 */
public class CoursePlayActivityViewModel extends BaseViewModel {
    public ObservableField<CourseWareBean> field = new ObservableField<>();
    public ObservableBoolean halfScreen = new ObservableBoolean(true);
    public ObservableBoolean showMP3 = new ObservableBoolean(false);
    public ObservableBoolean controllerBarVisible = new ObservableBoolean(true);
    public ObservableField<String> currentPlayTime = new ObservableField<>("00:00");
    public ObservableField<String> totalTime = new ObservableField<>("00:00");

    /**
     * Set by setVideoActionListener; each command reads it at click time, so a later call changes
     * the target of all of them at once.
     */
    private VideoActionListener videoActionListener;
    /**
     * Seconds the current section still has to be watched in order; -999 = not known.
     */
    private int mCurrentSectionRemainSeconds = -999;
    /**
     * Position in seconds from the last onProgress call; -1 means no reference yet, so the first
     * report after construction or resetProgress only records a position.
     */
    private int lastProgress = -1;

    public BindingCommand backCommand = new BindingCommand(() -> {
        if (videoActionListener != null) videoActionListener.backCommand();
    });
    public BindingCommand halfOrFullScreen = new BindingCommand(() -> {
        if (videoActionListener != null) videoActionListener.setHalfOrFullScreen();
    });
    public BindingCommand showBarCommand = new BindingCommand(() -> {
        if (videoActionListener != null) videoActionListener.showBarCommand();
    });
    public BindingCommand changeSpeed = new BindingCommand(() -> {
        if (videoActionListener != null) videoActionListener.changeSpeed();
    });
    /**
     * changeMP3Mode passes false and changeVideoMode passes true, matching the isChange2VideoMode
     * parameter.
     */
    public BindingCommand changeMP3Mode = new BindingCommand(() -> {
        if (videoActionListener != null) videoActionListener.changeVideoPlayMode(false);
    });
    public BindingCommand changeVideoMode = new BindingCommand(() -> {
        if (videoActionListener != null) videoActionListener.changeVideoPlayMode(true);
    });
    public BindingCommand shareCommand = new BindingCommand(() -> {
        if (videoActionListener != null) videoActionListener.share();
    });

    public CoursePlayActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public void setVideoActionListener(VideoActionListener videoActionListener) {
        this.videoActionListener = videoActionListener;
    }

    public void setAudioVisibility(boolean visible) {
        showMP3.set(visible);
    }

    public int getmCurrentSectionRemainSeconds() {
        return mCurrentSectionRemainSeconds;
    }

    /**
     * Clearing lastProgress keeps the jump from the old section's last position to the new one
     * from being counted as playback.
     */
    public void resetProgress(int remainingSeconds) {
        mCurrentSectionRemainSeconds = remainingSeconds;
        lastProgress = -1;
    }

    /**
     * Counts the remaining seconds down by the seconds played since the last report; a seek
     * (a jump of more than two seconds) only moves the reference point.
     */
    public void onProgress(int progressSec) {
        // Example: remaining 60, lastProgress 10, report 11 gives played 1 and remaining 59; a
        // report of 40 gives 29, a seek, so only lastProgress moves; a backward seek gives a
        // negative step, also ignored. A remaining count of 0 or the -999 unknown value skips the
        // countdown entirely.
        if (lastProgress >= 0 && mCurrentSectionRemainSeconds > 0) {
            int played = progressSec - lastProgress;
            if (played > 0 && played <= 2) {
                // Math.max stops the count at 0 when the step exceeds what is left, e.g. 1 left
                // and 2 played gives 0, not -1.
                mCurrentSectionRemainSeconds = Math.max(0, mCurrentSectionRemainSeconds - played);
            }
        }
        // Updated on every call, counted or not, so the next step is measured from this position.
        lastProgress = progressSec;
    }

    /**
     * Asks whether to log in again after the account was signed in elsewhere: positive goes on,
     * negative logs out.
     */
    public void reLoginDialog(MaterialDialog.SingleButtonCallback callback) {
        // Shown on whatever activity AppManager reports as current; with cancelable(false) the
        // dialog closes only through a button, and onAny passes the chosen button to the callback.
        new MaterialDialog.Builder(AppManager.getAppManager().currentActivity())
                .title("提示")
                .content("您的账号已在其他设备登录")
                .positiveText("重新登录")
                .negativeText("退出")
                .cancelable(false)
                .onAny(callback)
                .show();
    }

    public interface VideoActionListener {
        void backCommand();

        void setHalfOrFullScreen();

        void showBarCommand();

        void changeSpeed();

        void share();

        void changeVideoPlayMode(boolean isChange2VideoMode);
    }
}

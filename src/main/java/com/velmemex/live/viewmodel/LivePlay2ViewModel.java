/*
 * Holds the observable flags the player layout binds to, and turns each bound click into one call
 * on a single OnActionClickListener. The screen registers the listener with
 * setOnActionClickListener; until then, or after null is set, every click is dropped. The four tab
 * commands differ only in the page number they pass to viewPage.
 */
package com.velmemex.live.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 直播播放页: the control bar's visibility and the clicks of the player screen, handed to its listener. The tabs map to
 * pages 0 ask, 1 course, 2 chat, 3 PPT (the "evaluation" tab shows the PPT page).
 */
public class LivePlay2ViewModel extends BaseViewModel {
    /**
     * The flags start as false and the type as 0; nothing in this class changes them, so they show
     * whatever the owner sets.
     */
    public ObservableBoolean isBuy = new ObservableBoolean(false);
    public ObservableBoolean auditionFromApp = new ObservableBoolean(false);
    public ObservableBoolean visibility = new ObservableBoolean(false);
    public ObservableInt liveType = new ObservableInt(0);

    /**
     * One listener at a time; a new set replaces the previous one.
     */
    private OnActionClickListener onActionClickListener;

    /**
     * Callbacks the screen implements; each command below calls exactly one of them.
     */
    public interface OnActionClickListener {
        void closedTips();

        void signUp();

        void fullScreen();

        /**
         * page is 0 to 3, as sent by the four tab commands.
         */
        void viewPage(int page);

        void back();

        void share();
    }

    public LivePlay2ViewModel(@NonNull Application application) {
        super(application);
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    /**
     * Each command reads the listener at click time, so a listener set after binding still
     * receives clicks.
     */
    public BindingCommand closedTipsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (onActionClickListener != null) {
                onActionClickListener.closedTips();
            }
        }
    });

    /**
     * The tap is forwarded unchanged; any sign-up handling is up to the listener.
     */
    public BindingCommand signUp = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (onActionClickListener != null) {
                onActionClickListener.signUp();
            }
        }
    });

    public BindingCommand fullScreenCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (onActionClickListener != null) {
                onActionClickListener.fullScreen();
            }
        }
    });

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (onActionClickListener != null) {
                onActionClickListener.back();
            }
        }
    });

    public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (onActionClickListener != null) {
                onActionClickListener.share();
            }
        }
    });

    public BindingCommand changeAskCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (onActionClickListener != null) {
                onActionClickListener.viewPage(0);
            }
        }
    });

    public BindingCommand changeCourseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (onActionClickListener != null) {
                onActionClickListener.viewPage(1);
            }
        }
    });

    public BindingCommand changeChatCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (onActionClickListener != null) {
                onActionClickListener.viewPage(2);
            }
        }
    });

    public BindingCommand changeEavCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (onActionClickListener != null) {
                onActionClickListener.viewPage(3);
            }
        }
    });
}

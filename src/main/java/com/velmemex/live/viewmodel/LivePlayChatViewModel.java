/*
 * Turns chat-panel clicks into flag changes: each of the four BindingCommands sets its own
 * ObservableBoolean to true, and whatever observes those flags does the actual work.
 */
package com.velmemex.live.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LivePlayChatViewModel extends BaseViewModel {
    /**
     * ObservableBoolean notifies only when its value changes, so once a flag is true a later click
     * raises no notification unless something sets it back to false; nothing in this class does.
     */
    public ObservableBoolean isSend = new ObservableBoolean(false);
    public ObservableBoolean isShowEmoji = new ObservableBoolean(false);
    public ObservableBoolean isShowEdit = new ObservableBoolean(false);
    public ObservableBoolean isCloseChat = new ObservableBoolean(false);


    public LivePlayChatViewModel(Application application) {
        super(application);
    }

    // 发送点击事件
    public BindingCommand sendCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // call() runs when the bound view fires the command; here it raises isSend.
            isSend.set(true);
        }
    });

    // 显示表情键盘点击事件
    public BindingCommand showEmojiCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            isShowEmoji.set(true);
        }
    });

    // 显示编辑键盘点击事件
    public BindingCommand showEditCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            isShowEdit.set(true);
        }
    });

    public BindingCommand closeChatCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
           isCloseChat.set(true);
        }
    });

}

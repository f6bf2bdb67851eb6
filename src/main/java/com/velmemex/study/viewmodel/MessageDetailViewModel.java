/*
 * Loads one message by id for the detail screen and then marks it read on the server when needed.
 * loadMessage fills the three bound fields from the reply. If the message was still unread,
 * markRead sends status 1 for the same id. Once that call succeeds, a payload-free message goes
 * out on the Messenger bus. Both calls use a fresh token from UserInfoUtils, and all results are
 * handled on the thread chosen by RxUtils.schedulersTransformer.
 */
package com.velmemex.study.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.study.entity.MessageInfo;
import com.velmemex.study.request.MessageRequest;
import com.velmemex.study.service.StudyApiService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * 消息详情: shows one message and marks it read.
 */
public class MessageDetailViewModel extends BaseViewModel {

    /**
     * All three fields start as empty strings, so the layout binds blank text until the reply
     * arrives.
     */
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");

    public MessageDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Nothing is cleared first; a failed request leaves whatever the fields held before.
     */
    public void loadMessage(final int messageId) {
        MessageRequest request = new MessageRequest(UserInfoUtils.getToken());
        request.setMessageId(messageId);
        RetrofitClient.getInstance().create(StudyApiService.class)
                .getMessageDetail(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<MessageInfo>(null) {
                    @Override
                    public void onSuccess(MessageInfo info) {
                        title.set(info.getTitle());
                        content.set(info.getContent());
                        time.set(info.getCreateTime());
                        // The read call is chained only after a successful load, and only for an
                        // unread message, so opening an already-read message sends one request,
                        // not two.
                        if (!info.isHasRead()) {
                            markRead(messageId);
                        }
                    }
                });
    }

    private void markRead(int messageId) {
        MessageRequest request = new MessageRequest(UserInfoUtils.getToken());
        request.setMessageId(messageId);
        // Status 1 is the value this screen sends to mark the message read.
        request.setStatus(1);
        RetrofitClient.getInstance().create(StudyApiService.class)
                .submitStatus(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<Object>(null) {
                    @Override
                    public void onSuccess(Object info) {
                        // Sent only after the server accepts the read status. Any subscriber
                        // registered for this token can then refresh; a failed call sends nothing.
                        Messenger.getDefault().sendNoMsg("KEY_MESSAGE_FRESH_MESSAGE_NUM");
                    }
                });
    }
}

/*
 * Runs the two message tabs, 提醒 (remind type 1) and 系统 (remind type 2), each with its own list and
 * its own page counter. load fetches one page for a tab. On success it either replaces the tab's
 * list (page 1) or appends to it (the next page), then recomputes the empty tip. initData loads
 * both tabs, reacts to tab switches through isTip, and reloads a tab when a push message arrives
 * on the Messenger bus. readAllMessage, deleteAllMessage and the per-row delete and open actions
 * all go through the same service and the same shared MessageAdapter.
 */
package com.velmemex.study.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.global.BundleKey;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.activity.MessageDetailActivity;
import com.velmemex.study.adapter.MessageAdapter;
import com.velmemex.study.entity.MessageInfo;
import com.velmemex.study.request.MessageListRequest;
import com.velmemex.study.request.MessageRequest;
import com.velmemex.study.response.MessageListResponse;
import com.velmemex.study.service.StudyApiService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 消息中心. mRemindType is the tab the server is asked about: 1 提醒消息, 2 系统消息 (the server
 * files push's 提醒 1 and 直播 2 under the first, 系统 3 under the second).
 */
public class MessageViewModel extends BaseViewModel {

    private static final int PAGE_SIZE = 10;

    /**
     * The empty tip: VISIBLE when the tab shown has no message.
     */
    public ObservableInt visible = new ObservableInt(View.GONE);
    /**
     * The tab on screen, used for the empty tip. mRemindType is the tab used for refresh, read-all
     * and delete-all, and the screen has to keep both in step.
     */
    public ObservableBoolean isTip = new ObservableBoolean(true);
    public int mRemindType = 1;
    public ObservableList<ItemViewModel> observableTipList = new ObservableArrayList<>();
    public ObservableList<ItemViewModel> observableSystemList = new ObservableArrayList<>();
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(BR.messageItemViewModel, R.layout.message_item);
    public MessageAdapter mMessageAdapter = new MessageAdapter();
    /**
     * The last page loaded for each tab. It is written only when a load succeeds, so a failed
     * load-more asks for the same page again next time.
     */
    private int tipPage = 1;
    private int systemPage = 1;

    public MessageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Call once: each call adds another tab-switch callback and registers the push listener again.
     */
    public void initData() {
        isTip.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any open swipe menu is closed on a tab switch before the tip is recomputed for
                // the new tab.
                mMessageAdapter.closeOpenMenu();
                updateVisible();
            }
        });
        Messenger.getDefault().register(this, "jpush_message_change_refresh", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer type) {
                // Push type 3 is a system message, any other goes to the 提醒 tab.
                load(type == 3 ? 2 : 1, false);
            }
        });
        // Both tabs start from page 1 so each has data before the user switches.
        load(1, false);
        load(2, false);
    }

    public void freshMessages(boolean loadMore) {
        load(mRemindType, loadMore);
    }

    /**
     * Any remind type other than 1 maps to the system list.
     */
    private ObservableList<ItemViewModel> listOf(int remindType) {
        return remindType == 1 ? observableTipList : observableSystemList;
    }

    private void updateVisible() {
        // The tip follows isTip, not mRemindType. For example, with isTip true and an empty tip
        // list, it becomes VISIBLE.
        visible.set(listOf(isTip.get() ? 1 : 2).isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void load(final int remindType, final boolean loadMore) {
        // A refresh always asks for page 1. A load-more asks for the tab's last page plus one,
        // e.g. systemPage 3 gives page 4.
        final int page = loadMore ? (remindType == 1 ? tipPage : systemPage) + 1 : 1;
        RetrofitClient.getInstance().create(StudyApiService.class)
                .getMessageList(new MessageListRequest(UserInfoUtils.getToken(), remindType, page, PAGE_SIZE))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<MessageListResponse>(null) {
                    @Override
                    public void onSuccess(MessageListResponse info) {
                        ObservableList<ItemViewModel> list = listOf(remindType);
                        if (!loadMore) {
                            // A refresh replaces the list, and a load-more appends to it.
                            list.clear();
                        }
                        // A null message list adds nothing and shows no toast; after a refresh the
                        // tab is simply left empty.
                        if (info.getMessageList() != null) {
                            for (MessageInfo m : info.getMessageList()) {
                                list.add(new MessageItemViewModel(MessageViewModel.this, m));
                            }
                            // An empty page on load-more shows the "no more" toast. The page
                            // counter below still moves to that page.
                            if (loadMore && info.getMessageList().isEmpty()) {
                                ToastUtils.showShort("没有更多消息了");
                            }
                        }
                        if (remindType == 1) {
                            tipPage = page;
                        } else {
                            systemPage = page;
                        }
                        updateVisible();
                    }
                });
    }

    public void readAllMessage() {
        // The tab is captured at call time, so switching tabs before the reply still marks the tab
        // the request was about.
        final int remindType = mRemindType;
        MessageRequest request = new MessageRequest(UserInfoUtils.getToken());
        request.setRemindType(remindType);
        RetrofitClient.getInstance().create(StudyApiService.class)
                .readAll(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<Object>(null) {
                    @Override
                    public void onSuccess(Object info) {
                        for (ItemViewModel item : listOf(remindType)) {
                            // The cast holds because load only ever adds MessageItemViewModel to
                            // these lists.
                            MessageItemViewModel m = (MessageItemViewModel) item;
                            // Both the entity flag and the bound unread flag are set, since the
                            // row's unread field is not tied to messageInfo.
                            m.messageInfo.setHasRead(true);
                            m.unread.set(false);
                        }
                    }
                });
    }

    /**
     * The 提醒 tab is emptied with DeleteAll, the 系统 tab with DeleteSystemMessage.
     */
    public void deleteAllMessage() {
        // Captured for the same reason as in readAllMessage; the tab also chooses which delete
        // endpoint is called.
        final int remindType = mRemindType;
        MessageRequest request = new MessageRequest(UserInfoUtils.getToken());
        request.setRemindType(remindType);
        StudyApiService service = RetrofitClient.getInstance().create(StudyApiService.class);
        (remindType == 1 ? service.deleteAll(request) : service.deleteSystemMessage(request))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<Object>(null) {
                    @Override
                    public void onSuccess(Object info) {
                        // Only the local list is cleared; the page counter is left as it was until
                        // the next refresh resets it to 1.
                        listOf(remindType).clear();
                        updateVisible();
                    }
                });
    }

    void deleteMessage(final MessageItemViewModel item) {
        MessageRequest request = new MessageRequest(UserInfoUtils.getToken());
        request.setMessageId(item.messageInfo.getMessageId());
        RetrofitClient.getInstance().create(StudyApiService.class)
                .deleteMessage(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<Object>(null) {
                    @Override
                    public void onSuccess(Object info) {
                        mMessageAdapter.closeOpenMenu();
                        // The item is removed from both lists because it sits in only one of them,
                        // and removing an absent item changes nothing.
                        observableTipList.remove(item);
                        observableSystemList.remove(item);
                        updateVisible();
                    }
                });
    }

    void openDetail(MessageItemViewModel item) {
        // Any open swipe menu is closed before leaving for the detail screen.
        mMessageAdapter.closeOpenMenu();
        Bundle bundle = new Bundle();
        bundle.putInt(BundleKey.BUNDLE_KEY_MESSAGE_ID, item.messageInfo.getMessageId());
        bundle.putInt(BundleKey.BUNDLE_KEY_MESSAGE_TYPE, item.messageInfo.getType());
        startActivity(MessageDetailActivity.class, bundle);
    }
}

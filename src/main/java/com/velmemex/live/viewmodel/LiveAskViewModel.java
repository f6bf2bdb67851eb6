/*
 * Question page model: requestAsks fetches the live's questions and rebuilds the row list, while
 * the ask button only runs the onAsk callback its owner supplied.
 */
package com.velmemex.live.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.entity.SameAskEntity;
import com.velmemex.live.request.LiveIdRequest;
import com.velmemex.live.service.LiveService;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 提问页: the questions asked in this live; the ask button asks the page to open the question dialog.
 */
public class LiveAskViewModel extends BaseViewModel {
    /**
     * Sent as the request's LiveId; it stays 0 unless set before requestAsks.
     */
    public int sectionId;
    public ObservableList<SameAskItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<SameAskItemViewModel> itemBinding = ItemBinding.of(BR.sameAskModel, R.layout.item_live_ask_list);
    /** Opens the question dialog (set by the ask page). */
    public Runnable onAsk;

    public LiveAskViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A tap does nothing while onAsk is null.
     */
    public BindingCommand askCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (onAsk != null) {
                onAsk.run();
            }
        }
    });

    /**
     * Each successful call replaces the whole list, so repeating it refreshes rather than appends;
     * on failure the old rows remain.
     */
    public void requestAsks() {
        LiveIdRequest request = new LiveIdRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setLiveId(sectionId);
        RetrofitClient.getInstance().create(LiveService.class).getSameAsks(request)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<SameAskEntity>>(this) {
                    @Override
                    public void onSuccess(List<SameAskEntity> asks) {
                        items.clear();
                        for (SameAskEntity ask : asks) {
                            items.add(new SameAskItemViewModel(LiveAskViewModel.this, ask));
                        }
                    }
                });
    }
}

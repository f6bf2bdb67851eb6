/*
 * Loads the user's classes for the current type through getMyClassList. Each reply rebuilds the
 * bound list of UserClassItemViewModel rows and sets empty when no rows result. The type field
 * chooses which list is requested, so changing it and calling getClassData again reloads the page;
 * initData simply performs the first load.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentActivity;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.request.MyClassRequest;
import com.velmemex.user.response.MyClassResponse;
import com.velmemex.user.service.UserApiService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 我的课程: type 1 已报名, 2 已收藏.
 */
public class UserClassViewModel extends BaseViewModel {

    private final FragmentActivity activity;

    public ObservableInt type = new ObservableInt(1);
    public ObservableBoolean empty = new ObservableBoolean(false);
    public ObservableList<ItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each row binds to the userClassItemViewModel variable of user_class_item_layout, so that
     * layout must declare this variable.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(BR.userClassItemViewModel, R.layout.user_class_item_layout);

    public UserClassViewModel(@NonNull Application application, FragmentActivity activity) {
        super(application);
        this.activity = activity;
    }

    public void initData() {
        getClassData();
    }

    public void getClassData() {
        // type is read when the request is built, so a change made while a request is pending
        // applies only to the next call.
        MyClassRequest request = new MyClassRequest(UserInfoUtils.getToken(), BuildConfigHelper.getTrainingId(), type.get());
        RetrofitClient.getInstance().create(UserApiService.class)
                .getMyClassList(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<MyClassResponse>(null) {
                    @Override
                    public void onSuccess(MyClassResponse info) {
                        // Clearing first makes each reply replace the list rather than add to it,
                        // for example after switching type.
                        observableList.clear();
                        if (info.getClassList() != null) {
                            for (MyClassResponse.MyClass c : info.getClassList()) {
                                observableList.add(new UserClassItemViewModel(UserClassViewModel.this, c));
                            }
                        }
                        // A null list and an empty list both show the empty state.
                        empty.set(observableList.isEmpty());
                    }
                });
    }
}

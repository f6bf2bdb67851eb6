/*
 * Shows the user's profile (picture, real name, id number and phone) and opens the three pages
 * that edit it. loadData sends the token and training id to User/GetUserData and copies the four
 * values into bound fields, which stay empty until the reply arrives. Each command opens its edit
 * fragment in MVVMHabit's ContainerActivity with no arguments. This page shows new values only
 * when loadData runs again.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.fragment.ChangeIdFragment;
import com.velmemex.user.fragment.ChangePhoneFragment;
import com.velmemex.user.fragment.ChoosePicFragment;
import com.velmemex.user.response.GetUserDataResponse;
import com.velmemex.user.service.UserApiService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * 个人资料: avatar, real name and id card, phone.
 */
public class UserInfoViewModel extends BaseViewModel {

    /**
     * These fields stay empty until loadData succeeds, and a failed load leaves them empty.
     */
    public ObservableField<String> picUrl = new ObservableField<>("");
    public ObservableField<String> realName = new ObservableField<>("");
    public ObservableField<String> idCard = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");

    public UserInfoViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand choosePicCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // No bundle is passed; ChoosePicViewModel reads the current picture from UserInfoUtils
            // rather than receiving it from here.
            startContainerActivity(ChoosePicFragment.class.getCanonicalName(), null);
        }
    });

    public BindingCommand changeIdCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // ChangeIdViewModel likewise prefills the name and id number from UserInfoUtils, not
            // from these fields.
            startContainerActivity(ChangeIdFragment.class.getCanonicalName(), null);
        }
    });

    public BindingCommand changePhoneCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // ChangePhoneViewModel starts with an empty number, so the current phone is not
            // carried over.
            startContainerActivity(ChangePhoneFragment.class.getCanonicalName(), null);
        }
    });

    public void loadData() {
        BaseRequest request = new BaseRequest();
        // The token and training id are paired the same way as in the statistics request.
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(BuildConfigHelper.getTrainingId());
        RetrofitClient.getInstance().create(UserApiService.class)
                .getUserData(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<GetUserDataResponse>(null) {
                    @Override
                    public void onSuccess(GetUserDataResponse info) {
                        // Values are copied as received, so any null field reaches the bindings as
                        // null.
                        picUrl.set(info.getPicUrl());
                        realName.set(info.getRealName());
                        idCard.set(info.getCardNo());
                        phone.set(info.getPhone());
                    }
                });
    }

    /**
     * Opens the fragment in MVVMHabit's ContainerActivity, with bundle as its arguments.
     */
    private void startContainerActivity(String canonicalName, Bundle bundle) {
        Bundle extras = new Bundle();
        extras.putString(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            extras.putBundle(ContainerActivity.BUNDLE, bundle);
        }
        startActivity(ContainerActivity.class, extras);
    }
}

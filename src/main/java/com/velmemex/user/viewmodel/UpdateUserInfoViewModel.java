/*
 * Subclasses build an UpdateUserInfoRequest holding only the fields they change, then pass it to
 * update. On success it shows a toast, posts the refresh message and finishes the page.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.user.request.UpdateUserInfoRequest;
import com.velmemex.user.response.GetUserDataResponse;
import com.velmemex.user.service.UserApiService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Shared by the pages that change one part of the profile (picture, id, phone): sends
 * Setting/UpdateUserInfo, refreshes the Me tab and closes the page.
 */
public class UpdateUserInfoViewModel extends BaseViewModel {

    public UpdateUserInfoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Protected so that only pages built on this class call it. The user data returned in the
     * reply is not read.
     */
    protected void update(UpdateUserInfoRequest request) {
        RetrofitClient.getInstance().create(UserApiService.class)
                .updateUserInfo(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<GetUserDataResponse>(null) {
                    @Override
                    public void onSuccess(GetUserDataResponse info) {
                        ToastUtils.showShort("修改成功");
                        // The token string must match the one the receiving view model registers
                        // with Messenger, or no refresh happens.
                        Messenger.getDefault().sendNoMsg("token_userviewmodel_refresh");
                        finish();
                    }
                });
    }
}

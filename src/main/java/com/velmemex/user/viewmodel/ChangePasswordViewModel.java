/*
 * Checks the old, new and confirmation password fields, then sends the user token and the MD5
 * strings of the old and new passwords to Setting/UpdatePassword. Nothing is sent until every
 * local check passes. When the server accepts, it stores both the hashed and the plain new
 * password locally, shows a toast and closes the page. A refused response shows the server's
 * message, and a transport error shows a generic toast.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.base.utils.EncryptUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.request.UpdatePasswordRequest;
import com.velmemex.user.service.UserApiService;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 修改密码. Passwords travel as MD5, as the login sends and stores them.
 */
public class ChangePasswordViewModel extends BaseViewModel {

    public ObservableField<String> oldPassword = new ObservableField<>("");
    public ObservableField<String> newPassword = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");

    public ChangePasswordViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (StringUtils.isEmpty(oldPassword.get()) || StringUtils.isEmpty(newPassword.get())) {
                ToastUtils.showShort("请输入密码");
                return;
            }
            // Length is checked on the plain text before hashing: a 5-character password stops
            // here, and a 6-character one passes.
            if (newPassword.get().length() < 6) {
                ToastUtils.showShort("新密码不能少于6位");
                return;
            }
            // This is called on the non-empty new password, so a null confirmation simply fails
            // the comparison.
            if (!newPassword.get().equals(confirmPassword.get())) {
                ToastUtils.showShort("两次输入的新密码不一致");
                return;
            }
            // Captured as final locals so that the success callback stores exactly the values that
            // were sent, even if the fields change while the request is pending.
            final String pwd = newPassword.get();
            final String md5 = EncryptUtils.encryptMD5ToString(pwd);
            UpdatePasswordRequest request = new UpdatePasswordRequest(UserInfoUtils.getToken(),
                    EncryptUtils.encryptMD5ToString(oldPassword.get()), md5);
            RetrofitClient.getInstance().create(UserApiService.class)
                    .updatePassword(request)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new Consumer<BaseResponse>() {
                        @Override
                        public void accept(BaseResponse response) throws Exception {
                            // The local copies change only when the server accepts, so a refusal
                            // leaves the saved password matching what the server still holds.
                            if (response.isMsg()) {
                                UserInfoUtils.savePassword(md5);
                                UserInfoUtils.saveOriPassword(pwd);
                                ToastUtils.showShort("密码修改成功");
                                finish();
                            } else {
                                ToastUtils.showShort(response.getMessage());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtils.showShortSafe("系统开小差了，请稍后再试");
                        }
                    });
        }
    });
}

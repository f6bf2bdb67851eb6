/*
 * Checks the entered number with RegexUtils.isMobileSimple and, if it passes, sends only the phone
 * through the shared profile update.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.request.UpdateUserInfoRequest;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 修改手机号
 */
public class ChangePhoneViewModel extends UpdateUserInfoViewModel {

    /**
     * Starts empty, unlike the id page, so the number must always be typed in.
     */
    public ObservableField<String> phone = new ObservableField<>("");

    public ChangePhoneViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!RegexUtils.isMobileSimple(phone.get())) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
            // Only the phone is set; the request's other fields stay as the constructor left them.
            UpdateUserInfoRequest request = new UpdateUserInfoRequest(UserInfoUtils.getToken());
            request.setPhone(phone.get());
            update(request);
        }
    });
}

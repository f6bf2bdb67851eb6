/*
 * Lets the user edit the real name and the 18-digit id number, both prefilled from stored user
 * info. Once both pass local checks, it sends them through the shared update call. Only these two
 * fields go into the request; the superclass makes the network call, refreshes and closes the
 * page.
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
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 修改姓名和身份证号
 */
public class ChangeIdViewModel extends UpdateUserInfoViewModel {

    /**
     * 18 位身份证号, the last one may be X.
     */
    private static final String REGEX_ID_CARD = "^\\d{17}[0-9Xx]$";

    public ObservableField<String> realName = new ObservableField<>("");
    public ObservableField<String> idCard = new ObservableField<>("");

    public ChangeIdViewModel(@NonNull Application application) {
        super(application);
        // Starting from the stored values lets the user correct them rather than retype them.
        realName.set(UserInfoUtils.getRealName());
        idCard.set(UserInfoUtils.getCardNo());
    }

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (StringUtils.isEmpty(realName.get())) {
                ToastUtils.showShort("请输入姓名");
                return;
            }
            // The empty check runs first. For example, 17 digits followed by X or x passes, while
            // 16 digits plus X, or a trailing Y, fails.
            if (StringUtils.isEmpty(idCard.get()) || !RegexUtils.isMatch(REGEX_ID_CARD, idCard.get())) {
                ToastUtils.showShort("请输入正确的身份证号");
                return;
            }
            UpdateUserInfoRequest request = new UpdateUserInfoRequest(UserInfoUtils.getToken());
            request.setRealName(realName.get());
            request.setCardNo(idCard.get());
            update(request);
        }
    });
}

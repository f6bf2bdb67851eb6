/*
 * Password change screen: BaseFragment builds its view from change_password_fragment and hands
 * ChangePasswordViewModel to the generated binding under BR.changePasswordViewModel, so all screen
 * logic sits in that view model, not here.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.ChangePasswordFragmentBinding;
import com.velmemex.user.viewmodel.ChangePasswordViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 修改密码
 */
public class ChangePasswordFragment extends BaseFragment<ChangePasswordFragmentBinding, ChangePasswordViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.change_password_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.changePasswordViewModel;
    }
}

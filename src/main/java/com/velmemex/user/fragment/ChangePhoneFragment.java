/*
 * Phone number change screen with no logic of its own: BaseFragment inflates change_phone_fragment
 * and binds ChangePhoneViewModel under BR.changePhoneViewModel, the variable name the layout must
 * declare for the model to reach it.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.ChangePhoneFragmentBinding;
import com.velmemex.user.viewmodel.ChangePhoneViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 修改手机号
 */
public class ChangePhoneFragment extends BaseFragment<ChangePhoneFragmentBinding, ChangePhoneViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.change_phone_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.changePhoneViewModel;
    }
}

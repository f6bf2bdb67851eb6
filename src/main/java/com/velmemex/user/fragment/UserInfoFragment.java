/*
 * Profile screen: BaseFragment inflates user_info_fragment, handled by
 * UserInfoFragmentBindingImpl, binds UserInfoViewModel, and the view model's data is reloaded on
 * each resume.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.UserInfoFragmentBinding;
import com.velmemex.user.viewmodel.UserInfoViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 个人资料
 */
public class UserInfoFragment extends BaseFragment<UserInfoFragmentBinding, UserInfoViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.user_info_fragment;
    }

    @Override
    public int initVariableId() {
        // BR.userInfoViewModel is the one id UserInfoFragmentBindingImpl.setVariable accepts; any
        // other id would leave the layout unbound.
        return BR.userInfoViewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every return, so a change made on a sub page shows at once.
        viewModel.loadData();
    }
}

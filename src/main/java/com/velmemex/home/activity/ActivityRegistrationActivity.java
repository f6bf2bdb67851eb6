/*
 * Shows the FZ activity registration page: HomeViewModel is bound as the layout's viewModel
 * variable, and the activities request starts when data setup runs.
 */
package com.velmemex.home.activity;

import android.os.Bundle;

import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.databinding.ActivityRegistrationLayoutBinding;
import com.velmemex.home.viewModel.HomeViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * FZ 活动报名页
 */
public class ActivityRegistrationActivity extends BaseActivity<ActivityRegistrationLayoutBinding, HomeViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // This layout's binding class is ActivityRegistrationLayoutBinding, which matches the type
        // parameter.
        return R.layout.activity_registration_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // The RecyclerView shows viewModel.activities, so rows appear as this request fills that
        // list.
        viewModel.requestActivities();
    }
}

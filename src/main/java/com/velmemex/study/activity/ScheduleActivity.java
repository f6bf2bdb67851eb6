/*
 * Schedule screen that supplies its layout and the binding variable id for its view model, then
 * starts the view model's own initData.
 */
package com.velmemex.study.activity;

import android.os.Bundle;

import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.databinding.ActivityScheduleBinding;
import com.velmemex.study.viewmodel.ScheduleViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 课程表
 */
public class ScheduleActivity extends BaseActivity<ActivityScheduleBinding, ScheduleViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_schedule;
    }

    @Override
    public int initVariableId() {
        return BR.scheduleVM;
    }

    @Override
    public void initData() {
        // The base setup runs before the view model loads its data, so the view model starts after
        // the base activity has finished its own setup.
        super.initData();
        viewModel.initData();
    }
}

/*
 * Shows the check-in result page by handing three intent extras to its view model once data setup
 * runs.
 */
package com.velmemex.user.activity;

import android.os.Bundle;

import com.velmemex.base.global.BundleKey;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.ActivitySweepCodeResultBinding;
import com.velmemex.user.response.CheckInInfoResponse;
import com.velmemex.user.viewmodel.SweepCodeResultViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 扫码签到结果页
 */
public class SweepCodeResultActivity extends BaseActivity<ActivitySweepCodeResultBinding, SweepCodeResultViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sweep_code_result;
    }

    @Override
    public int initVariableId() {
        return BR.sweepCodeResultVm;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing result type arrives as -1 and a missing message or info as null; the info
        // extra is cast to CheckInInfoResponse, so any other Serializable type fails the cast.
        viewModel.setResult(getIntent().getIntExtra(BundleKey.SWEEP_CODE_RESULT_CODE_TYPE, -1), getIntent().getStringExtra(BundleKey.SWEEP_CODE_RESULT_FAIL_MSG),
                (CheckInInfoResponse) getIntent().getSerializableExtra(BundleKey.SWEEP_CODE_INFO));
    }
}

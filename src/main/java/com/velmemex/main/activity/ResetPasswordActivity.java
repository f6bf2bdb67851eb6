package com.velmemex.main.activity;

import android.os.Bundle;

import com.velmemex.main.BR;
import com.velmemex.main.R;
import com.velmemex.main.databinding.ActivityResetPasswordBinding;
import com.velmemex.main.viewmodel.ResetPasswordViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 找回密码: phone, SMS code and the new password twice; ResetPasswordViewModel does the checks and
 * the request.
 */
public class ResetPasswordActivity extends BaseActivity<ActivityResetPasswordBinding, ResetPasswordViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reset_password;
    }

    @Override
    public int initVariableId() {
        return BR.resetPwdViewModel;
    }
}

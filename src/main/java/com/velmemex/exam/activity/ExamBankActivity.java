/*
 * Opens the question-bank home screen: inflates activity_exam_bank, binds ExamBankViewModel to the
 * layout's examBankViewModel variable, and has the view model request its index data in initData.
 */
package com.velmemex.exam.activity;

import android.os.Bundle;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.databinding.ActivityExamBankBinding;
import com.velmemex.exam.viewModel.ExamBankViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 题库首页
 */
public class ExamBankActivity extends BaseActivity<ActivityExamBankBinding, ExamBankViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exam_bank;
    }

    @Override
    public int initVariableId() {
        return BR.examBankViewModel;
    }

    @Override
    public void initData() {
        viewModel.requestIndex();
    }
}

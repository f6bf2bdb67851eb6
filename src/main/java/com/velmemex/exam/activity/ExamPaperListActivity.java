/*
 * Opens the paper list screen. The layout is bound to the view model under paperListViewModel, and
 * initData hands the view model the list-type extra. When the intent carries no list type, it
 * falls back to LIST_MOCK_PAPER.
 */
package com.velmemex.exam.activity;

import android.os.Bundle;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.databinding.ActivityExamPaperListBinding;
import com.velmemex.exam.viewModel.ExamPaperListViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 模拟考试、自测、每日一练、考试日历、在线模拟考试（extra listType）
 */
public class ExamPaperListActivity extends BaseActivity<ActivityExamPaperListBinding, ExamPaperListViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exam_paper_list;
    }

    @Override
    public int initVariableId() {
        return BR.paperListViewModel;
    }

    @Override
    public void initData() {
        viewModel.init(getIntent().getIntExtra(ExamPaperListViewModel.KEY_LIST_TYPE, ExamPaperListViewModel.LIST_MOCK_PAPER));
    }
}

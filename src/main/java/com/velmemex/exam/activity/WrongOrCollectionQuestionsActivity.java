/*
 * Opens the wrong-question or favourite-question screen. The view model is bound under
 * wrongOrCollectionQuestionsViewModel, and initData hands it the layoutType extra, which decides
 * which list it shows. When the intent carries no layout type, it falls back to LAYOUT_WRONG.
 */
package com.velmemex.exam.activity;

import android.os.Bundle;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.databinding.ActivityWrongOrCollectionQuestionsBinding;
import com.velmemex.exam.viewModel.WrongOrCollectionQuestionsViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 错题/收藏（extra layoutType：3 收藏，4 错题）
 */
public class WrongOrCollectionQuestionsActivity extends BaseActivity<ActivityWrongOrCollectionQuestionsBinding, WrongOrCollectionQuestionsViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wrong_or_collection_questions;
    }

    @Override
    public int initVariableId() {
        return BR.wrongOrCollectionQuestionsViewModel;
    }

    @Override
    public void initData() {
        viewModel.init(getIntent().getIntExtra(WrongOrCollectionQuestionsViewModel.KEY_LAYOUT_TYPE, WrongOrCollectionQuestionsViewModel.LAYOUT_WRONG));
    }
}

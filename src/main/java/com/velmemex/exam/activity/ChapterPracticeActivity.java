/*
 * Opens the chapter-practice screen: inflates activity_chapter_practice, binds
 * ChapterPracticeViewModel to the layout's chapterPracticeViewModel variable, and has the view
 * model request its list in initData.
 */
package com.velmemex.exam.activity;

import android.os.Bundle;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.databinding.ActivityChapterPracticeBinding;
import com.velmemex.exam.viewModel.ChapterPracticeViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 章节练习
 */
public class ChapterPracticeActivity extends BaseActivity<ActivityChapterPracticeBinding, ChapterPracticeViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chapter_practice;
    }

    @Override
    public int initVariableId() {
        return BR.chapterPracticeViewModel;
    }

    @Override
    public void initData() {
        viewModel.requestList();
    }
}

/*
 * On start, turns on JavaScript and DOM storage for the binding's web view and then loads the
 * extra's URL. Back steps through the page history before closing the screen.
 */
package com.velmemex.base.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.databinding.ActivityExamH5Binding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 考试网页: shows the exam page of the "H5Url" extra.
 */
public class ExamH5Activity extends BaseActivity<ActivityExamH5Binding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exam_h5;
    }

    @Override
    public int initVariableId() {
        return BR.examH5ViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        String url = getIntent().getStringExtra("H5Url");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // A missing or empty extra loads nothing and leaves the view blank.
        if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Only when the page has no history left does back fall through to the activity.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

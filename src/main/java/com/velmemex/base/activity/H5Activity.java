/*
 * Turns on JavaScript and DOM storage for the binding's web view, then loads the URL from the
 * "H5Url" extra. Back first steps through the page's own history, and only closes the screen when
 * that history is empty.
 */
package com.velmemex.base.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.databinding.ActivityH5Binding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 网页: shows the page of the "H5Url" extra (agreement, privacy policy, exam calendar, knowledge page).
 */
public class H5Activity extends BaseActivity<ActivityH5Binding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_h5;
    }

    @Override
    public int initVariableId() {
        return BR.h5ActivityViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        String url = getIntent().getStringExtra("H5Url");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // A null or empty extra skips loading, so the web view stays blank.
        if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Without this check, back would leave the screen even from a page reached by a link.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

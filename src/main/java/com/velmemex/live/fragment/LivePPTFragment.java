/*
 * Puts the lecture URL into the view model's pdfText for the layout to show. The owner sets the
 * URL with setPdfUrl and may call initWidget at any time. Before the view model exists the call
 * does nothing, and initData repeats it once the page is created.
 */
package com.velmemex.live.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.databinding.LivePptLayoutBinding;
import com.velmemex.live.viewmodel.LivePPTViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 直播讲义: the lecture document's address (no PDF viewer here). initWidget may come before the page has a view.
 */
public class LivePPTFragment extends BaseFragment<LivePptLayoutBinding, LivePPTViewModel> {
    /**
     * Starts empty, and initWidget ignores an empty URL, so pdfText is left unchanged until a real
     * address is set.
     */
    private String pdfUrl = "";

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.live_ppt_layout;
    }

    @Override
    public int initVariableId() {
        return BR.livePPTModel;
    }

    @Override
    public void initData() {
        super.initData();
        initWidget();
    }

    public void initWidget() {
        if (viewModel != null && !TextUtils.isEmpty(pdfUrl)) {
            viewModel.pdfText.set(pdfUrl);
        }
    }
}

/*
 * Screen for finished downloads: inflates finished_video_fragment and binds FinishedVideoViewModel
 * to the finishedVideoViewModel layout variable. initData runs the base setup first, then hands
 * loading to the view model's own initData.
 */
package com.velmemex.study.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.databinding.FinishedVideoFragmentBinding;
import com.velmemex.study.viewmodel.FinishedVideoViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 已下载的视频
 */
public class FinishedVideoFragment extends BaseFragment<FinishedVideoFragmentBinding, FinishedVideoViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.finished_video_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.finishedVideoViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initData();
    }
}

/*
 * Screen for downloads still in progress: inflates un_finished_video_fragment and binds
 * UnFinishedVideoViewModel to the unFinishedVideoViewModel variable. initData runs the base setup
 * first, then hands loading to the view model's own initData.
 */
package com.velmemex.study.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.databinding.UnFinishedVideoFragmentBinding;
import com.velmemex.study.viewmodel.UnFinishedVideoViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 下载中的视频
 */
public class UnFinishedVideoFragment extends BaseFragment<UnFinishedVideoFragmentBinding, UnFinishedVideoViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.un_finished_video_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.unFinishedVideoViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initData();
    }
}

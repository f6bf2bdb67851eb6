/*
 * Screen for the user's downloads: inflates download_fragment and binds DownloadViewModel to its
 * downLoadViewModel variable. After the base initData, it calls the view model's initData, which
 * registers with VideoDownloadManager and fills both tabs.
 */
package com.velmemex.study.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.databinding.DownloadFragmentBinding;
import com.velmemex.study.viewmodel.DownloadViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 我的下载
 */
public class DownloadFragment extends BaseFragment<DownloadFragmentBinding, DownloadViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.download_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.downLoadViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initData();
    }
}

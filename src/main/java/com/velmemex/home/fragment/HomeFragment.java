/*
 * Shows the home screen with HomeViewModel bound as homeViewModel and load-more turned off. All
 * home data is loaded once in initData and again on each pull-to-refresh.
 */
package com.velmemex.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.databinding.FragmentHomeBinding;
import com.velmemex.home.viewModel.HomeViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.homeViewModel;
    }

    @Override
    public void initData() {
        binding.homeSmartRefreshView.setEnableLoadMore(false);
        binding.homeSmartRefreshView.setOnRefreshListener(refreshLayout -> {
            viewModel.requestData();
            // Closes the refresh indicator after 500 ms without waiting for the requests, which
            // complete on their own and update their lists.
            binding.homeSmartRefreshView.finishRefresh(500);
        });
        viewModel.requestData();
    }
}

/*
 * Hosts the audition-class list on a HomeViewModel bound as the layout's viewModel variable. On
 * initData it asks for page 1 with up to AUDITION_PAGE_SIZE classes, which fill the same hdsxSxzg
 * list that the home screen fills.
 */
package com.velmemex.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.databinding.FragmentHdsxAuditionLayoutBinding;
import com.velmemex.home.viewModel.HomeViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * HDSX 试听课程页
 */
public class HDSXAuditionFragment extends BaseFragment<FragmentHdsxAuditionLayoutBinding, HomeViewModel> {

    /**
     * The home screen asks for 5 classes through the same method; this larger size is the only
     * difference.
     */
    private static final int AUDITION_PAGE_SIZE = 50;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_hdsx_audition_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.requestAuditionClasses(AUDITION_PAGE_SIZE);
    }
}

/*
 * Study tab screen: inflates fragment_study and binds StudyViewModel to the studyViewModel layout
 * variable. initData runs the base setup first, then lets the view model load its content through
 * its own initData.
 */
package com.velmemex.study.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.databinding.FragmentStudyBinding;
import com.velmemex.study.viewmodel.StudyViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 学习 tab (route /StudyFragment/Study).
 */
public class StudyFragment extends BaseFragment<FragmentStudyBinding, StudyViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_study;
    }

    @Override
    public int initVariableId() {
        return BR.studyViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initData();
    }
}

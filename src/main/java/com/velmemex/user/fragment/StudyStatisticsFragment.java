/*
 * Hosts the study statistics screen: it inflates study_statistics_fragment, binds
 * StudyStatisticsViewModel to the layout as statisticsViewModel, and asks the view model to load
 * its data once the base setup is done.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.StudyStatisticsFragmentBinding;
import com.velmemex.user.viewmodel.StudyStatisticsViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class StudyStatisticsFragment extends BaseFragment<StudyStatisticsFragmentBinding, StudyStatisticsViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.study_statistics_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.statisticsViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Runs after super.initData() so the binding and view model already exist when the view
        // model loads its data.
        viewModel.intData();
    }

}

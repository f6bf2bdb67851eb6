/*
 * Shows a course's evaluations: the base fragment inflates the layout from initContentView and
 * binds the view model under the id from initVariableId. initData then passes on the course id and
 * title choice from the arguments and starts the load.
 */
package com.velmemex.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.databinding.LivePlayEavBinding;
import com.velmemex.live.viewmodel.LivePlayEavViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 课程评价 (/LiveFragment/Eva): args CourseId, showTitle.
 */
public class EvaluationFragment extends BaseFragment<LivePlayEavBinding, LivePlayEavViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.live_play_eav;
    }

    @Override
    public int initVariableId() {
        return BR.livePlayEavViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle args = getArguments();
        // Without arguments, courseId keeps its default, the title keeps the layout's visibility,
        // and the load still runs.
        if (args != null) {
            viewModel.courseId = args.getInt("CourseId");
            binding.evaTitleTv.setVisibility(args.getBoolean("showTitle") ? View.VISIBLE : View.GONE);
        }
        viewModel.requestEvaluations();
    }
}

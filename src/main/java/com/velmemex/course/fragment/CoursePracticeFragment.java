/*
 * Shows the practice page of the current section through FragmentCoursePracticeBinding and
 * CoursePracticeViewModel. It passes the URL on through the view model's practiceUrl field and
 * never touches the web view itself.
 */
package com.velmemex.course.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.databinding.FragmentCoursePracticeBinding;
import com.velmemex.course.viewModel.course.CoursePracticeViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 练习: the practice page (H5) of the current section. The URL may come before the view exists.
 */
public class CoursePracticeFragment extends BaseFragment<FragmentCoursePracticeBinding, CoursePracticeViewModel> {
    private String url;

    public CoursePracticeFragment() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_course_practice;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the view model is bound to the layout.
        return BR.practiceViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Copies a URL stored before viewModel existed; until then setWebViewUrl only keeps it in
        // the field.
        viewModel.practiceUrl.set(url);
    }

    public void setWebViewUrl(String url) {
        this.url = url;
        // viewModel is null until the base fragment creates it, so the URL waits in the field for
        // initData.
        if (viewModel != null) {
            viewModel.practiceUrl.set(url);
        }
    }
}

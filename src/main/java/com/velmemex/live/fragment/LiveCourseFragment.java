/*
 * Loads the live lesson's detail through the view model once the owner asks and the view model
 * exists. initViewData records the wish in dataWanted and loads at once if the view model is
 * there; if not, initData loads when the page is created. setLiveId must come first, since both
 * paths read liveId.
 */
package com.velmemex.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.databinding.LiveCourseLayoutBinding;
import com.velmemex.live.viewmodel.LiveCourseViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 直播课程: the live lesson's details. initViewData may come before the page has a view; the load then waits for it.
 */
public class LiveCourseFragment extends BaseFragment<LiveCourseLayoutBinding, LiveCourseViewModel> {
    private int liveId;
    /**
     * Stays true once set, so any later initData on this fragment loads again.
     */
    private boolean dataWanted;

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.live_course_layout;
    }

    @Override
    public int initVariableId() {
        return BR.liveCourseModel;
    }

    @Override
    public void initData() {
        super.initData();
        if (dataWanted) {
            viewModel.requestDetail(liveId);
        }
    }

    public void initViewData() {
        dataWanted = true;
        if (viewModel != null) {
            viewModel.requestDetail(liveId);
        }
    }
}

/*
 * Avatar picking screen: besides the usual layout and BR id, it gives its view model a reference
 * to itself and turns camera or album results into a uri string passed to the view model's
 * onPicture.
 */
package com.velmemex.user.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.ChoosePicFragmentBinding;
import com.velmemex.user.viewmodel.ChoosePicViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 选择头像. The camera and the album are the system apps reached by intent; each answers with
 * the picture's uri.
 */
public class ChoosePicFragment extends BaseFragment<ChoosePicFragmentBinding, ChoosePicViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.choose_pic_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.choosePicViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // After the base setup the view model gets this fragment, the object whose
        // onActivityResult receives the picture results handled below.
        viewModel.setFragment(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a missing intent or an intent without a uri is dropped silently, so
        // onPicture only ever sees a non-null uri.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        if (requestCode == ChoosePicViewModel.REQUEST_CAMERA || requestCode == ChoosePicViewModel.REQUEST_ALBUM) {
            // Codes other than REQUEST_CAMERA and REQUEST_ALBUM are ignored; both sources are
            // handled alike.
            viewModel.onPicture(data.getData().toString());
        }
    }
}

/*
 * Playback settings screen holding no state: BaseFragment inflates play_setting_fragment and sets
 * PlaySettingViewModel on the binding under BR.playSettingViewModel, so every setting is handled
 * by that view model.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.PlaySettingFragmentBinding;
import com.velmemex.user.viewmodel.PlaySettingViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 播放设置
 */
public class PlaySettingFragment extends BaseFragment<PlaySettingFragmentBinding, PlaySettingViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.play_setting_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.playSettingViewModel;
    }
}

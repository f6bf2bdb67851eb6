/*
 * Shows the user's profile page. The sex icon is set from the value stored in UserInfoUtils when
 * the page starts and again whenever the view model's userSex property changes. Each onResume asks
 * the view model to fetch the user data again.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.FragmentUserBinding;
import com.velmemex.user.viewmodel.UserViewModel;

import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 用户个人主页
 */
public class UserFragment extends BaseFragment<FragmentUserBinding, UserViewModel> {

	@Override
	public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return R.layout.fragment_user;
	}

	@Override
	public int initVariableId() {
		return BR.userViewModel;
	}

	@Override
	public UserViewModel initViewModel() {
		return new UserViewModel(Objects.requireNonNull(getActivity()).getApplication(), getActivity());
	}

	@Override
	public void initData() {
		super.initData();
		freshSex();
		// The callback ignores the new userSex value and reads UserInfoUtils, so the icon changes
		// only once UserInfoUtils returns the updated sex.
		viewModel.userSex.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable sender, int propertyId) {
				freshSex();
			}
		});
	}

	private void freshSex() {
		// Integer.parseInt throws if the stored sex is null or not numeric. Example: "1" shows the
		// female icon, "0" the male icon, and any other number such as "2" clears the image.
		int sex = Integer.parseInt(UserInfoUtils.getSex());
		if (sex == 1) {
			binding.sexIcon.setImageResource(R.mipmap.mine_sex_female);
		} else if (sex == 0) {
			binding.sexIcon.setImageResource(R.mipmap.mine_sex_male);
		} else {
			binding.sexIcon.setImageDrawable(null);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every return to the page, not only the first, so profile changes made on other
		// screens are fetched again.
		viewModel.getUserData();
	}

}

/*
 * Shows the version name taken from UserInfoUtils.sVersionName and opens the play-setting page
 * inside MVVMHabit's ContainerActivity.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.fragment.PlaySettingFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 系统设置
 */
public class SystemSettingViewModel extends BaseViewModel {

    public ObservableField<String> versionName = new ObservableField<>("");

    public SystemSettingViewModel(@NonNull Application application) {
        super(application);
        // The value is read only in the constructor, so a later change to the static field is not
        // shown on this page.
        versionName.set(UserInfoUtils.sVersionName);
    }

    public BindingCommand playSettingCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The play-setting page needs no arguments, so the bundle is null and no BUNDLE extra
            // is added.
            startContainerActivity(PlaySettingFragment.class.getCanonicalName(), null);
        }
    });

    /**
     * Opens the fragment in MVVMHabit's ContainerActivity, with bundle as its arguments.
     */
    private void startContainerActivity(String canonicalName, Bundle bundle) {
        Bundle extras = new Bundle();
        // The name comes from the class object, so renaming or moving the fragment class keeps
        // this string correct.
        extras.putString(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            extras.putBundle(ContainerActivity.BUNDLE, bundle);
        }
        startActivity(ContainerActivity.class, extras);
    }
}

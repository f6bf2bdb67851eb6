package com.velmemex.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 关于我们. The fragment fills the page itself.
 */
public class AboutUsViewModel extends BaseViewModel {

    public AboutUsViewModel(@NonNull Application application) {
        super(application);
    }
}

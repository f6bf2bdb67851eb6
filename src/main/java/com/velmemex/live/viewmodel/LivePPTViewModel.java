package com.velmemex.live.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 讲义页: the lecture document of the live (its address; no PDF viewer stands in here).
 */
public class LivePPTViewModel extends BaseViewModel {
    public ObservableField<String> pdfText = new ObservableField<>("暂无讲义");

    public LivePPTViewModel(@NonNull Application application) {
        super(application);
    }
}

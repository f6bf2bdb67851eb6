package com.velmemex.live.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 提交提问: the live section asked about and the typed question (bound two-way).
 */
public class SubmitAskDialogViewModel extends BaseViewModel {
    public int sectionId;
    public ObservableField<String> sectionName = new ObservableField<>();
    public ObservableField<String> questionContent = new ObservableField<>();

    public SubmitAskDialogViewModel(@NonNull Application application) {
        super(application);
    }
}

package com.velmemex.course.viewModel.course;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * The practice page of the course player: the H5 exam of the current section.
 */
public class CoursePracticeViewModel extends BaseViewModel {
    public ObservableField<String> submit = new ObservableField<>();
    public ObservableField<String> practiceUrl = new ObservableField<>();
    public ObservableField<String> client = new ObservableField<>();
    public ObservableField<String> userData = new ObservableField<>();

    public CoursePracticeViewModel(@NonNull Application application) {
        super(application);
    }
}

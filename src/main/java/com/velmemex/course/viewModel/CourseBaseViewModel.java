package com.velmemex.course.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * Owner of a chapter list: its rows, of which those of type "section_item" are
 * CourseSectionViewModel.
 */
public class CourseBaseViewModel extends BaseViewModel {
    public ObservableList<MultiItemViewModel> observableCapterList = new ObservableArrayList<>();

    public CourseBaseViewModel(@NonNull Application application) {
        super(application);
    }
}

/*
 * Formats one lesson bean into a course name and a time line for the chosen day's list, keeping no
 * reference to the bean, so the row does not change after it is built.
 */
package com.velmemex.study.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.study.entity.ScheduleCourseBean;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One lesson of the chosen day.
 */
public class ScheduleCourseItemViewModel extends ItemViewModel<ScheduleViewModel> {

    public ObservableField<String> courseName = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();

    public ScheduleCourseItemViewModel(@NonNull ScheduleViewModel viewModel, ScheduleCourseBean bean) {
        super(viewModel);
        courseName.set(bean.getCourseName());
        // Start, a spaced dash, end, two spaces, then the teacher's name; a lesson from 09:00 to
        // 10:00 begins "09:00 - 10:00".
        time.set(bean.getStartTime() + " - " + bean.getEndTime() + "  " + bean.getTeacherName());
    }
}

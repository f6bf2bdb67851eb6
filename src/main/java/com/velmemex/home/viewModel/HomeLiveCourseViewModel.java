/*
 * Wraps one live lesson in an ObservableField so that its row binding can watch it. It also gives
 * the row two commands that call back into the owning HomeViewModel.
 */
package com.velmemex.home.viewModel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.home.response.LiveCourseResp;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 首页今日直播的一行
 */
public class HomeLiveCourseViewModel extends ItemViewModel<HomeViewModel> {

    public ObservableField<LiveCourseResp.LiveCourse> field = new ObservableField<>();

    public HomeLiveCourseViewModel(@NonNull HomeViewModel viewModel, LiveCourseResp.LiveCourse live) {
        super(viewModel);
        field.set(live);
    }

    public BindingCommand itemClick = new BindingCommand(() -> viewModel.openLiveList());

    public BindingCommand appointmentClick = new BindingCommand(() -> {
        LiveCourseResp.LiveCourse live = field.get();
        // Skips a missing lesson or one already marked as booked; the bound button is also
        // disabled in that case.
        if (live != null && !live.isAppointment()) {
            viewModel.appointLive(live);
        }
    });
}

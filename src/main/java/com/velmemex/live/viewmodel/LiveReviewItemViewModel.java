/*
 * One row of the live review list. It copies the live's name, teacher name and time from the
 * entity when built, as plain strings, so later entity changes do not reach the row.
 */
package com.velmemex.live.viewmodel;

import androidx.annotation.NonNull;

import com.velmemex.live.entity.AuditionLiveEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * 直播回顾的一行
 */
public class LiveReviewItemViewModel extends ItemViewModel<AuditionLiveListViewModel> {
    public String liveName;
    public String teacherName;
    public String liveTime;

    public LiveReviewItemViewModel(@NonNull AuditionLiveListViewModel viewModel, AuditionLiveEntity live) {
        super(viewModel);
        this.liveName = live.getLiveName();
        this.teacherName = live.getTeacherName();
        this.liveTime = live.getLiveTime();
    }
}

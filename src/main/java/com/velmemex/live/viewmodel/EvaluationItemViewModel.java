/*
 * Row model for one course evaluation; it holds the entity as given, with no derived fields, under
 * the evaluation page's view model.
 */
package com.velmemex.live.viewmodel;

import androidx.annotation.NonNull;

import com.velmemex.live.entity.EvaluationEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * 课程评价列表的一行
 */
public class EvaluationItemViewModel extends ItemViewModel<LivePlayEavViewModel> {
    public EvaluationEntity entity;

    public EvaluationItemViewModel(@NonNull LivePlayEavViewModel viewModel, EvaluationEntity entity) {
        super(viewModel);
        this.entity = entity;
    }
}

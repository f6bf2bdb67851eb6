/*
 * Describes one row of ExamPaperListViewModel's list, holding fixed name, detail and action text
 * plus an optional click command.
 */
package com.velmemex.exam.viewModel;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 试卷类列表的一行：标题、说明、操作文字；没有操作的行（考试日历）不可点击
 */
public class ExamPaperItemViewModel extends ItemViewModel<ExamPaperListViewModel> {

    public final String name;

    public final String detail;

    public final String action;

    public final BindingCommand itemClick;

    public ExamPaperItemViewModel(@NonNull ExamPaperListViewModel viewModel, String name, String detail, String action, BindingAction onClick) {
        super(viewModel);
        this.name = name;
        this.detail = detail;
        this.action = action;
        // Wraps onClick only when one is given; calendar rows pass null for both the action and
        // onClick.
        this.itemClick = onClick == null ? null : new BindingCommand(onClick);
    }
}

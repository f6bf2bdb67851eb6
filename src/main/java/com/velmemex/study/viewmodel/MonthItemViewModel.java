/*
 * Holds one cell of the schedule month grid and sends its tap to ScheduleViewModel.select. A cell
 * with a null date is a blank filler and shows no day number. hasCourse and selected start false
 * and are not changed in this class.
 */
package com.velmemex.study.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One cell of the month view; a blank cell (before the 1st) has no date.
 */
public class MonthItemViewModel extends ItemViewModel<ScheduleViewModel> {

    /**
     * Null for blank cells; package-private so the owning view model can read the date of the cell
     * that was tapped.
     */
    final String date;
    public ObservableField<String> day = new ObservableField<>("");
    public ObservableBoolean hasCourse = new ObservableBoolean(false);
    public ObservableBoolean selected = new ObservableBoolean(false);

    public MonthItemViewModel(@NonNull ScheduleViewModel viewModel, String date, int day) {
        super(viewModel);
        this.date = date;
        // A blank cell shows an empty string whatever day is passed, e.g. (null, 0) gives "",
        // while ("…", 5) gives "5".
        this.day.set(date == null ? "" : String.valueOf(day));
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Blank cells are forwarded too; handling a null date is left to select.
            viewModel.select(MonthItemViewModel.this);
        }
    });
}

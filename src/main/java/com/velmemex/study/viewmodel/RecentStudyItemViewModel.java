/*
 * Builds a recent-study row by turning one RecentStudyBean into three display strings once, in the
 * constructor, and sends a tap back to the owning StudyViewModel, which opens the course player at
 * that section.
 */
package com.velmemex.study.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.study.entity.RecentStudyBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One recent-study row; a tap continues the section in the course player.
 */
public class RecentStudyItemViewModel extends ItemViewModel<StudyViewModel> {

    /**
     * Kept so the tap can hand the whole bean, with its course, chapter and section ids, to
     * continueStudy.
     */
    private final RecentStudyBean bean;
    public ObservableField<String> courseName = new ObservableField<>();
    public ObservableField<String> sectionName = new ObservableField<>();
    public ObservableField<String> progress = new ObservableField<>();

    public RecentStudyItemViewModel(@NonNull StudyViewModel viewModel, RecentStudyBean bean) {
        super(viewModel);
        this.bean = bean;
        courseName.set(bean.getCourseName());
        sectionName.set(bean.getSectionName());
        // For a bean with progress 40 the line begins 已学40%, then two spaces and the study time
        // exactly as the bean holds it.
        progress.set("已学" + bean.getProgress() + "%  " + bean.getStudyTime());
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // viewModel is the StudyViewModel given to super, so the row itself holds no
            // navigation logic.
            viewModel.continueStudy(bean);
        }
    });
}

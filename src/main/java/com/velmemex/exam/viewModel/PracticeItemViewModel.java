/*
 * Backs one row of a two-level chapter practice list. Parent rows show or hide the child rows that
 * share their chapter id, found by scanning the list of the owning ChapterPracticeViewModel. Child
 * rows get course and section ids through setters and open ExaminationActivity on the chosen
 * section in practice mode. Expansion state lives on the parent row, while each child holds only
 * its own visibility.
 */
package com.velmemex.exam.viewModel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.velmemex.exam.activity.ExaminationActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class PracticeItemViewModel extends ItemViewModel<ChapterPracticeViewModel> {

    public static final String[] STATUS = {"\u5f00\u59cb\u505a\u9898", "\u7ee7\u7eed\u505a\u9898", "\u91cd\u505a"};


    /**
     * name is also sent to the exam screen as its title; countStr is built once in the
     * constructor.
     */
    public String name, countStr;

    public int status, selectCount;

    /**
     * A value of 1 marks a child row, the only kind that a parent toggle shows or hides.
     */
    public int mType;

    /**
     * Grouping key: a parent affects only child rows with the same chapter id.
     */
    private int mChapterId;
    /**
     * Course and section ids stay 0 unless the setters are called before a child row is clicked.
     */
    private int mCourseId;
    private int mSectionId;

    public ObservableField<Boolean> isDropDown = new ObservableField<>(false);
    /**
     * Bound visibility of a child row; it starts hidden, so children appear only after their
     * parent is expanded.
     */
    public ObservableInt childIsShow = new ObservableInt(View.GONE);

    private boolean isExpanded = false;

    private ChapterPracticeViewModel viewModel;


    public PracticeItemViewModel(ChapterPracticeViewModel viewModel, int chapterId, int mType, String name, int count, int selectCount, int status) {
        super(viewModel);
        this.mChapterId = chapterId;
        this.mType = mType;
        this.viewModel = viewModel;
        this.name = name;
        // The count is joined with a fixed suffix, so a count of 12 gives "12" followed by that
        // suffix.
        this.countStr = count + "\u9898";
        this.selectCount = selectCount;
        this.status = status;
    }

    public void setCourseId(int courseId) {
        this.mCourseId = courseId;
    }

    public void setSectionId(int sectionId) {
        this.mSectionId = sectionId;
    }

    /**
     * Every list element is cast to PracticeItemViewModel, so the list must hold only this type.
     * Visibility is chosen from the old flag before it flips. Starting collapsed, matching
     * children become VISIBLE, then isExpanded and isDropDown both become true, and a second call
     * hides them again.
     */
    public void openFirst() {
        for (Object itemViewModel : viewModel.observableArrayList) {
            PracticeItemViewModel ivm = (PracticeItemViewModel) itemViewModel;
            if (ivm.mType == 1 && ivm.mChapterId == mChapterId) {
                if (isExpanded) {
                    ivm.childIsShow.set(View.GONE);
                } else {
                    ivm.childIsShow.set(View.VISIBLE);
                }
            }
        }
        isExpanded = !isExpanded;
        isDropDown.set(isExpanded);
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * Sets the flag alone, without touching child visibility or isDropDown, so the next toggle
     * starts from this value.
     */
    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    /**
     * 展开一级大纲
     */
    public View.OnClickListener onParentClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Runs the same toggle as openFirst, so the two copies must be changed together. The
            // NBSActionInstrumentation enter and exit calls bracket the handler and must stay
            // paired.
            NBSActionInstrumentation.onClickEventEnter(view, this);
            for (Object itemViewModel : viewModel.observableArrayList) {
                PracticeItemViewModel ivm = (PracticeItemViewModel) itemViewModel;
                if (ivm.mType == 1 && ivm.mChapterId == mChapterId) {
                    if (isExpanded) {
                        ivm.childIsShow.set(View.GONE);
                    } else {
                        ivm.childIsShow.set(View.VISIBLE);
                    }
                }
            }
            isExpanded = !isExpanded;
            isDropDown.set(isExpanded);
            NBSActionInstrumentation.onClickEventExit();
        }
    };

    /**
     * 选择二级大纲
     */
    public View.OnClickListener onChildClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            // PaperId carries this row's section id, Type is fixed at 3, and is_practice is set to
            // true. The row name becomes the title.
            Bundle bundle = new Bundle();
            //课程ID
            bundle.putInt("CourseId", mCourseId);
            //试卷ID
            bundle.putInt("PaperId", mSectionId);
            //题目类型
            bundle.putInt("QuestionType", 0);
            //展示类型
            bundle.putInt("ShowType", 0);
            //类型
            bundle.putInt("Type", 3);
            //展示答案
            bundle.putInt("showAnswer", 0);
            //title
            bundle.putString("title", name);

            bundle.putBoolean("is_practice", true);

            startExaminationActivity(bundle);
            NBSActionInstrumentation.onClickEventExit();
        }
    };

    private void startExaminationActivity(Bundle bundle) {
        // The launch goes through the owning list view model, which holds the startActivity
        // helper.
        viewModel.startActivity(ExaminationActivity.class, bundle);
    }


}

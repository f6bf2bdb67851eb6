/*
 * Backs one row of a two-level list inside a ViewPagerItemViewModel page. Parent rows show or hide
 * the child rows that share their course id in that page's list. A child row opens
 * ExaminationActivity on its section. The display mode and title come from the shared
 * WrongOrCollectionQuestionsViewModel, which also performs the launch.
 */
package com.velmemex.exam.viewModel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.velmemex.exam.activity.ExaminationActivity;
import com.velmemex.exam.entity.PracticeBaseModel;

import java.util.Objects;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class PracticeViewModel extends ItemViewModel<ViewPagerItemViewModel> {

    /**
     * Holds the row data; a child click reads its section id as the paper id.
     */
    public ObservableField<PracticeBaseModel> allData = new ObservableField<>();

    /**
     * A value of 1 marks a child row, the only kind a parent toggle shows or hides.
     */
    public int mType;

    /**
     * Also the grouping key: a parent affects only children with the same course id.
     */
    private int mCourseId;

    public ObservableField<Boolean> isDropDown = new ObservableField<>(false);
    public ObservableInt childIsShow = new ObservableInt(View.GONE);

    private boolean isExpanded = false;

    private ViewPagerItemViewModel pagerItemViewModel;

    public PracticeViewModel(ViewPagerItemViewModel pagerItemViewModel,
                             PracticeBaseModel data,
                             int courseId,
                             int type,
                             int layoutType,
                             WrongOrCollectionQuestionsViewModel mViewModel,
                             int paperType) {
        super(pagerItemViewModel);
        allData.set(data);
        mCourseId = courseId;
        mType = type;
        this.pagerItemViewModel = pagerItemViewModel;
        this.layoutType = layoutType;
        model = mViewModel;
        this.paperType = paperType;
    }

    /**
     * Casts every list element to PracticeViewModel, so the page list must hold only this type.
     * Starting collapsed, matching children are set VISIBLE and both flags become true; the next
     * call hides them again.
     */
    public void openFirst() {
        for (Object itemViewModel : pagerItemViewModel.observableArrayList) {
            PracticeViewModel ivm = (PracticeViewModel) itemViewModel;
            if (ivm.mType == 1 && ivm.mCourseId == mCourseId) {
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

    /**
     * 展开一级大纲
     */
    public View.OnClickListener onParentClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Same toggle as openFirst, wrapped in the paired NBSActionInstrumentation enter and
            // exit calls, so keep both copies in step.
            NBSActionInstrumentation.onClickEventEnter(view, this);
            for (Object itemViewModel : pagerItemViewModel.observableArrayList) {
                PracticeViewModel ivm = (PracticeViewModel) itemViewModel;
                if (ivm.mType == 1 && ivm.mCourseId == mCourseId) {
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

    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * Changes only the flag, leaving child visibility and isDropDown as they are.
     */
    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    /**
     * Supplies layoutType for the launch and starts the activity; a null here fails on the first
     * child click.
     */
    private WrongOrCollectionQuestionsViewModel model;
    private int layoutType;
    private int paperType;

    /**
     * 选择二级大纲
     */
    public View.OnClickListener onChildClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            // requireNonNull throws if allData holds null. ShowType becomes 1 when the shared view
            // model's layoutType is 3 and 2 for any other value. Type forwards the paperType given
            // to the constructor.
            Bundle bundle = new Bundle();
            //课程ID
            bundle.putInt("CourseId", mCourseId);
            //试卷ID
            bundle.putInt("PaperId", Objects.requireNonNull(allData.get()).getSectionId());
            //题目类型
            bundle.putInt("QuestionType", 0);
            //展示类型
            bundle.putInt("ShowType", model.layoutType == 3 ?  1: 2 );
            //类型
            bundle.putInt("Type", paperType);
            //展示答案
            bundle.putInt("showAnswer", 0);
            // Only layout type 4 adds the fixed title string; for other values the bundle has no
            // title entry.
            if (model.layoutType == 4) {
                bundle.putString("title", "\u9519\u9898\u67e5\u770b");
            }
            startExaminationActivity(bundle);
            NBSActionInstrumentation.onClickEventExit();
        }
    };

    private void startExaminationActivity(Bundle bundle) {
        // Starts the activity through the shared view model rather than the page item.
        model.startActivity(ExaminationActivity.class, bundle);
    }


}

/*
 * Backs one paper row in a ViewPagerItemViewModel page. A click opens ExaminationActivity on that
 * paper's course and test paper ids. The display mode and title are decided by the shared
 * WrongOrCollectionQuestionsViewModel, which also performs the launch.
 */
package com.velmemex.exam.viewModel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.velmemex.exam.activity.ExaminationActivity;
import com.velmemex.exam.entity.WrongOrCollectionPaperEntity;

import java.util.Objects;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class TestOrMockQuestionViewModel extends ItemViewModel<ViewPagerItemViewModel> {

    /**
     * Set once in the constructor; a null entity makes the click throw from requireNonNull.
     */
    public ObservableField<WrongOrCollectionPaperEntity> entity = new ObservableField<>();

    private WrongOrCollectionQuestionsViewModel mViewModel;
    private int layoutType;
    private int paperType;

    public TestOrMockQuestionViewModel(ViewPagerItemViewModel pagerItemViewModel,
                                       WrongOrCollectionPaperEntity paperEntity,
                                       int layoutType,
                                       int paperType,
                                       WrongOrCollectionQuestionsViewModel mViewModel) {
        super(pagerItemViewModel);
        entity.set(paperEntity);
        this.layoutType = layoutType;
        this.paperType = paperType;
        this.mViewModel = mViewModel;
    }

    public View.OnClickListener onItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            // ShowType is 1 when the shared view model's layoutType is 3 and 2 for any other
            // value. Type passes paperType through, and QuestionType and showAnswer stay 0.
            Bundle bundle = new Bundle();
            //课程ID
            bundle.putInt("CourseId", Objects.requireNonNull(entity.get()).getCourseId());
            //试卷ID
            bundle.putInt("PaperId", Objects.requireNonNull(entity.get()).getTestPaperId());
            //题目类型
            bundle.putInt("QuestionType", 0);
            //展示类型
            bundle.putInt("ShowType", mViewModel.layoutType == 3 ? 1 : 2);
            //类型
            bundle.putInt("Type", paperType);
            //展示答案
            bundle.putInt("showAnswer", 0);
            // Only layout type 4 adds the fixed title string; otherwise the bundle has no title
            // entry.
            if (mViewModel.layoutType == 4) {
                bundle.putString("title", "\u9519\u9898\u67e5\u770b");
            }
            startExaminationActivity(bundle);
            NBSActionInstrumentation.onClickEventExit();
        }
    };


    private void startExaminationActivity(Bundle bundle) {
        // Delegates to the shared view model's startActivity with the built bundle.
        mViewModel.startActivity(ExaminationActivity.class, bundle);
    }

}

/*
 * Loads one tab of the wrong-question or collection screen and turns the server reply into a flat
 * list of row view models. request() builds a WrongOrCollectionRequest from the stored token,
 * training id and selected class id plus this page's paperType. The practice tab then calls the
 * course-and-section endpoint, and every other paper type calls the paper endpoint. Both success
 * handlers rewrite the shared observableArrayList, which itemBinding maps to one of two row
 * layouts, and then set emptyVisible from whether any row was produced. The parent view model
 * supplies layoutType and is handed to every row.
 */
package com.velmemex.exam.viewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.entity.PracticeBaseModel;
import com.velmemex.exam.entity.PracticeCourseAndSectionEntity;
import com.velmemex.exam.entity.WrongOrCollectionPaperEntity;
import com.velmemex.exam.request.WrongOrCollectionRequest;
import com.velmemex.exam.service.ExamBankService;

import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 错题/收藏的一页：章节练习按课程分组（一级课程，二级节），模拟和自测为试卷列表
 */
public class ViewPagerItemViewModel extends ItemViewModel<WrongOrCollectionQuestionsViewModel> {

    /**
     * Rows of this page, shared by both reply types. Each success handler clears it first, so a
     * repeated request replaces the rows instead of appending to them.
     */
    public ObservableList<ItemViewModel> observableArrayList = new ObservableArrayList<>();

    /**
     * Chooses the layout from the row's class. PracticeViewModel rows get the practice layout, and
     * any other ItemViewModel falls to the paper layout.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (item instanceof PracticeViewModel) {
            itemBinding.set(BR.practiceViewModel, R.layout.item_wrong_or_collection_practice);
        } else {
            itemBinding.set(BR.testOrMockItemViewModel, R.layout.item_wrong_or_collection_paper);
        }
    });

    /**
     * Starts as GONE, so the empty state stays hidden until a reply has been handled; after that
     * it is VISIBLE only when the list came out empty.
     */
    public ObservableInt emptyVisible = new ObservableInt(View.GONE);

    /**
     * Fixed for the life of the page; it decides which endpoint request() calls and is passed into
     * every row built here.
     */
    private final int paperType;

    public ViewPagerItemViewModel(@NonNull WrongOrCollectionQuestionsViewModel viewModel, int paperType) {
        super(viewModel);
        this.paperType = paperType;
    }

    /**
     * Reads viewModel.layoutType at call time, so the parent must set it before calling;
     * WrongOrCollectionQuestionsViewModel.init does so before requesting each page.
     */
    void request() {
        WrongOrCollectionRequest request = new WrongOrCollectionRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(BuildConfigHelper.getTrainingId());
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        // Collection pages send type 1; any other layoutType, including LAYOUT_WRONG, sends 2.
        request.setType(viewModel.layoutType == WrongOrCollectionQuestionsViewModel.LAYOUT_COLLECTION ? 1 : 2);
        request.setPaperType(paperType);
        ExamBankService service = RetrofitClient.getInstance().create(ExamBankService.class);
        if (paperType == WrongOrCollectionQuestionsViewModel.PAPER_TYPE_PRACTICE) {
            service.getWrongOrCollectionPractice(request)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseObserver<List<PracticeCourseAndSectionEntity>>(viewModel) {
                        @Override
                        public void onSuccess(List<PracticeCourseAndSectionEntity> courses) {
                            observableArrayList.clear();
                            // Remembers the first course header so it can be opened once the whole
                            // list is built.
                            PracticeViewModel first = null;
                            if (courses != null) {
                                for (PracticeCourseAndSectionEntity course : courses) {
                                    // Each course becomes a level-0 header from a fresh
                                    // PracticeBaseModel carrying only the course name and question
                                    // count, and its sections follow as level-1 rows sharing the
                                    // course id. Example: course A with sections a1 and a2, plus
                                    // course B with no section list, gives rows A, a1, a2, B, and
                                    // first is A.
                                    PracticeBaseModel head = new PracticeBaseModel();
                                    head.setSectionName(course.getCourseName());
                                    head.setQuestionCount(course.getQuestionCount());
                                    PracticeViewModel parent = new PracticeViewModel(ViewPagerItemViewModel.this, head, course.getCourseId(), 0,
                                            viewModel.layoutType, viewModel, paperType);
                                    observableArrayList.add(parent);
                                    if (first == null) {
                                        first = parent;
                                    }
                                    // A null section list still keeps the course header; only its
                                    // children are skipped.
                                    if (course.getSectionList() == null) {
                                        continue;
                                    }
                                    for (PracticeBaseModel section : course.getSectionList()) {
                                        observableArrayList.add(new PracticeViewModel(ViewPagerItemViewModel.this, section, course.getCourseId(), 1,
                                                viewModel.layoutType, viewModel, paperType));
                                    }
                                }
                            }
                            // Only the first header is opened, and only when at least one course
                            // came back; a null or empty reply opens nothing.
                            if (first != null) {
                                first.openFirst();
                            }
                            // Set after the list is rebuilt, so it reflects this reply. A list of
                            // courses with no sections still counts as non-empty.
                            emptyVisible.set(observableArrayList.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    });
        } else {
            service.getWrongOrCollectionPaper(request)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseObserver<List<WrongOrCollectionPaperEntity>>(viewModel) {
                        @Override
                        public void onSuccess(List<WrongOrCollectionPaperEntity> papers) {
                            observableArrayList.clear();
                            if (papers != null) {
                                for (WrongOrCollectionPaperEntity paper : papers) {
                                    // One row per paper with no grouping; a null reply leaves the
                                    // list empty and shows the empty state.
                                    observableArrayList.add(new TestOrMockQuestionViewModel(ViewPagerItemViewModel.this, paper,
                                            viewModel.layoutType, paperType, viewModel));
                                }
                            }
                            emptyVisible.set(observableArrayList.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    });
        }
    }
}

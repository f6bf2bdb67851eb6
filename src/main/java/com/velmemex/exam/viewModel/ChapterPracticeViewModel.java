/*
 * Loads the chapter practice list for the selected class and flattens it into one observable list
 * of rows that the layout binds through itemBinding. Each chapter adds a header row followed
 * directly by its section rows, so the order of the list encodes the tree. Once the list is
 * rebuilt, the first chapter row is opened, and the empty view is shown only when no rows were
 * added.
 */
package com.velmemex.exam.viewModel;

import android.app.Application;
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
import com.velmemex.exam.entity.ChapterPracticeEntity;
import com.velmemex.exam.request.ChapterPracticeRequest;
import com.velmemex.exam.service.ExamBankService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 章节练习：一级为章（mType 0），二级为节（mType 1），默认展开第一章
 */
public class ChapterPracticeViewModel extends BaseViewModel {

    /**
     * Holds rows of both kinds in display order; it changes only inside a successful response.
     */
    public ObservableList<PracticeItemViewModel> observableArrayList = new ObservableArrayList<>();

    public ItemBinding<PracticeItemViewModel> itemBinding = ItemBinding.of(BR.practiceItemModel, R.layout.item_chapter_practice);

    /**
     * Starts as GONE and is set only after a response arrives.
     */
    public ObservableInt emptyVisible = new ObservableInt(View.GONE);

    public ChapterPracticeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the token, training id and selected class id; CourseId is never set, so it goes as 0.
     * Rows change only in onSuccess, so a call that does not succeed leaves the earlier rows in
     * place.
     */
    public void requestList() {
        ChapterPracticeRequest request = new ChapterPracticeRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(BuildConfigHelper.getTrainingId());
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        RetrofitClient.getInstance().create(ExamBankService.class)
                .GetPracticeList(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<ChapterPracticeEntity>(this) {
                    @Override
                    public void onSuccess(ChapterPracticeEntity entity) {
                        // Clearing here rather than before the request keeps the old rows on
                        // screen until new data replaces them.
                        observableArrayList.clear();
                        PracticeItemViewModel first = null;
                        if (entity != null && entity.getChapterList() != null) {
                            for (ChapterPracticeEntity.Chapter chapter : entity.getChapterList()) {
                                PracticeItemViewModel parent = new PracticeItemViewModel(ChapterPracticeViewModel.this, chapter.getChapterId(), 0,
                                        chapter.getChapterName(), chapter.getQuestionCount(), chapter.getDoneCount(), chapter.getStatus());
                                parent.setCourseId(chapter.getCourseId());
                                observableArrayList.add(parent);
                                // Remembers only the first chapter, so that it can be opened after
                                // all rows exist.
                                if (first == null) {
                                    first = parent;
                                }
                                // A chapter without sections still keeps its header row.
                                if (chapter.getSectionList() == null) {
                                    continue;
                                }
                                for (ChapterPracticeEntity.Chapter.Section section : chapter.getSectionList()) {
                                    // Section rows carry their chapter's id and course id plus
                                    // their own section id, with 1 in place of the chapter's 0.
                                    PracticeItemViewModel child = new PracticeItemViewModel(ChapterPracticeViewModel.this, chapter.getChapterId(), 1,
                                            section.getSectionName(), section.getQuestionCount(), section.getDoneCount(), section.getStatus());
                                    child.setCourseId(chapter.getCourseId());
                                    child.setSectionId(section.getSectionId());
                                    observableArrayList.add(child);
                                }
                            }
                        }
                        // Runs after the loop, once every row is in the list; with no chapters
                        // nothing is opened.
                        if (first != null) {
                            first.openFirst();
                        }
                        // Example: two chapters of three sections each give eight rows and hide
                        // the empty view; a null entity or chapter list gives no rows and shows
                        // it.
                        emptyVisible.set(observableArrayList.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}

/*
 * Backs the exam bank home page: requestIndex fetches the count for each category into info, and
 * each click command opens a screen. The paper-style entries all open ExamPaperListActivity with a
 * list type in the bundle, and the wrong and favourite entries open
 * WrongOrCollectionQuestionsActivity with a layout type, so the view models of those screens
 * decide what to load.
 */
package com.velmemex.exam.viewModel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.exam.activity.ChapterPracticeActivity;
import com.velmemex.exam.activity.ExamPaperListActivity;
import com.velmemex.exam.activity.WrongOrCollectionQuestionsActivity;
import com.velmemex.exam.request.ExamBankIndexRequest;
import com.velmemex.exam.response.ExamBankResponse;
import com.velmemex.exam.service.ExamBankService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * 题库首页：各类试题的数量和入口
 */
public class ExamBankViewModel extends BaseViewModel {

    /**
     * Null until requestIndex succeeds; the layout reads the counts from it.
     */
    public ObservableField<ExamBankResponse> info = new ObservableField<>();

    public ExamBankViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Chapter practice has its own screen and needs no extras.
     */
    public BindingCommand chapterPracticeClick = new BindingCommand(() -> startActivity(ChapterPracticeActivity.class));

    /**
     * Mock, self-test, daily practice, calendar and online exam all share one list screen; only
     * the list type tells them apart.
     */
    public BindingCommand mockPaperClick = new BindingCommand(() -> openPaperList(ExamPaperListViewModel.LIST_MOCK_PAPER));

    public BindingCommand testPaperClick = new BindingCommand(() -> openPaperList(ExamPaperListViewModel.LIST_TEST_PAPER));

    public BindingCommand dailyPracticeClick = new BindingCommand(() -> openPaperList(ExamPaperListViewModel.LIST_DAILY_PRACTICE));

    public BindingCommand calendarClick = new BindingCommand(() -> openPaperList(ExamPaperListViewModel.LIST_EXAM_CALENDAR));

    public BindingCommand onlineExamClick = new BindingCommand(() -> openPaperList(ExamPaperListViewModel.LIST_ONLINE_EXAM));

    /**
     * The wrong and favourite buttons differ only in the layout type they pass.
     */
    public BindingCommand wrongClick = new BindingCommand(() -> openWrongOrCollection(WrongOrCollectionQuestionsViewModel.LAYOUT_WRONG));

    public BindingCommand collectClick = new BindingCommand(() -> openWrongOrCollection(WrongOrCollectionQuestionsViewModel.LAYOUT_COLLECTION));

    /**
     * Puts listType under the key that ExamPaperListViewModel declares, so both sides use the same
     * name.
     */
    private void openPaperList(int listType) {
        Bundle bundle = new Bundle();
        bundle.putInt(ExamPaperListViewModel.KEY_LIST_TYPE, listType);
        startActivity(ExamPaperListActivity.class, bundle);
    }

    /**
     * Follows the same pattern, using the key declared by WrongOrCollectionQuestionsViewModel.
     */
    private void openWrongOrCollection(int layoutType) {
        Bundle bundle = new Bundle();
        bundle.putInt(WrongOrCollectionQuestionsViewModel.KEY_LAYOUT_TYPE, layoutType);
        startActivity(WrongOrCollectionQuestionsActivity.class, bundle);
    }

    /**
     * Sends the token, training id and selected class id; on success the whole response replaces
     * info, and a null response sets info back to null.
     */
    public void requestIndex() {
        ExamBankIndexRequest request = new ExamBankIndexRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(BuildConfigHelper.getTrainingId());
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        RetrofitClient.getInstance().create(ExamBankService.class)
                .getExamBankIndex(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<ExamBankResponse>(this) {
                    @Override
                    public void onSuccess(ExamBankResponse response) {
                        info.set(response);
                    }
                });
    }
}

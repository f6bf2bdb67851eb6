/*
 * Drives one list screen that shows one of five paper-style lists, chosen by the list type passed
 * to init. init sets the title, clears the rows and calls one request method. Each request fills
 * the token and training id through withToken, asks for the default page with 50 rows, and on
 * success appends one ExamPaperItemViewModel per server item before updating the empty view. A
 * tapped row either opens ExaminationActivity through openPaper or, for online exams, first asks
 * the server for entry through enterOnlineExam, which may pass through a face recognition screen.
 */
package com.velmemex.exam.viewModel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.global.BundleKey;
import com.velmemex.base.global.CommonConstant;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.activity.ExaminationActivity;
import com.velmemex.exam.entity.DailyPracticeListEntity;
import com.velmemex.exam.request.DailyPracticeRequest;
import com.velmemex.exam.request.ExamCalendarListRequest;
import com.velmemex.exam.request.GetEntryExamResponse;
import com.velmemex.exam.request.GetEntryExamtRequest;
import com.velmemex.exam.request.GetTestPaperListRequest;
import com.velmemex.exam.request.TestPaperRequest;
import com.velmemex.exam.response.ExamCalendarListResponse;
import com.velmemex.exam.response.GetTestPaperListResponse;
import com.velmemex.exam.response.TestOrMockPaperResponse;
import com.velmemex.exam.service.ExamBankService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 试卷类列表：模拟考试、自测、每日一练、考试日历、在线模拟考试
 */
public class ExamPaperListViewModel extends BaseViewModel {

    /**
     * Bundle key under which callers pass the list type for this screen.
     */
    public static final String KEY_LIST_TYPE = "listType";

    /**
     * Mock and self-test list types reuse the shared paper type constants, so the same value goes
     * out as PaperType in TestPaperRequest.
     */
    public static final int LIST_MOCK_PAPER = CommonConstant.KEY_OF_MOCK_PAPER_TYPE;
    public static final int LIST_TEST_PAPER = CommonConstant.KEY_OF_TEST_PAPER_TYPE;
    /**
     * init uses each list type as an index into TITLES, so a new type needs a matching slot there.
     */
    public static final int LIST_DAILY_PRACTICE = 3;
    public static final int LIST_EXAM_CALENDAR = 4;
    public static final int LIST_ONLINE_EXAM = CommonConstant.ONLINE_EXAM;

    /**
     * Every list asks for a single page of this size; nothing here requests later pages.
     */
    private static final int PAGE_SIZE = 50;

    /**
     * Looked up by name at runtime with Class.forName; if the class is absent, the lookup throws
     * and the error is only logged.
     */
    private static final String FACE_RECOGNITION_ACTIVITY = "com.velmemex.base.activity.FaceRecognitionActivity";

    /**
     * Indexed by list type; slot 0 holds 0 and is never read, because init accepts only indexes 1
     * to 5.
     */
    private static final int[] TITLES = {0, R.string.exam_mock_paper, R.string.exam_test_paper, R.string.exam_daily_practice,
            R.string.exam_calendar, R.string.exam_online_exam};

    public ObservableField<String> title = new ObservableField<>();

    /**
     * Rows of the current list; cleared only in init and appended in each request's onSuccess.
     */
    public ObservableList<ExamPaperItemViewModel> items = new ObservableArrayList<>();

    public ItemBinding<ExamPaperItemViewModel> itemBinding = ItemBinding.of(BR.itemVm, R.layout.item_exam_paper);

    public ObservableInt emptyVisible = new ObservableInt(View.GONE);

    public ExamPaperListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fetches the service from RetrofitClient on each call instead of keeping it in a field.
     */
    private ExamBankService service() {
        return RetrofitClient.getInstance().create(ExamBankService.class);
    }

    /**
     * Fills the two common BaseRequest fields and returns the same object, so a typed request can
     * be made and set up in one expression, as in withToken(new TestPaperRequest()).
     */
    private static <T extends BaseRequest> T withToken(T request) {
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(BuildConfigHelper.getTrainingId());
        return request;
    }

    /**
     * Formats a string resource with the given arguments, for example exam_question_count with 20
     * for a paper of 20 questions.
     */
    private String text(int resId, Object... args) {
        return getApplication().getString(resId, args);
    }

    /**
     * Called at the end of every onSuccess, after the rows are appended, so the empty view follows
     * the final row count; with no rows it becomes visible.
     */
    private void showList() {
        emptyVisible.set(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Example: listType 4 passes the range check (0 < 4 < 6), takes the calendar title and calls
     * requestCalendar; a type outside 1 to 5 leaves the title null.
     */
    public void init(int listType) {
        title.set(listType > 0 && listType < TITLES.length ? getApplication().getString(TITLES[listType]) : null);
        // Cleared before the request, so that a view model used again does not keep rows from an
        // earlier list.
        items.clear();
        if (listType == LIST_MOCK_PAPER || listType == LIST_TEST_PAPER) {
            requestPapers(listType);
        } else if (listType == LIST_DAILY_PRACTICE) {
            requestDailyPractice();
        } else if (listType == LIST_EXAM_CALENDAR) {
            requestCalendar();
        } else if (listType == LIST_ONLINE_EXAM) {
            requestOnlineExams();
        }
    }

    /**
     * paperType is the list type itself; it goes out as PaperType and is also passed to openPaper
     * as the exam Type.
     */
    private void requestPapers(final int paperType) {
        TestPaperRequest request = withToken(new TestPaperRequest());
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        request.setPaperType(paperType);
        request.setPageIndex(CommonConstant.DEFAULT_PAGE);
        request.setPageSize(PAGE_SIZE);
        service().getTestPaper(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<TestOrMockPaperResponse>(this) {
                    @Override
                    public void onSuccess(TestOrMockPaperResponse response) {
                        // A null response or list adds nothing but still updates the empty view
                        // below.
                        if (response != null && response.getPaperList() != null) {
                            for (TestOrMockPaperResponse.Paper paper : response.getPaperList()) {
                                // Each lambda captures its own paper, so a tap opens the paper of
                                // that row; Status 0 gives the start label and any other value
                                // gives redo.
                                items.add(new ExamPaperItemViewModel(ExamPaperListViewModel.this, paper.getPaperName(),
                                        text(R.string.exam_question_count, paper.getQuestionCount()),
                                        text(paper.getStatus() == 0 ? R.string.exam_start : R.string.exam_redo),
                                        () -> openPaper(paper.getCourseId(), paper.getTestPaperId(), paperType, paper.getPaperName())));
                            }
                        }
                        showList();
                    }
                });
    }

    /**
     * Follows the same flow as requestPapers, but puts the practice date in front of the question
     * count in the detail text.
     */
    private void requestDailyPractice() {
        DailyPracticeRequest request = withToken(new DailyPracticeRequest());
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        request.setPageIndex(CommonConstant.DEFAULT_PAGE);
        request.setPageSize(PAGE_SIZE);
        service().getDailyPractice(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<DailyPracticeListEntity>(this) {
                    @Override
                    public void onSuccess(DailyPracticeListEntity entity) {
                        if (entity != null && entity.getPracticeList() != null) {
                            for (DailyPracticeListEntity.DailyPractice practice : entity.getPracticeList()) {
                                // Daily practice rows open with course id 0 and the normal paper
                                // type rather than the list type.
                                items.add(new ExamPaperItemViewModel(ExamPaperListViewModel.this, practice.getPaperName(),
                                        practice.getPracticeDate() + "  " + text(R.string.exam_question_count, practice.getQuestionCount()),
                                        text(practice.getStatus() == 0 ? R.string.exam_start : R.string.exam_redo),
                                        () -> openPaper(0, practice.getPaperId(), CommonConstant.KEY_OF_NORMAL_PAPER_TYPE, practice.getPaperName())));
                            }
                        }
                        showList();
                    }
                });
    }

    /**
     * No class id is sent; rows get the date and address as their detail and a null action and
     * click, so they cannot be tapped.
     */
    private void requestCalendar() {
        ExamCalendarListRequest request = withToken(new ExamCalendarListRequest());
        request.setPageIndex(CommonConstant.DEFAULT_PAGE);
        request.setPageSize(PAGE_SIZE);
        service().getExamCalendarList(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<ExamCalendarListResponse>(this) {
                    @Override
                    public void onSuccess(ExamCalendarListResponse response) {
                        if (response != null && response.getExamList() != null) {
                            for (ExamCalendarListResponse.ExamArrangement exam : response.getExamList()) {
                                items.add(new ExamPaperItemViewModel(ExamPaperListViewModel.this, exam.getExamName(),
                                        exam.getExamDate() + "  " + exam.getAddress(), null, null));
                            }
                        }
                        showList();
                    }
                });
    }

    /**
     * Online exam rows do not open the paper directly; a tap goes through enterOnlineExam with the
     * row's paper id.
     */
    private void requestOnlineExams() {
        GetTestPaperListRequest request = withToken(new GetTestPaperListRequest());
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        request.setPageIndex(CommonConstant.DEFAULT_PAGE);
        request.setPageSize(PAGE_SIZE);
        service().GetTestPaperListForApp(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<GetTestPaperListResponse>(this) {
                    @Override
                    public void onSuccess(GetTestPaperListResponse response) {
                        if (response != null && response.getPaperList() != null) {
                            for (GetTestPaperListResponse.OnlinePaper paper : response.getPaperList()) {
                                // The detail reads the start time, a spaced dash, then the end
                                // time.
                                items.add(new ExamPaperItemViewModel(ExamPaperListViewModel.this, paper.getPaperName(),
                                        paper.getStartTime() + " - " + paper.getEndTime(), text(R.string.exam_enter_exam),
                                        () -> enterOnlineExam(paper.getPaperId())));
                            }
                        }
                        showList();
                    }
                });
    }

    /**
     * 在线模拟考试入场：需要人脸比对时先到人脸识别页，比对成功后由它打开试卷
     */
    private void enterOnlineExam(int paperId) {
        // Sends the class id and paper id; the bundle below is built from the server's reply, so
        // the paper id opened is the one the server returns, not the tapped row's.
        GetEntryExamtRequest request = withToken(new GetEntryExamtRequest());
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        request.setPaperId(paperId);
        service().GetEntryExam(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<GetEntryExamResponse>(this) {
                    @Override
                    public void onSuccess(GetEntryExamResponse response) {
                        Bundle bundle = new Bundle();
                        bundle.putInt(BundleKey.BUNDLE_KEY_PAPER_ID, response.getPaperId());
                        bundle.putString(BundleKey.BUNDLE_KEY_PAPER_NAME, response.getPaperName());
                        // The face screen also gets the function type and class id, along with the
                        // paper id and name already in the bundle.
                        if (response.isNeedFace()) {
                            bundle.putInt(BundleKey.BUNDLE_KEY_FUNCTION_TYPE, BundleKey.FUNCTION_ONLINE_EXAM_COMPARE_FACE);
                            bundle.putInt(BundleKey.BUNDLE_KEY_CLASS_ID, UserClassInfoUtils.getUserSelectClassId());
                            try {
                                // If the class cannot be found, the error is logged and no screen
                                // opens, so the tap has no visible effect.
                                startActivity(Class.forName(FACE_RECOGNITION_ACTIVITY), bundle);
                            } catch (ClassNotFoundException e) {
                                KLog.e(e);
                            }
                        } else {
                            // Without a face check the exam opens at once with ShowType set to the
                            // online exam constant; no CourseId, Type or title is put in this
                            // bundle.
                            bundle.putInt("QuestionType", 0);
                            bundle.putInt("ShowType", CommonConstant.ONLINE_EXAM);
                            bundle.putInt("showAnswer", 0);
                            startActivity(ExaminationActivity.class, bundle);
                        }
                    }
                });
    }

    /**
     * Used by both paper rows and daily practice rows; ShowType is 0 here, while enterOnlineExam
     * passes CommonConstant.ONLINE_EXAM, and QuestionType and showAnswer are 0 in both.
     */
    private void openPaper(int courseId, int paperId, int paperType, String name) {
        Bundle bundle = new Bundle();
        bundle.putInt("CourseId", courseId);
        bundle.putInt("PaperId", paperId);
        bundle.putInt("QuestionType", 0);
        bundle.putInt("ShowType", 0);
        bundle.putInt("Type", paperType);
        bundle.putInt("showAnswer", 0);
        // The title is the paper name taken from the tapped row.
        bundle.putString("title", name);
        startActivity(ExaminationActivity.class, bundle);
    }
}

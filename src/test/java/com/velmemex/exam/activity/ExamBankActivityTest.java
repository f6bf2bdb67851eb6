/*
 * Robolectric tests for the exam bank and the screens it opens: chapter practice, wrong-question
 * review, mock papers and online exams. Before each test, setUp resets the shared Backend, signs
 * in a seeded user and selects class 1. openBank routes to the bank and waits for its counts to
 * load. Helpers reach views by position in the activity's content layout and lay out RecyclerViews
 * so their rows exist. Each started intent is taken with HomeFragmentTest.nextStarted before build
 * starts that activity.
 */
package com.velmemex.exam.activity;

import static com.velmemex.home.fragment.HomeFragmentTest.await;
import static com.velmemex.home.fragment.HomeFragmentTest.first;
import static com.velmemex.home.fragment.HomeFragmentTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.backend.Backend;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExamBankActivityTest {

    @Before
    public void setUp() {
        Backend backend = Backend.start();
        // The reset clears state from earlier tests, so counts such as the thirty section
        // questions depend only on the seeded data.
        backend.reset();
        // The user's token and the selected class 1 are set before any screen opens. Every count
        // the tests expect is that of this user and class.
        UserInfoUtils.setToken(backend.signIn(backend.find("users", "Phone", "13800000001")));
        ClassInfoBean bean = new ClassInfoBean();
        bean.setClassId(1);
        UserClassInfoUtils.saveUserSelectClassInfo(bean);
    }

    private static <T extends Activity> T build(Class<T> type, Intent intent) {
        // Checks the intent's target first, so a wrong route fails here with a readable message
        // rather than during the activity start.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume; visible attaches the window so views can be clicked
        // and measured.
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    private static ViewGroup content(Activity activity) {
        // The first child of android.R.id.content is the root of the activity's own layout. Tests
        // index its children by position, so reordering that layout moves them.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static int count(RecyclerView rv) {
        // A list with no adapter yet counts as empty, which lets await poll before the data
        // arrives.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static View row(RecyclerView rv, int position) {
        // Rows exist only after a layout pass. Measuring 1080 wide and up to 6000 tall lays out
        // the positions the tests ask for; a position not laid out gives a null holder, and
        // itemView then throws.
        rv.requestLayout();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static ExamBankActivity openBank() {
        // ARouter starts the bank from the application context, so nextStarted(null) polls only
        // the application.
        ARouter.getInstance().build("/exam/ExamBank").navigation();
        ExamBankActivity bank = build(ExamBankActivity.class, nextStarted(null));
        // Child 1 shows the section practice count. Its text changes once the backend answers, so
        // matching it proves the bank has loaded.
        await(() -> text(content(bank).getChildAt(1)).equals("章节练习（30题）"));
        return bank;
    }

    @Test
    public void examBankCountsTheClassesQuestionsAndPractisingASectionOpensItsPaper() {
        ExamBankActivity bank = openBank();
        assertEquals("我的错题（12题）", text(content(bank).getChildAt(5)));
        assertEquals("我的收藏（3题）", text(content(bank).getChildAt(6)));

        content(bank).getChildAt(1).performClick();
        ChapterPracticeActivity practice = build(ChapterPracticeActivity.class, nextStarted(bank));
        RecyclerView list = first(content(practice), RecyclerView.class);
        // Five rows; row 1 holds the first chapter's sections, which are already expanded.
        await(() -> count(list) == 5);
        // the first chapter opens on arrival: its sections show
        ViewGroup section = (ViewGroup) ((ViewGroup) row(list, 1)).getChildAt(1);
        assertEquals(View.VISIBLE, section.getVisibility());
        assertEquals("继续做题", text(section.getChildAt(2)));

        // Clicking the section starts the exam with paper 101, type 3 and the practice flag. The
        // ExaminationActivity built from that intent is expected to be finishing right after
        // setup.
        section.performClick();
        Intent exam = nextStarted(practice);
        assertEquals(101, exam.getIntExtra("PaperId", 0));
        assertEquals(3, exam.getIntExtra("Type", 0));
        assertTrue(exam.getBooleanExtra("is_practice", false));
        assertTrue(build(ExaminationActivity.class, exam).isFinishing());
    }

    @Test
    public void wrongQuestionsListCoursesSectionsAndPapersAndOpenThemForReview() {
        ExamBankActivity bank = openBank();
        content(bank).getChildAt(5).performClick();
        WrongOrCollectionQuestionsActivity wrong = build(WrongOrCollectionQuestionsActivity.class, nextStarted(bank));
        ViewPager pager = first(content(wrong), ViewPager.class);
        assertEquals("我的错题", text(content(wrong).getChildAt(0)));
        RecyclerView practice = first(pager.getChildAt(0), RecyclerView.class);
        await(() -> count(practice) == 3);
        assertEquals("会计基础", text(((ViewGroup) ((ViewGroup) row(practice, 0)).getChildAt(0)).getChildAt(0)));

        ((ViewGroup) ((LinearLayout) content(wrong).getChildAt(1))).getChildAt(1).performClick();
        // Clicking the second tab switches the pager. The wait holds until item 1 is current and
        // the pager has a second child, so the mock page exists before it is searched.
        await(() -> pager.getCurrentItem() == 1 && pager.getChildCount() >= 2);
        RecyclerView mock = first(pager.getChildAt(1), RecyclerView.class);
        await(() -> count(mock) == 1);
        // Row 0 of the mock wrong-question list opens review of paper 1002, with show type 2 and
        // its title.
        row(mock, 0).performClick();
        Intent review = nextStarted(wrong);
        assertEquals(1002, review.getIntExtra("PaperId", 0));
        assertEquals(2, review.getIntExtra("ShowType", 0));
        assertEquals("错题查看", review.getStringExtra("title"));
    }

    @Test
    public void mockPapersOpenAndAnOnlineExamNotYetOpenIsRefused() {
        ExamBankActivity bank = openBank();
        content(bank).getChildAt(2).performClick();
        ExamPaperListActivity mock = build(ExamPaperListActivity.class, nextStarted(bank));
        RecyclerView papers = first(content(mock), RecyclerView.class);
        await(() -> count(papers) == 2);
        assertEquals("重做", text(((ViewGroup) row(papers, 1)).getChildAt(1)));
        row(papers, 0).performClick();
        Intent paper = nextStarted(mock);
        assertEquals(1001, paper.getIntExtra("PaperId", 0));
        assertEquals(1, paper.getIntExtra("Type", 0));

        // Child 8 of the bank's content opens the online exam list, another ExamPaperListActivity,
        // here started from the bank again.
        content(bank).getChildAt(8).performClick();
        ExamPaperListActivity online = build(ExamPaperListActivity.class, nextStarted(bank));
        RecyclerView exams = first(content(online), RecyclerView.class);
        await(() -> count(exams) == 2);
        // Row 1 is an exam that has not started, so tapping it only shows a toast. Row 0 then
        // leads to the face recognition screen, with function type 37000 and paper 3001 in its
        // intent.
        row(exams, 1).performClick();
        await(() -> "考试尚未开始".equals(ShadowToast.getTextOfLatestToast()));
        row(exams, 0).performClick();
        Intent face = nextStarted(online);
        assertEquals("com.velmemex.base.activity.FaceRecognitionActivity", face.getComponent().getClassName());
        assertEquals(37000, face.getIntExtra("BUNDLE_KEY_FUNCTION_TYPE", 0));
        assertEquals(3001, face.getIntExtra("PaperId", 0));
    }
}

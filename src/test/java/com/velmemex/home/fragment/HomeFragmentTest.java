/*
 * Robolectric tests for the home tab and its neighbouring pages, plus the shared helpers await,
 * nextStarted and first, which other test classes import. setUp resets the Backend, signs in the
 * seeded user and selects class 1. open resolves a fragment through ARouter and hosts it in
 * ContainerActivity. loadHome waits until all four home lists hold their seeded counts before a
 * test inspects or clicks anything. host is the activity under test, set by loadHome or directly
 * by a test.
 */
package com.velmemex.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.velmemex.backend.Backend;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.exam.activity.ExamBankActivity;
import com.velmemex.home.R;
import com.velmemex.home.activity.ActivityRegistrationActivity;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.bus.Messenger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * The activity the private helpers search. It is null until loadHome or a test assigns it, so
     * list, nextSibling and nextStarted() must come after that.
     */
    private Activity host;

    @Before
    public void setUp() {
        Backend backend = Backend.start();
        backend.reset();
        UserInfoUtils.setToken(backend.signIn(backend.find("users", "Phone", "13800000001")));
        ClassInfoBean bean = new ClassInfoBean();
        bean.setClassId(1);
        UserClassInfoUtils.saveUserSelectClassInfo(bean);
    }

    public static void await(BooleanSupplier done) {
        // Polls for at most ten seconds of wall time. Each failed check idles the main looper,
        // which runs posted work such as results delivered to the main thread, then yields so
        // other threads can progress.
        long end = System.currentTimeMillis() + 10000;
        boolean ok;
        // ok keeps the last result, so the assertion does not call the supplier again; a check
        // that turns true on the final poll still passes.
        while (!(ok = done.getAsBoolean()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue("timed out", ok);
    }

    /** Opens the fragment of route {@code path} in the container the app shows fragments in. */
    static Activity open(String path) {
        // For a fragment route, ARouter's navigation returns a fragment instance; only its class
        // name goes into the container's intent.
        Object fragment = ARouter.getInstance().build(path).navigation();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, fragment.getClass().getName());
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().visible().get();
    }

    private RecyclerView list(int id) {
        return host.findViewById(id);
    }

    private static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static View row(RecyclerView rv, int position) {
        // Lays the list out at 1080 by up to 4000 pixels so the holder for position exists. A
        // position outside the laid-out rows gives a null holder, and itemView then throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The next activity started from the application (ARouter) or from the screen. */
    public static Intent nextStarted(Activity from) {
        // A one-slot array lets the lambda hand back the intent it found, since captured locals
        // must be effectively final.
        Intent[] started = new Intent[1];
        // The application is checked first, and the activity only when from is non-null. Each
        // getNextStartedActivity call removes what it returns, so the same intent is never
        // returned twice. If neither source started anything, await fails after ten seconds.
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                || from != null && (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    private Intent nextStarted() {
        return nextStarted(host);
    }

    public static <T extends View> T first(View view, Class<T> type) {
        // Depth-first, pre-order search: the view itself, then each child in index order. The
        // first match is the outermost and earliest in layout order; the result is null when
        // nothing matches.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View nextSibling(int id) {
        View view = host.findViewById(id);
        ViewGroup parent = (ViewGroup) view.getParent();
        // Returns the view right after id in its parent, such as the change-other row after
        // rv_recommend. getChildAt gives null when id is the last child.
        return parent.getChildAt(parent.indexOfChild(view) + 1);
    }

    private void loadHome() {
        host = open("/HomeFragment/Home");
        // Waiting on all four counts means every section's request has been answered, so later
        // assertions do not race the loading.
        await(() -> count(list(R.id.live_course_recycle_view)) == 2 && count(list(R.id.rv_recommend)) == 5
                && count(list(R.id.hot_class_recycle_view)) == 2 && count(list(R.id.rv)) == 3);
    }

    @Test
    public void homeTabShowsTheBackendsSections() {
        loadHome();
        // The banner's parent is the container of the home sections; its child 0 is a list
        // expected to hold three rows.
        View content = host.findViewById(R.id.home_banner).getParent() instanceof ViewGroup ? (View) host.findViewById(R.id.home_banner).getParent() : null;
        assertEquals(3, count((RecyclerView) ((ViewGroup) content).getChildAt(0)));
        assertEquals(View.VISIBLE, host.findViewById(R.id.home_banner).getVisibility());
        assertEquals(View.GONE, nextSibling(R.id.home_banner).getVisibility());
        ViewFlipper notices = first(content, ViewFlipper.class);
        assertEquals(2, notices.getChildCount());
        assertEquals("税法直播课本周五开讲", ((TextView) notices.getChildAt(0)).getText().toString());
        assertEquals(2, count(list(R.id.rv_hi)));
        assertEquals(View.GONE, host.findViewById(R.id.menu_msg).getVisibility());
        assertEquals(View.VISIBLE, host.findViewById(R.id.menu_exam).getVisibility());
        // seven recommended classes in pages of five: the change-other row shows
        assertEquals(View.VISIBLE, nextSibling(R.id.rv_recommend).getVisibility());
        TextView book = first(row(list(R.id.live_course_recycle_view), 1), TextView.class);
        assertEquals("税法答疑夜场", book.getText().toString());
    }

    @Test
    public void menuAndSectionCommandsOpenTheirScreensAndChangeOtherPages() {
        loadHome();
        host.findViewById(R.id.menu_exam).performClick();
        assertEquals(ExamBankActivity.class.getName(), nextStarted().getComponent().getClassName());
        ((ViewGroup) host.findViewById(R.id.menu_exam).getParent()).getChildAt(0).performClick();
        assertEquals("com.velmemex.base.activity.SearchActivity", nextStarted().getComponent().getClassName());
        ((View) first(host.findViewById(R.id.home_banner).getRootView(), ViewFlipper.class).getParent()).performClick();
        Intent message = nextStarted();
        assertEquals(ContainerActivity.class.getName(), message.getComponent().getClassName());
        assertEquals("com.velmemex.study.fragment.MessageFragment", message.getStringExtra(ContainerActivity.FRAGMENT));

        // page 2 of the seven recommended classes holds the last two; the next change goes back to page 1
        ((ViewGroup) nextSibling(R.id.rv_recommend)).getChildAt(0).performClick();
        // The first click shows page 2 with the remaining 7 − 5 = 2 classes; the second, past the
        // last page, wraps back to page 1 with five.
        await(() -> count(list(R.id.rv_recommend)) == 2);
        ((ViewGroup) nextSibling(R.id.rv_recommend)).getChildAt(0).performClick();
        await(() -> count(list(R.id.rv_recommend)) == 5);
    }

    @Test
    public void studyItSelectsTheClassAndAsksForTheStudyTab() {
        loadHome();
        AtomicBoolean returned = new AtomicBoolean();
        // Registered with the test as owner and unregistered at the end, so the Messenger does not
        // keep calling into this instance in later tests.
        Messenger.getDefault().register(this, "RETURN_TO_MEMBER_STUDY", () -> returned.set(true));
        ViewGroup tax = (ViewGroup) row(list(R.id.hot_class_recycle_view), 1);
        assertEquals("税法精讲班", ((TextView) tax.getChildAt(1)).getText().toString());
        // Child 2 of the hot class row is its study action. The test then expects class 2 saved
        // locally, the RETURN_TO_MEMBER_STUDY message, and user 1's backend record changed to
        // SelectClassId 2.
        tax.getChildAt(2).performClick();
        assertEquals(2, UserClassInfoUtils.getUserSelectClassId());
        await(returned::get);
        // Only user 1 is checked; if the list had no such user, the loop would assert nothing.
        for (JsonElement u : Backend.start().list("users")) {
            if (u.getAsJsonObject().get("UserId").getAsInt() == 1) {
                assertEquals(2, u.getAsJsonObject().get("SelectClassId").getAsInt());
            }
        }
        Messenger.getDefault().unregister(this);
    }

    @Test
    public void bookingALiveThatHasNotStartedMarksItBooked() {
        loadHome();
        ViewGroup night = (ViewGroup) row(list(R.id.live_course_recycle_view), 1);
        TextView book = (TextView) night.getChildAt(1);
        assertEquals("预约", book.getText().toString());
        book.performClick();
        // The booking is checked in the backend first, then in the list, where row 1's button must
        // read as booked and be disabled.
        await(() -> Backend.start().list("liveAppointments").size() == 1);
        // The row is looked up again on each poll because the adapter may rebind or replace the
        // row view after the update.
        await(() -> "已预约".contentEquals(((TextView) ((ViewGroup) row(list(R.id.live_course_recycle_view), 1)).getChildAt(1)).getText()));
        assertFalse(((ViewGroup) row(list(R.id.live_course_recycle_view), 1)).getChildAt(1).isEnabled());
    }

    @Test
    public void auditionAndActivityPagesListTheirClasses() {
        // The audition fragment is hosted by class name rather than through ARouter, in the same
        // container open uses.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, HDSXAuditionFragment.class.getName());
        host = Robolectric.buildActivity(ContainerActivity.class, intent).setup().visible().get();
        RecyclerView auditions = first(host.getWindow().getDecorView(), RecyclerView.class);
        await(() -> count(auditions) == 2);
        assertEquals("经济法冲刺班", ((TextView) ((ViewGroup) row(auditions, 1)).getChildAt(1)).getText().toString());

        ARouter.getInstance().build("/home/ActivityRegistration").navigation();
        // The route is started from the application, so nextStarted() finds it there even though
        // host still holds the audition screen.
        host = Robolectric.buildActivity(ActivityRegistrationActivity.class, nextStarted()).setup().visible().get();
        RecyclerView activities = first(host.getWindow().getDecorView(), RecyclerView.class);
        await(() -> count(activities) == 1);
        assertEquals("暑期会计训练营", ((TextView) row(activities, 0)).getText().toString());
    }
}

/*
 * Drives course evaluation end to end. It signs in through the real ApiService Login call, opens
 * the course player and follows its catalog evaluation entry into a ContainerActivity that hosts
 * EvaluationFragment. It then checks the listed evaluations and the submit path. Answers arrive
 * off the main thread, so run() idles the main looper in 50 ms steps until a condition holds, and
 * stored() reads the Backend's rows under its monitor.
 */
package com.velmemex.live.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.velmemex.backend.Backend;
import com.velmemex.base.BaseTestKit;
import com.velmemex.base.utils.EncryptUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.R;
import com.velmemex.course.activity.CoursePlayActivity;
import com.velmemex.main.request.LoginRequest;
import com.velmemex.main.service.ApiService;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.base.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Course evaluation from the course player's catalog, with the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationFragmentTest {

    /**
     * This returns false instead of failing after five seconds of wall time, so each caller wraps
     * it in assertTrue with its own message. Each round moves the looper clock 50 ms, which also
     * lets delayed posts fire.
     */
    private static boolean run(BooleanSupplier until) {
        long end = System.currentTimeMillis() + 5000;
        while (!until.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return true;
    }

    /** Read under the lock that serve() holds while its endpoints write. */
    private static int stored(Backend backend, String content) {
        int n = 0;
        synchronized (backend) {
            for (JsonElement e : backend.list("courseEvaluations")) {
                // Matches are counted rather than just detected, so a duplicate submit would give
                // 2 and fail the == 1 check.
                n += e.getAsJsonObject().get("Content").getAsString().equals(content) ? 1 : 0;
            }
        }
        return n;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void catalogEntryListsTheCourseEvaluationsAndSubmitsOne() throws ReflectiveOperationException {
        Backend backend = Backend.start();
        backend.reset();
        // The Login answer's info is saved as the current user so later requests carry that
        // session; blockingFirst waits on this thread for the single response.
        UserInfoUtils.saveUserInfo(RetrofitClient.getInstance().create(ApiService.class)
                .Login(new LoginRequest("13800000001", EncryptUtils.encryptMD5ToString("abc123"))).blockingFirst().getInfo());
        CoursePlayActivity player = BaseTestKit.openPlayer(1, 1, 101);

        player.findViewById(R.id.course_catalog_evaluation).performClick();
        Intent intent = shadowOf(player).getNextStartedActivity();
        // The catalog button starts ContainerActivity with the fragment's canonical name in the
        // FRAGMENT extra, and that same intent is then used to build the page.
        assertEquals(EvaluationFragment.class.getCanonicalName(), intent.getStringExtra(ContainerActivity.FRAGMENT));
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        EvaluationFragment fragment = (EvaluationFragment) page.getSupportFragmentManager().getFragments().get(0);
        ViewGroup root = (ViewGroup) fragment.getView();
        RecyclerView list = (RecyclerView) root.getChildAt(1);
        assertTrue("course 1's two evaluations, newest first", run(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        // The items arrived after the page's own layout pass, and getChildAt only returns rows
        // that layout has attached, so the list is measured and laid out again first.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Row 0 is the newest evaluation, and its second child holds the content text.
        TextView first = (TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(1);
        assertEquals("第二章节奏有点快", first.getText().toString());

        EditText input = (EditText) root.getChildAt(2);
        TextView submit = (TextView) root.getChildAt(3);
        input.setText("   ");
        submit.performClick();
        assertTrue("a blank one is refused", run(() -> "评价内容不能为空".equals(ShadowToast.getTextOfLatestToast())));
        // The reset data holds three evaluations, two of them listed for course 1, and the blank
        // submit leaves the total at 3.
        assertEquals(3, backend.list("courseEvaluations").size());
        input.setText("讲解细致");
        submit.performClick();
        // Both the stored row and the list's third item are awaited, because the list refreshes
        // only after the backend has answered.
        assertTrue("stored and listed", run(() -> stored(backend, "讲解细致") == 1 && list.getAdapter().getItemCount() == 3));
        assertEquals("", input.getText().toString());
    }
}

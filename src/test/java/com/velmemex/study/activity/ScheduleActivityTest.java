/*
 * Drives the schedule calendar under Robolectric. It signs in and selects class 1, then pages
 * month by month to the month the test targets. There it checks that day 18 shows its marker child
 * and that tapping it lists only that day's lesson and its time line. Tapping day 17 must then
 * show the empty-day text.
 */
package com.velmemex.study.activity;

import static com.velmemex.user.UserStudyTests.await;
import static com.velmemex.user.UserStudyTests.signIn;
import static com.velmemex.user.UserStudyTests.start;
import static com.velmemex.user.UserStudyTests.text;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.utils.UserClassInfoUtils;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScheduleActivityTest {

    @Test
    public void daysWithLessonsCarryADotAndADayListsItsLessons() {
        signIn("13800000001", "abc123");
        ClassInfoBean cls = new ClassInfoBean();
        cls.setClassId(1);
        UserClassInfoUtils.saveUserSelectClassInfo(cls);
        ScheduleActivity activity = start(ScheduleActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScheduleActivity.class));
        View root = activity.getWindow().getDecorView();
        // walk to December 2026, where the seeded lessons are
        Calendar now = Calendar.getInstance();
        // Gives the signed month distance from now to the target month. Calendar.MONTH is
        // zero-based and DECEMBER is 11. So in the target year with MONTH 8 it gives 11 - 8 = 3,
        // which means three taps on the forward arrow. A later current month or year makes it
        // negative, and the loop then taps backward abs(months) times.
        int months = (2026 - now.get(Calendar.YEAR)) * 12 + (Calendar.DECEMBER - now.get(Calendar.MONTH));
        for (int i = 0; i < Math.abs(months); i++) {
            text(root, months > 0 ? "»" : "«").performClick();
        }
        await(() -> text(root, "2026-12") != null);
        View day18 = (View) text(root, "18").getParent();
        // The day cell's second child is the marker. It becomes visible only after the month's
        // lessons load, so it is polled rather than read once.
        await(() -> ((ViewGroup) day18).getChildAt(1).getVisibility() == View.VISIBLE);
        day18.performClick();
        await(() -> text(root, "会计基础：第二章") != null);
        assertNull(text(root, "会计基础：直播答疑"));
        assertNotNull(text(root, "19:00 - 20:30  赵老师"));
        ((View) text(root, "17").getParent()).performClick();
        await(() -> text(root, "暂无课程") != null);
    }
}

/*
 * Tests the check-in flow driven by a scanned code. The scan helper follows the route and answers
 * the scanner's result request with the code. The result helper starts the result activity that
 * the finished scan screen opened. A valid code first shows the check-in page, and tapping sign-in
 * succeeds. The same code scanned again reports that the user has already signed in. An unknown
 * code skips the page and goes straight to a failed result.
 */
package com.velmemex.user.activity;

import static com.velmemex.user.UserStudyTests.await;
import static com.velmemex.user.UserStudyTests.signIn;
import static com.velmemex.user.UserStudyTests.start;
import static com.velmemex.user.UserStudyTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SweepCodeActivityTest {

    /** The route as the Me tab's scan button takes it; the camera answers with the code. */
    private static SweepCodeActivity scan(String code) {
        // The route starts the activity through the application. The recorded intent is then
        // started by hand.
        ARouter.getInstance().build("/user/SweepCode").navigation();
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SweepCodeActivity activity = start(SweepCodeActivity.class, route);
        // The scan screen asks for a result with ACTION_SCAN. The test answers with RESULT_OK and
        // puts the code under SCAN_RESULT, as the camera would.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SweepCodeActivity.ACTION_SCAN, camera.getAction());
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra(SweepCodeActivity.SCAN_RESULT, code));
        return activity;
    }

    private static View result(SweepCodeActivity activity) {
        // The finished scan screen must have started the result activity. That activity is started
        // from its intent so its text can be read.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SweepCodeResultActivity.class.getName(), next.getComponent().getClassName());
        return start(SweepCodeResultActivity.class, next).getWindow().getDecorView();
    }

    @Test
    public void scannedCodeShowsTheActivityAndChecksInOnce() {
        signIn("13800000001", "abc123");
        SweepCodeActivity first = scan("CHECKIN-2026-001");
        View root = first.getWindow().getDecorView();
        await(() -> text(root, "会计基础面授课") != null);
        assertNotNull(text(root, "李明 13800000001"));
        text(root, "签到").performClick();
        // The scan screen finishing shows that the check-in answer has arrived.
        await(first::isFinishing);
        assertNotNull(text(result(first), "签到成功"));

        // The same code in the same backend state: the second check-in must report that it was
        // already done.
        SweepCodeActivity again = scan("CHECKIN-2026-001");
        View root2 = again.getWindow().getDecorView();
        await(() -> text(root2, "会计基础面授课") != null);
        text(root2, "签到").performClick();
        await(again::isFinishing);
        assertNotNull(text(result(again), "您已签到"));
    }

    @Test
    public void anUnknownCodeGoesStraightToAFailedResult() {
        signIn("13800000001", "abc123");
        SweepCodeActivity activity = scan("NOT-A-CODE");
        // With an unknown code, no activity page is shown and the scan screen finishes on its own.
        await(activity::isFinishing);
        View page = result(activity);
        assertNotNull(text(page, "签到失败"));
        assertNotNull(text(page, "无效的签到码"));
    }
}

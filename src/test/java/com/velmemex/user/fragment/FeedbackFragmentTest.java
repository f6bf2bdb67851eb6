/*
 * Tests the feedback form. An empty submit only shows a toast. Written content goes to the
 * backend, which stores it in "feedbacks" with the signed-in phone as contact. The app then toasts
 * success and closes the screen.
 */
package com.velmemex.user.fragment;

import static com.velmemex.user.UserStudyTests.await;
import static com.velmemex.user.UserStudyTests.container;
import static com.velmemex.user.UserStudyTests.signIn;
import static com.velmemex.user.UserStudyTests.start;
import static com.velmemex.user.UserStudyTests.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.velmemex.backend.Backend;
import com.velmemex.user.R;

import me.goldze.mvvmhabit.base.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackFragmentTest {

    @Test
    public void emptyFeedbackIsRefusedAndWrittenFeedbackIsKept() {
        Backend backend = signIn("13800000001", "abc123");
        ContainerActivity activity = start(ContainerActivity.class, container(FeedbackFragment.class.getName(), null));
        View root = activity.getWindow().getDecorView();
        // Empty content is refused on the device, so the toast is checked without waiting.
        text(root, "提交").performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.feedback_content)).setText("Please add subtitles");
        text(root, "提交").performClick();
        await(activity::isFinishing);
        // The first stored feedback must hold the typed text. Its contact is the signed-in phone,
        // which the form never asks for.
        JsonObject kept = backend.list("feedbacks").get(0).getAsJsonObject();
        assertEquals("Please add subtitles", kept.get("Content").getAsString());
        assertEquals("13800000001", kept.get("Contact").getAsString());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}

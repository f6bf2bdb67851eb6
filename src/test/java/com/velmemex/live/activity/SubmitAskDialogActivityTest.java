/*
 * Exercises the ask-a-question dialog for a live section. A signed-in user opens it with a section
 * id and name in the intent, types a question and submits. The test then inspects the activity
 * result, the latest toast and the liveQuestions row the Backend stored. A second dialog submitted
 * with nothing typed must stay open and add no row.
 */
package com.velmemex.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velmemex.backend.Backend;
import com.velmemex.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubmitAskDialogActivityTest {

    /**
     * Each call sets up a new activity from an explicit intent carrying sectionId 101 and the name
     * the header must show, so the empty case starts without the earlier text.
     */
    private static SubmitAskDialogActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitAskDialogActivity.class)
                .putExtra("sectionId", 101).putExtra("sectionName", "会计基础直播第1讲");
        return Robolectric.buildActivity(SubmitAskDialogActivity.class, intent).setup().get();
    }

    /** A typed question is stored for the live and the dialog returns 1234; an empty one is refused on the spot. */
    @Test
    public void typedQuestionIsStoredAndEmptyOneRefused() {
        Backend b = Backend.start();
        b.reset();
        LivePlayActivity2Test.signIn("13800000001", "abc123");

        SubmitAskDialogActivity a = open();
        android.view.ViewGroup card = a.findViewById(R.id.ask_parent_view);
        // The title is the first child of the card's first child; once it shows the section name
        // the dialog has bound, and only then is the question field (the card's second child)
        // filled.
        LiveListActivityTest.await(() -> "会计基础直播第1讲".contentEquals(
                ((TextView) ((android.view.ViewGroup) card.getChildAt(0)).getChildAt(0)).getText()));
        ((EditText) card.getChildAt(1)).setText("Is depreciation an expense?");
        a.findViewById(R.id.submit_ask_button).performClick();
        LiveListActivityTest.await(a::isFinishing);
        assertEquals(1234, shadowOf(a).getResultCode());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The row is keyed by the sectionId passed in, and UserId 1 is the account that signIn
        // used for 13800000001.
        JsonObject q = b.find("liveQuestions", "LiveId", 101);
        assertEquals("Is depreciation an expense?", q.get("Content").getAsString());
        assertEquals(1, q.get("UserId").getAsInt());

        SubmitAskDialogActivity empty = open();
        empty.findViewById(R.id.submit_ask_button).performClick();
        // This is checked straight after the click with no await, and the row count staying at 1
        // shows nothing new was stored.
        assertEquals(a.getString(R.string.please_input_question_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());
        assertEquals(1, b.list("liveQuestions").size());
    }
}

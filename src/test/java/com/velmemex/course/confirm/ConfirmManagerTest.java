/*
 * Drives a ConfirmManager set to the first-entry face style on a bare Robolectric activity and
 * records each callback in order. startConfirm launches FaceRecognitionActivity for a result. The
 * test then feeds the manager's onActivityResult by hand under request code 1000, first a failed
 * face and then a passed one. The first-entry check stays due until a face passes.
 */
package com.velmemex.course.confirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velmemex.base.activity.FaceRecognitionActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The offline player's checks (ConfirmManager): a first-entry face style asks once, until a face passes. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmManagerTest {

    @Test
    public void firstEntryFaceIsAskedUntilAFacePasses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        ConfirmManager manager = new ConfirmManager();
        manager.init(activity, ConfirmHandle.POP_STYLE_FACE_FIRST, new BaseConfirmAction.IConfirmAction() {
            @Override
            public void onConfirmSuccess(int tag) {
                results.add("ok");
            }

            @Override
            public void onConfirmFailed(int tag) {
                results.add("failed");
            }
        });
        // Before any check, the first-entry check is due for these arguments, and getRandomT gives
        // an empty array for this style.
        assertTrue(manager.isNeedFirstAtStart(true, false));
        assertEquals(0, manager.getRandomT(600).length);
        Bundle bundle = new Bundle();
        bundle.putInt("sectionId", 101);
        // Tag 0 is the tag that isConfirmSuccess(0) reads back once a face has passed; the bundle
        // carries the sectionId along with the start.
        manager.startConfirm(0, bundle);
        Intent face = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FaceRecognitionActivity.class.getName(), face.getComponent().getClassName());
        assertTrue(manager.isNeedConfirm());

        // A result of RESULT_OK with success=false still counts as a failed face: the callback
        // records "failed" and the first-entry check stays due.
        manager.onActivityResult(1000, Activity.RESULT_OK, new Intent().putExtra("success", false));
        assertTrue(manager.isNeedFirstAtStart(true, false));
        // Only this passing result clears the check, so the callbacks end in exactly the order
        // failed, then ok.
        manager.onActivityResult(1000, Activity.RESULT_OK, new Intent().putExtra("success", true));
        assertEquals(List.of("failed", "ok"), results);
        assertTrue(manager.isConfirmSuccess(0));
        assertFalse(manager.isNeedFirstAtStart(true, false));
        assertFalse(manager.isNeedConfirm());
    }
}

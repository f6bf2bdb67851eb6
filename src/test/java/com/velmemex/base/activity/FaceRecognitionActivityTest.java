/*
 * Tests the face check that the course player starts, feeding it one built camera frame per
 * shutter press. Setup signs a user in, grants the manifest permissions, declares one front
 * camera, and passes the caller's bundle and tag. One frame colour must finish the screen with a
 * success result; another must leave it open behind a failure dialog.
 */
package com.velmemex.base.activity;

import static com.velmemex.base.BaseTestKit.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;

import com.velmemex.base.BaseTestKit;
import com.velmemex.base.R;
import com.velmemex.base.utils.cameras.MernakeCamera;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceRecognitionActivityTest {
    private FaceRecognitionActivity activity;

    @Before
    public void setUp() {
        BaseTestKit.signIn("13800000001", "abc123");
        BaseTestKit.grantManifestPermissions();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // The only camera the device reports is front-facing, at index 0.
        ShadowCamera.addCameraInfo(0, front);
        // As the course player's FaceConfirmAction starts it.
        Bundle bundle = new Bundle();
        // sectionId 12 comes back as keyId and tag 7 as tag, so the caller can match the result to
        // its request.
        bundle.putInt("classId", 1);
        bundle.putInt("sectionId", 12);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceRecognitionActivity.class)
                .putExtra("bundle_key_bundle", bundle).putExtra("tag", 7);
        activity = Robolectric.buildActivity(FaceRecognitionActivity.class, intent).setup().get();
    }

    /** Presses the shutter with this colour in front of the camera (one NV21 preview frame of 30x40). */
    private void photograph(int r, int g, int b) throws Exception {
        activity.findViewById(R.id.take_photo).performClick();
        Field field = FaceRecognitionActivity.class.getDeclaredField("mernakeCamera");
        field.setAccessible(true);
        Field cameraField = MernakeCamera.class.getDeclaredField("mCamera");
        cameraField.setAccessible(true);
        Camera camera = (Camera) cameraField.get(field.get(activity));
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(30, 40);
        camera.setParameters(parameters);
        // NV21 takes 1.5 bytes per pixel: 30*40 = 1200 luma bytes plus 600 chroma bytes, 1800 in
        // all.
        byte[] frame = new byte[30 * 40 * 3 / 2];
        // Each luma byte uses the BT.601 integer formula; for (224, 172, 105) it is 16 + 39597/256
        // = 16 + 154 = 170.
        Arrays.fill(frame, 0, 1200, (byte) (16 + (66 * r + 129 * g + 25 * b) / 256));
        // The chroma bytes come in V, U pairs, NV21's order, 300 pairs for the whole frame.
        for (int i = 1200; i < frame.length; i += 2) {
            frame[i] = (byte) (128 + (112 * r - 94 * g - 18 * b) / 256);
            frame[i + 1] = (byte) (128 + (-38 * r - 74 * g + 112 * b) / 256);
        }
        shadowOf(camera).invokePreviewCallback(frame);
    }

    @Test
    public void matchingFaceReturnsSuccessWithTheCallersTag() throws Exception {
        // The signed-in user's name is on screen before any photo is taken.
        assertNotNull(BaseTestKit.text(activity.getWindow().getDecorView(), "李明"));
        photograph(224, 172, 105);
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getBooleanExtra("success", false));
        assertEquals(7, result.getIntExtra("tag", -1));
        // keyId carries the section id from the caller's bundle.
        assertEquals(12, result.getIntExtra("keyId", -1));
    }

    @Test
    public void otherFaceShowsTheFailureDialog() throws Exception {
        photograph(40, 60, 200);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && BaseTestKit.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "识别人脸失败") != null);
        // A failed match shows the dialog without finishing the screen.
        assertTrue(!activity.isFinishing());
    }
}

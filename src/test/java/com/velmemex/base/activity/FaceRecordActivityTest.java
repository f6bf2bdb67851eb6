package com.velmemex.base.activity;

import static com.velmemex.base.BaseTestKit.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.velmemex.backend.Backend;
import com.velmemex.base.BaseTestKit;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class FaceRecordActivityTest {

    @Test
    public void recordsFifteenSecondsThenUploadsTheVideo() {
        BaseTestKit.signIn("13800000001", "abc123");
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        Bundle bundle = new Bundle();
        bundle.putInt("classId", 1);
        bundle.putInt("sectionId", 12);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceRecordActivity.class).putExtra("bundle_key_bundle", bundle);
        FaceRecordActivity activity = Robolectric.buildActivity(FaceRecordActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();

        BaseTestKit.text(root, "开始拍摄").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(BaseTestKit.text(root, "14秒"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        await(() -> BaseTestKit.text(root, "上传") != null);

        BaseTestKit.text(root, "上传").performClick();
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("success", false));
        assertEquals(1, Backend.start().list("recordVideos").size());
    }
}

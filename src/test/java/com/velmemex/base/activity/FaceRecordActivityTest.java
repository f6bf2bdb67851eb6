/*
 * Tests the video recording that the course player asks for midway through a section, from the
 * request to the result the player gets back. recordingAsked prepares a signed-in user, class 5's
 * recording length, a front camera and a Wi-Fi connection. It then plays the section until the
 * player starts FaceRecordActivity and builds that screen from the same intent; back hands the
 * screen's result to the player. The tests check the countdown, the upload the backend stores, an
 * upload refused after a sign-in elsewhere, and that leaving without uploading makes the player
 * ask again.
 */
package com.velmemex.base.activity;

import static com.velmemex.base.BaseTestKit.await;
import static com.velmemex.base.BaseTestKit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.velmemex.backend.Backend;
import com.velmemex.base.BaseTestKit;
import com.velmemex.course.R;
import com.velmemex.course.activity.CoursePlayActivity;

import java.time.Duration;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.velmemex.course.activity.CoursePlayActivity") // its wall clock is the app's clock
public class FaceRecordActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private CoursePlayActivity player;
    /**
     * The intent the player started for the recording, kept so its result can be returned against
     * it; back clears it.
     */
    private Intent asked;

    /**
     * Class 5 (video recording required, its length by the RecordVideoTime code) plays section 1.1 (20 s) until the
     * player asks for the recording at its middle.
     */
    private FaceRecordActivity recordingAsked(int recordVideoTime) {
        BaseTestKit.signIn("13800000001", "abc123");
        // Set after signIn, because signIn resets the backend and would drop this value.
        Backend.start().find("classConfigs", "ClassId", 5).addProperty("RecordVideoTime", recordVideoTime);
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline()); // the backend answers before the clock moves on
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Class 5, course 6, section 601; the stored recording later carries section 601.
        player = BaseTestKit.openPlayer(5, 6, 601);
        // Up to 60 steps of 500 ms, 30 s of clock, checked after each step; with the ask at the
        // middle of a 20 s section it comes after about 20 steps.
        for (int i = 0; i < 60 && asked == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            asked = shadowOf(player).getNextStartedActivity();
        }
        assertEquals(FaceRecordActivity.class.getName(), asked.getComponent().getClassName());
        // The recording screen is built from the player's own intent, as Android would start it.
        return Robolectric.buildActivity(FaceRecordActivity.class, asked).setup().get();
    }

    /** Hands the recording screen's result back to the player, as Android does when the screen finishes. */
    private void back(FaceRecordActivity record) {
        // receiveResult runs the player's result handling with the code and intent the recording
        // screen set.
        shadowOf(player).receiveResult(asked, shadowOf(record).getResultCode(), shadowOf(record).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Cleared so a later step starts without the old request.
        asked = null;
    }

    @Test
    public void thePlayerAsksMidSectionAndTheUploadedRecordingLetsItPlayOn() {
        FaceRecordActivity record = recordingAsked(0);
        View root = record.getWindow().getDecorView();
        text(root, "开始拍摄").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Code 0 gives 15 s: one second after the start the countdown reads 15 - 1 = 14.
        assertNotNull(text(root, "14秒"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        // 15 more seconds pass the end, and the upload button appears.
        await(() -> text(root, "上传") != null);

        text(root, "上传").performClick();
        await(record::isFinishing);
        JsonObject stored = Backend.start().list("recordVideos").get(0).getAsJsonObject();
        // The backend stored the recording for user 1 and section 601.
        assertEquals(1, stored.get("UserId").getAsInt());
        assertEquals(601, stored.get("SectionId").getAsInt());
        back(record);
        View playerRoot = player.getWindow().getDecorView();
        // The symbol at the end of the section title shows the play state: ▶ paused, ❚❚ playing.
        assertNotNull("paused for the recording", text(playerRoot, "1.1 填制凭证  ▶"));
        player.findViewById(R.id.video_play_pause_image).performClick();
        await(() -> text(playerRoot, "1.1 填制凭证  ❚❚") != null);
        // After an uploaded recording the player does not ask for another.
        assertNull("not asked again", shadowOf(player).getNextStartedActivity());
    }

    @Test
    public void aRefusedUploadKeepsTheScreenOpen() {
        FaceRecordActivity record = recordingAsked(0);
        View root = record.getWindow().getDecorView();
        text(root, "开始拍摄").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        await(() -> text(root, "上传") != null);
        Backend backend = Backend.start();
        backend.signIn(backend.find("users", "Phone", "13800000001")); // signed in on another device

        text(root, "上传").performClick();
        // The backend refuses the old token, and the screen shows the signed-out message instead
        // of finishing.
        await(() -> "您的账号已在其他设备登录或登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(record.isFinishing());
    }

    @Test
    public void theClassConfigSetsTheRecordingsLength() {
        View root = recordingAsked(1).getWindow().getDecorView(); // 30 seconds
        text(root, "开始拍摄").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Code 1 gives 30 s, so one second in, the countdown reads 29.
        assertNotNull(text(root, "29秒"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(28));
        // At 29 s of clock the recording is not over yet.
        assertNull("still recording", text(root, "上传"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // each tick runs a frame (15 ms) late
        await(() -> text(root, "上传") != null);
    }

    @Test
    public void leavingWithoutAnUploadFailsTheCheckSoPlayAsksAgain() {
        FaceRecordActivity record = recordingAsked(0);
        text(record.getWindow().getDecorView(), "开始拍摄").performClick();
        // Backing out after starting the recording, without an upload, returns a result the player
        // treats as a failed check.
        record.onBackPressed();
        back(record);
        player.findViewById(R.id.video_play_pause_image).performClick();
        // Pressing play makes the player start the recording screen again.
        assertEquals(FaceRecordActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        // Nothing reached the backend.
        assertEquals(0, Backend.start().list("recordVideos").size());
    }
}

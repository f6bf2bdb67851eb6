/*
 * Runs CoursePlayActivity under Robolectric against the Backend from Backend.start(), which setUp
 * resets before each test. Results are checked in the backend's lists (studyRecords, heartBeats,
 * enteredSections, vodOnlineChecks, videoDownloads) and in the player's own fields. Players open
 * either by route through open() or from study-tab rows through studyTab(), row() and started().
 * Every one goes through start(), which records its controller for tearDown. Time passes only
 * through run(), which advances the main looper's clock in 50 ms steps, while RxJava io work runs
 * on the calling thread.
 */
package com.velmemex.course.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.velmemex.user.UserStudyTests.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velmemex.backend.Backend;
import com.velmemex.base.BaseTestKit;
import com.velmemex.base.activity.FaceRecognitionActivity;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.base.statistics.LocalStatisticsManager;
import com.velmemex.base.utils.EncryptUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.base.utils.cameras.MernakeCamera;
import com.velmemex.course.R;
import com.velmemex.course.Utils.CourseUtils;
import com.velmemex.course.service.CourseWebSocketService;
import com.velmemex.main.request.LoginRequest;
import com.velmemex.main.service.ApiService;
import com.velmemex.study.download.VideoDownloadManager;
import com.velmemex.study.fragment.StudyFragment;
import com.velmemex.user.UserStudyTests;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.base.ContainerActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * The course player from its route, with the backend stand-in: play to the end and go on, study
 * records, speed, audio mode, section switch, the first-entry face check, the time budget, the
 * pushed online check and the sync of local study records; the study tab's section rows that open it or refuse.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.velmemex.base.statistics.LocalStatisticsManager") // its wall clock is the app's clock
public class CoursePlayActivityTest {
    /**
     * Holds every controller built by start(), so tearDown can pause, stop and destroy each
     * player. Activities built directly with Robolectric.buildActivity are not in it.
     */
    private final List<ActivityController<CoursePlayActivity>> opened = new ArrayList<>();
    private Backend backend;
    private Application app;

    @Before
    public void setUp() {
        backend = Backend.start();
        // Reset runs before every test, so each test starts from the same backend state whatever
        // the previous one wrote.
        backend.reset();
        app = RuntimeEnvironment.getApplication();
        // Clearing the local records keeps rows left by another test from being synced when a
        // player opens, which the sync test relies on.
        LocalStatisticsManager.getInstance().clearAllRecords();
        // Wi-Fi is the default; the mobile-data test switches it off before opening a player.
        wifi(true);
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline()); // the backend answers before the clock moves on
    }

    @After
    public void tearDown() {
        for (ActivityController<CoursePlayActivity> c : opened) {
            c.pause().stop().destroy();
        }
        LocalStatisticsManager.getInstance().clearAllRecords();
    }

    private CoursePlayActivity start(Intent intent) {
        // setup() runs create, start, postCreate, resume and visible, so the player is on screen
        // when returned.
        ActivityController<CoursePlayActivity> c = Robolectric.buildActivity(CoursePlayActivity.class, intent).setup();
        opened.add(c);
        return c.get();
    }

    private void wifi(boolean wifi) {
        // Marks the active network as connected and available, of type TYPE_WIFI or TYPE_MOBILE
        // with subtype 0.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, wifi ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE,
                0, true, NetworkInfo.State.CONNECTED));
    }

    private void signIn(int classId) {
        // Signs in through the login request with the MD5 of the password and stores the returned
        // info. It then saves a selected class with only an id and a name built from that id.
        UserInfoUtils.saveUserInfo(RetrofitClient.getInstance().create(ApiService.class)
                .Login(new LoginRequest("13800000001", EncryptUtils.encryptMD5ToString("abc123"))).blockingFirst().getInfo());
        ClassInfoBean c = new ClassInfoBean();
        c.setClassId(classId);
        c.setClassName("class " + classId);
        UserClassInfoUtils.saveUserSelectClassInfo(c);
    }

    /** Opens the player through its route, as a section row does. */
    private CoursePlayActivity open(int courseId, int sectionId) {
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_COURSE_ID", courseId);
        bundle.putInt("KEY_SECTION_ID", sectionId);
        bundle.putString("KEY_COURSE_NAME", "course " + courseId);
        bundle.putInt("KEY_COURSE_PAGE_INDEX", 0);
        // Robolectric records the started activity on the application's shadow instead of
        // launching it. The intent is popped and checked to resolve to the player before start()
        // builds it.
        ARouter.getInstance().build("/courseActivity/coursePlay").with(bundle).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CoursePlayActivity.class.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    /** The signed-in user's study tab with this class selected (as the main screen saves it), once the section shows. */
    private View studyTab(int classId, String section) {
        ClassInfoBean c = new ClassInfoBean();
        c.setClassId(classId);
        UserClassInfoUtils.saveUserSelectClassInfo(c);
        View root = UserStudyTests.start(ContainerActivity.class, UserStudyTests.container(StudyFragment.class.getName(), null))
                .getWindow().getDecorView();
        UserStudyTests.await(() -> UserStudyTests.text(root, section) != null);
        return root;
    }

    /** The section's course_section_item row, whose root runs the play command. */
    private static View row(View studyTab, String section) {
        // Three getParent() steps climb from the title TextView to the row root, so a change in
        // the row layout's nesting breaks this.
        return (View) UserStudyTests.text(studyTab, section).getParent().getParent().getParent();
    }

    private CoursePlayActivity started() {
        // Pops the next activity started through the application, checks that it is the player,
        // and builds it with start() so teardown covers it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CoursePlayActivity.class.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    /**
     * Runs the app's clock up to {@code ms} (then waits up to 3 s of real time, without moving the clock, for what
     * comes on other threads, such as the online check's socket); stops when {@code until} holds.
     */
    static boolean run(long ms, BooleanSupplier until) {
        // realEnd stays unset until the clock budget is spent. Math.min keeps the first deadline,
        // so the 3 s real-time window starts once, not on every pass.
        long realEnd = Long.MAX_VALUE;
        // until is checked before each step, so a condition that already holds returns true
        // without moving the clock. With ms = 5000 the else branch runs for t = 0, 50, ..., 4950,
        // which is 100 steps of 50 ms, moving the clock 5000 ms.
        for (long t = 0; !until.getAsBoolean(); t += 50) {
            if (t >= ms) {
                realEnd = Math.min(realEnd, System.currentTimeMillis() + 3000);
                if (System.currentTimeMillis() > realEnd) {
                    return false;
                }
                // Past the budget, the looper only runs what is already due and leaves the clock
                // where it is.
                shadowOf(Looper.getMainLooper()).idle();
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            // Yielding lets other threads run between polls.
            Thread.yield();
        }
        return true;
    }

    private JsonObject record(int sectionId) {
        // A linear scan that returns the first study record with that SectionId, or null. No copy
        // is made here.
        for (JsonElement e : backend.list("studyRecords")) {
            if (e.getAsJsonObject().get("SectionId").getAsInt() == sectionId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private int seconds(int sectionId) {
        return record(sectionId) == null ? 0 : record(sectionId).get("StudySeconds").getAsInt();
    }

    private static int playing(CoursePlayActivity a) {
        return a.currentSection == null ? -1 : a.currentSection.getSectionId();
    }

    @Test
    public void sectionPlaysToItsEndThenTheNextStartsAndTheStudyRecordHasTheWatchedTime() {
        signIn(1);
        int before = seconds(101);
        // from is the section's LastStudyTime before playing, or 0 without a record.
        int from = record(101) == null ? 0 : record(101).get("LastStudyTime").getAsInt();
        CoursePlayActivity a = open(1, 101);
        assertTrue("first section playing", run(5000, () -> playing(a) == 101 && a.vodPlayer.isPlaying()));
        assertEquals(1, CourseUtils.getUserSelecCourseID());
        assertTrue("next section started", run(40000, () -> playing(a) == 102 && a.vodPlayer.isPlaying()));
        assertTrue(run(3000, () -> record(101) != null && record(101).get("IsFinish").getAsBoolean()));
        // The assertion takes section 101 as 30 s long. For example, with LastStudyTime 12 the
        // record's StudySeconds must grow by 18.
        assertEquals("watched from the last position to the end", 30 - from, seconds(101) - before);
        assertTrue("section entered", backend.list("enteredSections").toString().contains("\"SectionId\":102"));
        WebView lecture = a.lectureFragment.getView().findViewById(R.id.course_lecture_web_view);
        // String.valueOf turns a URL not yet loaded (null) into "null", so the poll keeps going
        // instead of throwing.
        assertTrue("lecture tab follows", run(3000, () -> String.valueOf(shadowOf(lecture).getLastLoadedUrl()).endsWith("sectionId=102")));
    }

    @Test
    public void theDownloadEntryListsTheSectionsAndADownloadedSectionPlaysFromItsFile() {
        signIn(1);
        UserInfoUtils.setShowDownloadVideoMode(true); // as the main screen sets it from the institution's settings
        CoursePlayActivity a = open(1, 101);
        assertTrue(run(5000, () -> a.vodPlayer.isPlaying()));
        a.catalogFragment.getView().findViewById(R.id.course_catalog_download).performClick();
        Intent downloads = shadowOf(a).getNextStartedActivity();
        assertEquals(CourseDownloadActivity.class.getName(), downloads.getComponent().getClassName());
        View screen = Robolectric.buildActivity(CourseDownloadActivity.class, downloads).setup().get().getWindow().getDecorView();
        assertTrue(run(3000, () -> text(screen, "1.1 会计的概念") != null));
        text(screen, "1.1 会计的概念").performClick();
        assertTrue("downloaded", run(5000, () -> text(screen, "1.1 会计的概念  已下载") != null));
        // The saved file must be exactly 30 * 16000 = 480000 bytes, and the backend must count one
        // download of video 1001.
        assertEquals(30 * 16000, new File(VideoDownloadManager.getInstance(app).find(1001).getFilePath()).length());
        assertEquals(1, backend.find("videoDownloads", "VideoId", 1001).get("Count").getAsInt());
        CoursePlayActivity again = open(1, 101);
        // A second player on the same section must play and must also leave a heartbeat with
        // WatchViewType 3 in the backend, which the message names playback from the file.
        assertTrue("played from the file", run(5000, () -> again.vodPlayer.isPlaying()
                && backend.list("heartBeats").toString().contains("\"WatchViewType\":3")));
    }

    @Test
    public void shareFullScreenSpeedAudioModeAndSectionSwitch() {
        signIn(1);
        CoursePlayActivity a = open(1, 101);
        assertTrue(run(5000, () -> a.vodPlayer.isPlaying()));
        a.findViewById(R.id.video_share_image).performClick();
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("1.1 会计的概念", share.getStringExtra("ShareTitle"));
        a.findViewById(R.id.half_full_screen_image_view).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        a.findViewById(R.id.video_speed_tv).performClick();
        // One click on the speed control must step it to 1.25X.
        assertEquals("1.25X", ((TextView) a.findViewById(R.id.video_speed_tv)).getText().toString());
        a.findViewById(R.id.change_audio).performClick();
        assertTrue("audio mode", run(5000, () -> a.findViewById(R.id.audio_mode_view).getVisibility() == View.VISIBLE));
        assertTrue(run(5000, () -> a.vodPlayer.isPlaying()));
        // In both uses here the arguments act as zero-based group and item positions: (1, 0) gives
        // 111, which the message calls 2.1, and (0, 2) gives 103.
        a.catalogFragment.updatePlayState(1, 0);
        assertTrue("switched to 2.1", run(5000, () -> playing(a) == 111 && a.vodPlayer.isPlaying()));
        assertTrue("exit beat of the left section", run(3000, () -> record(101) != null));
    }

    /** The face check screen the player started, with this colour in front of the camera (one NV21 frame of 30x40). */
    private FaceRecognitionActivity photograph(Intent face, int r, int g, int b) throws ReflectiveOperationException {
        FaceRecognitionActivity f = Robolectric.buildActivity(FaceRecognitionActivity.class, face).setup().get();
        f.findViewById(com.velmemex.base.R.id.take_photo).performClick();
        // The camera is reached by name through private fields, mernakeCamera on the face screen
        // and mCamera on MernakeCamera, so renaming either breaks this.
        Field cameraOwner = FaceRecognitionActivity.class.getDeclaredField("mernakeCamera");
        Field cameraField = MernakeCamera.class.getDeclaredField("mCamera");
        cameraOwner.setAccessible(true);
        cameraField.setAccessible(true);
        Camera camera = (Camera) cameraField.get(cameraOwner.get(f));
        Camera.Parameters parameters = camera.getParameters();
        // The preview size is set to 30x40 so it matches the frame passed below.
        parameters.setPreviewSize(30, 40);
        camera.setParameters(parameters);
        // NV21 size for 30x40: 1200 Y bytes, then 600 bytes of interleaved V and U, 1800 in all.
        byte[] frame = new byte[30 * 40 * 3 / 2];
        // These are the integer BT.601 RGB-to-YUV formulas. For (224, 172, 105): Y = 16 + 39597 /
        // 256 = 170, V = 128 + 7030 / 256 = 155, and U = 128 + (-9480) / 256 = 91, since Java's
        // division truncates toward zero.
        Arrays.fill(frame, 0, 1200, (byte) (16 + (66 * r + 129 * g + 25 * b) / 256));
        for (int i = 1200; i < frame.length; i += 2) {
            // After the Y plane, even offsets hold V and odd ones hold U, which is the NV21 order.
            frame[i] = (byte) (128 + (112 * r - 94 * g - 18 * b) / 256);
            frame[i + 1] = (byte) (128 + (-38 * r - 74 * g + 112 * b) / 256);
        }
        // Hands the frame to the camera's preview callback as if the camera had delivered it.
        shadowOf(camera).invokePreviewCallback(frame);
        return f;
    }

    private Intent faceAsked(CoursePlayActivity a) {
        // A one-slot array lets the lambda store the intent it finds.
        Intent[] started = new Intent[1];
        assertTrue("face check asked", run(5000, () -> {
            // Each poll pops one for-result start. Starts for other activities are dropped, and
            // the loop ends once a face screen start is seen.
            ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
            if (r != null && FaceRecognitionActivity.class.getName().equals(r.intent.getComponent().getClassName())) {
                started[0] = r.intent;
            }
            return started[0] != null;
        }));
        return started[0];
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void firstEntryFaceCheckLetsOnlyAMatchingFacePlay() throws ReflectiveOperationException {
        // Permissions, the camera feature and a front camera with id 0 are set up before the face
        // screen needs them.
        BaseTestKit.grantManifestPermissions();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        UserStudyTests.signIn("13800000001", "abc123");
        row(studyTab(2, "1.1 税法的概念"), "1.1 税法的概念").performClick();
        CoursePlayActivity a = started();
        Intent face = faceAsked(a);
        assertFalse(a.vodPlayer.isPlaying());

        FaceRecognitionActivity other = photograph(face, 40, 60, 200);
        // The first colour must bring up a showing MaterialDialog, and its NEGATIVE button is
        // clicked before the result is passed on.
        assertTrue(run(5000, () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        // Robolectric does not deliver activity results itself, so the face screen's result code
        // and intent are passed to the player by hand.
        shadowOf(a).receiveResult(face, shadowOf(other).getResultCode(), shadowOf(other).getResultIntent());
        // until is always false, so this moves the clock 1000 ms and then idles for 3 s of real
        // time. The false return is ignored.
        run(1000, () -> false);
        a.findViewById(R.id.video_play_pause_image).performClick();
        // Pressing play after a failed check must ask for a face again, and the player must stay
        // stopped.
        Intent again = faceAsked(a);
        assertFalse("no match, no play", a.vodPlayer.isPlaying());

        FaceRecognitionActivity same = photograph(again, 224, 172, 105);
        assertTrue(run(5000, same::isFinishing));
        shadowOf(a).receiveResult(again, shadowOf(same).getResultCode(), shadowOf(same).getResultIntent());
        run(1500, () -> false);
        a.findViewById(R.id.video_play_pause_image).performClick();
        assertTrue("match plays", run(5000, () -> a.vodPlayer.isPlaying()));
    }

    @Test
    public void usedUpTimeBudgetStopsPlaybackAndClosesThePlayer() {
        signIn(3);
        CoursePlayActivity a = open(3, 301);
        assertTrue(run(5000, () -> a.vodPlayer.isPlaying()));
        // The limit dialog must show within 20 s of clock. The day-budget test records 12 seconds
        // as class 3's whole daily budget.
        assertTrue("limit dialog", run(20000, () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        assertFalse(a.vodPlayer.isPlaying());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The POSITIVE click must finish the player.
        assertTrue(a.isFinishing());
    }

    @Test
    public void onlineCheckPushedByTheBackendIsAnswered() {
        signIn(4);
        CoursePlayActivity a = open(4, 401);
        // Robolectric only records started services, so the test builds CourseWebSocketService
        // from that intent and runs its start command with flags 0 and start id 1.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(CourseWebSocketService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(CourseWebSocketService.class, start).create().startCommand(0, 1);
        assertTrue(run(5000, () -> a.vodPlayer.isPlaying()));
        // Within 30 s of clock the backend must have exactly one check, and a dialog must be
        // showing.
        assertTrue("check pushed", run(30000, () -> backend.list("vodOnlineChecks").size() == 1
                && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertFalse("window check pauses", a.vodPlayer.isPlaying());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The check is read once, and the poll below watches that same object's Answered field.
        JsonObject check = backend.list("vodOnlineChecks").get(0).getAsJsonObject();
        assertTrue("answered", run(5000, () -> check.get("Answered").getAsBoolean()));
    }

    @Test
    public void localStudyRecordsAreSyncedWhenThePlayerOpens() {
        signIn(1);
        int before = seconds(102);
        CourseUtils.saveUserSelecCourseID(1);
        LocalStatisticsManager m = LocalStatisticsManager.getInstance();
        // A local record for section 102 is created, timed across 1100 ms of the app's clock,
        // updated and closed, so the next player has a record to sync. After that, the backend's
        // StudySeconds must rise by exactly 2.
        m.insertRecords(102, 0, false, "course 1", "1.2", 2, 1002, app);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // the records time the viewing on the wall clock (the app's here)
        m.updateRecords(5, false);
        m.onDestroy(false);
        CoursePlayActivity a = open(1, 101);
        assertTrue("synced", run(5000, () -> seconds(102) == before + 2));
        assertTrue("then the player opens the section", run(5000, () -> playing(a) == 101));
    }

    @Test
    public void onMobileDataThePlayerAsksBeforePlaying() {
        wifi(false);
        signIn(1);
        CoursePlayActivity a = open(1, 101);
        assertTrue("4G dialog", run(5000, () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        // The clock moves 1 s past the dialog's appearance to show that playback did not start
        // behind it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the checks at the start of play
        assertFalse(a.vodPlayer.isPlaying());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        assertTrue("continue plays", run(5000, () -> a.vodPlayer.isPlaying()));
    }

    @Test
    public void studyTabSectionRowsOpenThePlayerOnTheirSectionAndTab() {
        UserStudyTests.signIn("13800000002", "pass456");
        View row = row(studyTab(1, "1.2 会计的职能"), "1.2 会计的职能");
        // The row's lecture and exercise buttons each start their own player, whose ViewPager
        // opens on item 1 and item 2. The row itself opens a player that plays 1.2, section 102.
        row.findViewById(R.id.section_lecture).performClick();
        assertEquals("lecture tab", 1, started().viewPager.getCurrentItem());
        row.findViewById(R.id.section_exercise).performClick();
        assertEquals("practice tab", 2, started().viewPager.getCurrentItem());
        row.performClick();
        CoursePlayActivity a = started();
        assertTrue(run(5000, () -> playing(a) == 102 && a.vodPlayer.isPlaying()));
    }

    @Test
    public void sectionRowsRefuseAfterTheDaysBudgetAndBeforeTheirPredecessorIsWatched() {
        UserStudyTests.signIn("13800000001", "abc123");
        JsonObject day = new JsonObject();
        day.addProperty("UserId", 1);
        day.addProperty("CourseId", 3);
        // Today's date is formatted yyyy-MM-dd in the default time zone, so the entry counts for
        // the day the row is clicked.
        day.addProperty("Date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        day.addProperty("Seconds", 12); // class 3's whole daily budget
        backend.list("courseDays").add(day);
        row(studyTab(3, "1.1 经济法的概念"), "1.1 经济法的概念").performClick();
        assertEquals("今日观看时长已用完", ShadowToast.getTextOfLatestToast());
        // A refused row starts nothing, so the application's start queue stays empty.
        assertNull(shadowOf(app).getNextStartedActivity());

        View inOrder = studyTab(5, "1.2 登记账簿"); // class 5 watches in order
        row(inOrder, "1.2 登记账簿").performClick();
        assertEquals("前序小节还未看完,请按小节顺序观看", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        row(inOrder, "1.1 填制凭证").performClick();
        // In order, the first section 1.1 is allowed and opens the player on section 601.
        assertEquals(601, started().sectionId);
    }

    @Test
    public void signInElsewhereStopsPlaybackAndAsksToSignInAgain() {
        signIn(1);
        CoursePlayActivity a = open(1, 101);
        assertTrue(run(5000, () -> a.vodPlayer.isPlaying()));
        // Signing the same user in again on the backend is what the player must notice as a
        // sign-in elsewhere, within 25 s of clock.
        backend.signIn(backend.find("users", "Phone", "13800000001"));
        assertTrue("re-login dialog", run(25000, () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        assertFalse(a.vodPlayer.isPlaying());
    }

    @Test
    public void inOrderASectionWithoutVideoIsBlockedOnlyBySectionsBeforeIt() {
        signIn(5); // class 5 watches in order; 1.1 (watched to its end here) and 1.2 are watched, 2.1 (after 1.3) is not
        // record(101) must exist in the reset data; otherwise this throws a NullPointerException.
        record(101).addProperty("StudySeconds", 30);
        CoursePlayActivity a = open(1, 101);
        assertTrue(run(5000, () -> playing(a) == 101));
        a.catalogFragment.updatePlayState(0, 2);
        assertTrue("1.3 (no video) opens", run(3000, () -> playing(a) == 103));
    }
}

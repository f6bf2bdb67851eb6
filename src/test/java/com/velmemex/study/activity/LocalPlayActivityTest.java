package com.velmemex.study.activity;

import static com.velmemex.study.fragment.DownloadFragmentTest.downloaded;
import static com.velmemex.user.UserStudyTests.await;
import static com.velmemex.user.UserStudyTests.container;
import static com.velmemex.user.UserStudyTests.signIn;
import static com.velmemex.user.UserStudyTests.start;
import static com.velmemex.user.UserStudyTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velmemex.backend.Backend;
import com.velmemex.base.statistics.LocalStatisticsManager;
import com.velmemex.study.R;
import com.velmemex.study.fragment.DownloadFragment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.base.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.velmemex.base.statistics.LocalStatisticsManager") // its wall clock is the app's clock
public class LocalPlayActivityTest {

    /** Lets the player run in half-second steps of the app's clock until the condition holds. */
    private static void play(BooleanSupplier until) {
        for (int step = 0; step < 200 && !until.getAsBoolean(); step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertTrue("not reached in time", until.getAsBoolean());
    }

    private static JsonObject studyRecord(Backend backend) {
        for (JsonElement e : backend.list("studyRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("UserId").getAsInt() == 1 && r.get("SectionId").getAsInt() == 101) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void aDownloadedVideoPlaysOfflineAndItsStudyTimeIsRecordedLocallyAndSynced() throws IOException {
        Backend backend = signIn("13800000001", "abc123");
        downloaded();
        ContainerActivity downloads = start(ContainerActivity.class, container(DownloadFragment.class.getName(), null));
        View list = downloads.getWindow().getDecorView();
        await(() -> text(list, "1.1 会计的概念") != null);
        ((View) text(list, "1.1 会计的概念").getParent()).performClick();
        Intent intent = shadowOf(downloads).getNextStartedActivity();

        // The backend answers each request before the app's clock moves on.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        LocalPlayActivity player = Robolectric.buildActivity(LocalPlayActivity.class, intent).setup().get();
        // permission, class settings and the section come from the backend; then the local file plays from the
        // section's last study point (12 s) and a local record is kept while it plays
        play(() -> LocalStatisticsManager.getInstance().getRecordsSize() > 0);
        assertEquals("00:30", ((TextView) player.findViewById(R.id.play_control_right_all_time)).getText().toString());
        play(() -> player.findViewById(R.id.video_replay_image).getVisibility() == View.VISIBLE);
        // the exit at the end syncs the local records
        play(() -> LocalStatisticsManager.getInstance().getRecordsSize() == 0);
        JsonObject record = studyRecord(backend);
        assertTrue(record.get("IsFinish").getAsBoolean());
        assertEquals(12 + 18, record.get("StudySeconds").getAsInt());
    }
}

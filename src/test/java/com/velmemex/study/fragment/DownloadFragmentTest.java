/*
 * Tests the download list screen against the test backend and the "study_downloads" preferences
 * store. One test writes a finished download straight into the store. It then checks that the row
 * starts the local player with the file path and section id, and that the in-progress tab is
 * empty. The other test sets the backend's download rule to zero downloads and tries a download
 * from the course screen. The in-progress tab must then show that download as failed at 0%.
 */
package com.velmemex.study.fragment;

import static com.velmemex.user.UserStudyTests.await;
import static com.velmemex.user.UserStudyTests.container;
import static com.velmemex.user.UserStudyTests.signIn;
import static com.velmemex.user.UserStudyTests.start;
import static com.velmemex.user.UserStudyTests.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.velmemex.backend.Backend;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.course.activity.CourseDownloadActivity;
import com.velmemex.study.entity.DownloadVideoBean;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadFragmentTest {

    /** Taps the section on course 1's download screen (class 1 selected), as the course player's download entry opens it. */
    private static void downloadFromTheCourseScreen(String section, String state) {
        // Class 1 is saved as the selected class before the course screen starts, as the javadoc
        // requires.
        ClassInfoBean selected = new ClassInfoBean();
        selected.setClassId(1);
        UserClassInfoUtils.saveUserSelectClassInfo(selected);
        View screen = start(CourseDownloadActivity.class, new Intent(RuntimeEnvironment.getApplication(), CourseDownloadActivity.class)
                .putExtra("CourseId", 1)).getWindow().getDecorView();
        await(() -> text(screen, section) != null);
        text(screen, section).performClick();
        // After the tap, the row's text becomes the section name, two spaces and the state text.
        // Waiting for that exact string confirms the tap took effect.
        await(() -> text(screen, section + "  " + state) != null);
    }

    /** Section 1.1's video in the download store as a finished download leaves it: its file (30 s of media) and record. */
    public static DownloadVideoBean downloaded() throws IOException {
        // The file sits in a "videos" folder under the app's files dir and is named after video id
        // 1001, the same id given to the bean below.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "videos/1001.mp4");
        file.getParentFile().mkdirs();
        // Writes 480000 zero bytes (30 × 16000), sized as the javadoc's 30 s of media.
        Files.write(file.toPath(), new byte[30 * 16000]);
        DownloadVideoBean video = new DownloadVideoBean(1001, 1, 1, 101, "1.1 会计的概念", null);
        video.setFilePath(file.getAbsolutePath());
        video.setState(DownloadVideoBean.STATE_FINISHED);
        // Overwrites the whole "download_list" entry with a one-element JSON array, so any record
        // stored there before is dropped.
        SPUtils.getInstance("study_downloads").put("download_list", new Gson().toJson(List.of(video)));
        return video;
    }

    @Test
    public void aDownloadedVideoIsListedAndOpensTheOfflinePlayer() throws IOException {
        signIn("13800000001", "abc123");
        DownloadVideoBean video = downloaded();
        ContainerActivity activity = start(ContainerActivity.class, container(DownloadFragment.class.getName(), null));
        View root = activity.getWindow().getDecorView();
        await(() -> text(root, "1.1 会计的概念") != null);
        ((View) text(root, "1.1 会计的概念").getParent()).performClick();
        // getNextStartedActivity removes the intent it returns, so each start is checked only
        // once.
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.velmemex.study.activity.LocalPlayActivity", play.getComponent().getClassName());
        assertEquals(video.getFilePath(), play.getStringExtra("KEY_PLAY_LOCAL_VIDEO_PATH"));
        assertEquals(101, play.getIntExtra("KEY_PLAY_LOCAL_VIDEO_SECTIONID", 0));
        // Switches to the in-progress tab. With only a finished download stored, it must show the
        // empty text.
        text(root, "下载中").performClick();
        await(() -> text(root, "暂无视频") != null);
    }

    @Test
    public void aVideoWhoseDownloadsAreUsedUpFails() {
        Backend backend = signIn("13800000001", "abc123");
        // MaxTimes 0 in the backend's download rule allows no downloads. The course screen's
        // attempt therefore ends in the failed state.
        backend.object("downloadRule").addProperty("MaxTimes", 0);
        downloadFromTheCourseScreen("1.2 会计的职能", "下载失败");
        ContainerActivity activity = start(ContainerActivity.class, container(DownloadFragment.class.getName(), null));
        View root = activity.getWindow().getDecorView();
        text(root, "下载中").performClick();
        // A failed entry shows its state followed by its progress, here 0%.
        await(() -> text(root, "下载失败 0%") != null);
    }
}

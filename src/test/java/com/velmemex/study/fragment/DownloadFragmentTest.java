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

import com.velmemex.backend.Backend;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.course.activity.CourseDownloadActivity;
import com.velmemex.study.download.VideoDownloadManager;
import com.velmemex.study.entity.DownloadVideoBean;

import java.io.File;

import me.goldze.mvvmhabit.base.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadFragmentTest {

    /** Taps the section on course 1's download screen (class 1 selected), as the course player's download entry opens it. */
    public static void downloadFromTheCourseScreen(String section, String state) {
        ClassInfoBean selected = new ClassInfoBean();
        selected.setClassId(1);
        UserClassInfoUtils.saveUserSelectClassInfo(selected);
        View screen = start(CourseDownloadActivity.class, new Intent(RuntimeEnvironment.getApplication(), CourseDownloadActivity.class)
                .putExtra("CourseId", 1)).getWindow().getDecorView();
        await(() -> text(screen, section) != null);
        text(screen, section).performClick();
        await(() -> text(screen, section + "  " + state) != null);
    }

    @Test
    public void aDownloadedVideoIsListedAndOpensTheOfflinePlayer() {
        Backend backend = signIn("13800000001", "abc123");
        downloadFromTheCourseScreen("1.1 会计的概念", "已下载");
        VideoDownloadManager manager = VideoDownloadManager.getInstance(RuntimeEnvironment.getApplication());
        DownloadVideoBean video = manager.getFinished().get(0);
        assertEquals(30 * 16000, new File(video.getFilePath()).length());
        assertEquals(1, backend.find("videoDownloads", "VideoId", 1001).get("Count").getAsInt());

        ContainerActivity activity = start(ContainerActivity.class, container(DownloadFragment.class.getName(), null));
        View root = activity.getWindow().getDecorView();
        await(() -> text(root, "1.1 会计的概念") != null);
        ((View) text(root, "1.1 会计的概念").getParent()).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.velmemex.study.activity.LocalPlayActivity", play.getComponent().getClassName());
        assertEquals(video.getFilePath(), play.getStringExtra("KEY_PLAY_LOCAL_VIDEO_PATH"));
        assertEquals(101, play.getIntExtra("KEY_PLAY_LOCAL_VIDEO_SECTIONID", 0));
        text(root, "下载中").performClick();
        await(() -> text(root, "暂无视频") != null);
    }

    @Test
    public void aVideoWhoseDownloadsAreUsedUpFails() {
        Backend backend = signIn("13800000001", "abc123");
        backend.object("downloadRule").addProperty("MaxTimes", 0);
        downloadFromTheCourseScreen("1.2 会计的职能", "下载失败");
        ContainerActivity activity = start(ContainerActivity.class, container(DownloadFragment.class.getName(), null));
        View root = activity.getWindow().getDecorView();
        text(root, "下载中").performClick();
        await(() -> text(root, "下载失败 0%") != null);
    }
}

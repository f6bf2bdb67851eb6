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
import com.velmemex.educationapp.BuildConfig;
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

    /** What the course's download screen hands over for section 101 (30 s of video). */
    private static DownloadVideoBean section101() {
        return new DownloadVideoBean(1001, 1, 1, 101, "1.1 会计的概念", BuildConfig.BaseUrl + "media/section101_0.mp4#t=0,30");
    }

    @Test
    public void aDownloadedVideoIsListedAndOpensTheOfflinePlayer() {
        Backend backend = signIn("13800000001", "abc123");
        VideoDownloadManager manager = VideoDownloadManager.getInstance(RuntimeEnvironment.getApplication());
        manager.start(section101());
        await(() -> manager.getFinished().size() == 1);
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
        VideoDownloadManager manager = VideoDownloadManager.getInstance(RuntimeEnvironment.getApplication());
        manager.start(new DownloadVideoBean(1002, 1, 1, 102, "1.2 会计的职能", BuildConfig.BaseUrl + "media/section102_0.mp4#t=0,20"));
        await(() -> manager.find(1002).getState() == DownloadVideoBean.STATE_FAILED);
        ContainerActivity activity = start(ContainerActivity.class, container(DownloadFragment.class.getName(), null));
        View root = activity.getWindow().getDecorView();
        text(root, "下载中").performClick();
        await(() -> text(root, "下载失败 0%") != null);
    }
}

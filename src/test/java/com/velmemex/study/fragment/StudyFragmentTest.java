/*
 * Tests the study tab as the main screen hosts it: resolved by its route and placed in the
 * container with class 1 selected. It checks that the recent-study rows, the chapter list's
 * watched time and the unread badge all come from the backend. A recent row must open the course
 * player for its section. When the backend's study seconds change and the refresh message is sent,
 * the chapter list must reload. Other tests check that each menu icon starts its screen, and that
 * a signed-out user sees the empty recent-study text.
 */
package com.velmemex.study.fragment;

import static com.velmemex.user.UserStudyTests.await;
import static com.velmemex.user.UserStudyTests.container;
import static com.velmemex.user.UserStudyTests.fragmentName;
import static com.velmemex.user.UserStudyTests.signIn;
import static com.velmemex.user.UserStudyTests.start;
import static com.velmemex.user.UserStudyTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.backend.Backend;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.utils.UserClassInfoUtils;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StudyFragmentTest {

    private static ContainerActivity openStudyTab() {
        return start(ContainerActivity.class, container(StudyFragment.class.getName(), null));
    }

    @Test
    public void studyTabShowsRecentStudyAndTheUnreadBadgeAndReloadsChaptersWhenThePlayerCloses() {
        Backend backend = signIn("13800000001", "abc123");
        ClassInfoBean selected = new ClassInfoBean();
        selected.setClassId(1); // as the main screen leaves it: class 1's chapter list heads the tab
        UserClassInfoUtils.saveUserSelectClassInfo(selected);
        // the tab as the main screen gets it: by its route
        Object tab = ARouter.getInstance().build("/StudyFragment/Study").navigation();
        View root = start(ContainerActivity.class, container(tab.getClass().getName(), null)).getWindow().getDecorView();
        // Waits for both the recent row's progress text and the chapter list's watched time before
        // anything is asserted.
        await(() -> text(root, "已学40%  0分钟") != null && text(root, "已学00:12") != null);
        assertNotNull(text(root, "已学100%  0分钟"));
        // three unread messages, shown on the 消息 icon only
        assertNotNull(text(root, "3"));
        assertNull(text(root, "暂无学习记录"));
        // the recent row of 1.1 (the chapter list above has a row of that name too)
        View recent = (View) text(root, "已学40%  0分钟").getParent();
        assertNotNull(text(recent, "1.1 会计的概念"));
        recent.performClick();
        // The player start is read from the application's shadow, not the container's.
        Intent course = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.velmemex.course.activity.CoursePlayActivity", course.getComponent().getClassName());
        assertEquals(101, course.getIntExtra("KEY_SECTION_ID", 0));
        // 13 s more of 1.1 watched; the player's close reloads the chapter list
        backend.list("studyRecords").get(0).getAsJsonObject().addProperty("StudySeconds", 25);
        // Sends the same refresh message the player's close sends, without starting a player.
        Messenger.getDefault().sendNoMsg("course_list_refresh");
        await(() -> text(root, "已学00:25") != null);
    }

    @Test
    public void menuIconsOpenTheirScreens() {
        signIn("13800000001", "abc123");
        ContainerActivity host = openStudyTab();
        View root = host.getWindow().getDecorView();
        await(() -> text(root, "消息") != null);
        ((View) text(root, "消息").getParent()).performClick();
        // fragmentName reads the fragment extra from the container intent that the tap started.
        assertEquals(MessageFragment.class.getName(), fragmentName(shadowOf(host).getNextStartedActivity()));
        ((View) text(root, "我的下载").getParent()).performClick();
        assertEquals(DownloadFragment.class.getName(), fragmentName(shadowOf(host).getNextStartedActivity()));
        ((View) text(root, "课程表").getParent()).performClick();
        // The schedule is its own activity, so its component class name is compared.
        assertEquals("com.velmemex.study.activity.ScheduleActivity", shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedOutShowsNoRecentStudy() {
        // Signs out only through the login flag, with no backend started. The empty text is
        // checked at once, without await.
        SPUtils.getInstance().put("IS_LOGIN", false);
        View root = openStudyTab().getWindow().getDecorView();
        assertNotNull(text(root, "暂无学习记录"));
    }
}

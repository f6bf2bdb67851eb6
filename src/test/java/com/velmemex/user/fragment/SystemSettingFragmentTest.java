/*
 * Tests the settings screens without signing in. The system settings show the version, and the
 * play settings row starts a container for PlaySettingFragment. In that fragment, the video
 * checkbox reflects the stored play mode, and a click flips both the box and the preference.
 */
package com.velmemex.user.fragment;

import static com.velmemex.user.UserStudyTests.container;
import static com.velmemex.user.UserStudyTests.fragmentName;
import static com.velmemex.user.UserStudyTests.start;
import static com.velmemex.user.UserStudyTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;

import com.velmemex.base.utils.UserInfoUtils;

import me.goldze.mvvmhabit.base.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemSettingFragmentTest {

    @Test
    public void settingsOpenPlaySettingsWhichSwitchTheCoursePlayersMode() {
        ContainerActivity settings = start(ContainerActivity.class, container(SystemSettingFragment.class.getName(), null));
        View root = settings.getWindow().getDecorView();
        assertNotNull(text(root, "1.0"));
        ((View) text(root, "播放设置").getParent()).performClick();
        assertEquals(PlaySettingFragment.class.getName(), fragmentName(shadowOf(settings).getNextStartedActivity()));

        // The mode is set to true first, so the box starts checked and one click must turn it off.
        UserInfoUtils.setUserVideoPlayMode(true);
        ContainerActivity play = start(ContainerActivity.class, container(PlaySettingFragment.class.getName(), null));
        // The checkbox is the second child of the row that holds the label text.
        CheckBox video = (CheckBox) ((android.view.ViewGroup) text(play.getWindow().getDecorView(), "视频播放（关闭则只播放音频）").getParent()).getChildAt(1);
        assertTrue(video.isChecked());
        video.performClick();
        // The click writes the setting at once: the stored mode and the box are both false
        // afterward.
        assertFalse(UserInfoUtils.userVideoPlayMode());
        assertFalse(video.isChecked());
    }
}

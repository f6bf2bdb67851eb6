/*
 * Robolectric test of the class list screen, hosted in a ContainerActivity built from the
 * fragment's class name plus an arguments Bundle: it signs in, waits for the empty text 暂无班级, taps
 * 已报名, and expects both of the user's classes to appear while the empty text is gone.
 */
package com.velmemex.user.fragment;

import static com.velmemex.user.UserStudyTests.await;
import static com.velmemex.user.UserStudyTests.container;
import static com.velmemex.user.UserStudyTests.signIn;
import static com.velmemex.user.UserStudyTests.start;
import static com.velmemex.user.UserStudyTests.text;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.view.View;

import com.velmemex.base.global.BundleKey;

import me.goldze.mvvmhabit.base.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserClassFragmentTest {

    @Test
    public void savedTabListsNoClassUntilTheEnrolledTabIsTapped() {
        signIn("13800000001", "abc123");
        Bundle args = new Bundle();
        // With enter index 1 the screen opens on a list that is empty for this user, which is why
        // 暂无班级 is the first thing awaited.
        args.putInt(BundleKey.BUNDLE_KEY_ENTER_INDEX, 1);
        ContainerActivity activity = start(ContainerActivity.class, container(UserClassFragment.class.getName(), args));
        View root = activity.getWindow().getDecorView();
        await(() -> text(root, "暂无班级") != null);
        // The click happens only after 暂无班级 is shown, so it switches away from an already loaded
        // tab rather than racing the first load.
        text(root, "已报名").performClick();
        await(() -> text(root, "税法精讲班") != null);
        await(() -> text(root, "会计基础2026班") != null);
        // Both class names must be on screen first; only then is the empty text required to be
        // gone entirely, since text() must find no view with it.
        assertNull(text(root, "暂无班级"));
    }
}

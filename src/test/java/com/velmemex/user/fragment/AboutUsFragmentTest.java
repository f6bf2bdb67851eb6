/*
 * Tests the about screen without signing in. It must show the version, and its agreement entry
 * must start a web page whose H5Url begins with the agreement URL and a fromApp query. Ten taps on
 * the logo turn the FLAG_LOCAL_DEBUG_MODE preference on, and a long press turns it off. Each
 * change shows its toast.
 */
package com.velmemex.user.fragment;

import static com.velmemex.user.UserStudyTests.container;
import static com.velmemex.user.UserStudyTests.start;
import static com.velmemex.user.UserStudyTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.user.R;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutUsFragmentTest {

    @Test
    public void showsVersionAndOpensTheAgreementPage() {
        ContainerActivity activity = start(ContainerActivity.class, container(AboutUsFragment.class.getName(), null));
        View root = activity.getWindow().getDecorView();
        assertNotNull(text(root, "版本号：1.0"));
        text(root, "用户协议").performClick();
        Intent h5 = shadowOf(activity.getApplication()).getNextStartedActivity();
        // Only the prefix is checked; the fromApp value after it is not.
        assertTrue(h5.getStringExtra("H5Url").startsWith(BuildConfigHelper.getAgreementUrl() + "?fromApp="));
    }

    @Test
    public void tenQuickTapsTurnDebugLogOnAndALongPressTurnsItOff() {
        ContainerActivity activity = start(ContainerActivity.class, container(AboutUsFragment.class.getName(), null));
        View logo = activity.findViewById(R.id.activity_about_us_img);
        // The loop taps with no delay between taps. Nine taps must leave the flag off, and the
        // tenth turns it on.
        for (int i = 0; i < 9; i++) {
            logo.performClick();
        }
        assertFalse(SPUtils.getInstance().getBoolean("FLAG_LOCAL_DEBUG_MODE", false));
        logo.performClick();
        assertTrue(SPUtils.getInstance().getBoolean("FLAG_LOCAL_DEBUG_MODE", false));
        assertEquals("打开Debug日志", ShadowToast.getTextOfLatestToast());
        logo.performLongClick();
        // The default here is true, so a missing key would fail the check. The long press must
        // actually write false.
        assertFalse(SPUtils.getInstance().getBoolean("FLAG_LOCAL_DEBUG_MODE", true));
        assertEquals("关闭Debug日志", ShadowToast.getTextOfLatestToast());
    }
}

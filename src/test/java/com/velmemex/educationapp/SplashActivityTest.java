/*
 * Tests the splash screen's first-run consent dialog and its later routing by stored credentials.
 * launch() builds SplashActivity from the manifest's launcher intent. nextStarted() pumps the main
 * looper until a start appears on the application or on the splash, because the silent logins
 * answer from the IO thread. The preferences written before each launch choose the path: the
 * consent and first-run flags, then a phone and an MD5-hashed password, then a WeChat openId.
 */
package com.velmemex.educationapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.velmemex.backend.Backend;
import com.velmemex.base.utils.EncryptUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.main.R;
import com.velmemex.main.activity.GuideActivity;
import com.velmemex.main.activity.LoginActivityTest;
import com.velmemex.main.activity.MainActivity;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        LoginActivityTest.freshStart();
        Backend.start().reset();
    }

    /** Starts the app from its launcher intent. */
    static SplashActivity launch() {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** Runs the main looper until an activity start appears (the silent logins answer from the IO thread). */
    static Intent nextStarted(SplashActivity splash) {
        // A ten-second wall-clock limit; past it the loop gives back null, so a start that never
        // comes shows up as a failure in the caller.
        long end = System.currentTimeMillis() + 10000;
        Intent next;
        // The application is checked before the splash because routed screens start from the
        // application context; each assignment inside the condition leaves the found intent in
        // next.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null
                && (next = shadowOf(splash).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        return next;
    }

    @Test
    public void firstRunShowsConsentAndAgreeStoresItThenOpensTheGuide() {
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String text = ((TextView) dialog.findViewById(R.id.agreement_content)).getText().toString();
        // The text is passed as the assertion message, so a mismatch prints the whole dialog text.
        assertTrue(text, text.startsWith("欢迎使用维美教育") && text.endsWith("《用户协议》和《隐私政策》的内容"));
        assertEquals("不同意", ((TextView) dialog.findViewById(R.id.agreement_disagree)).getText().toString());
        TextView agree = dialog.findViewById(R.id.agreement_agree);
        assertEquals("同意", agree.getText().toString());

        agree.performClick();
        // Idling runs whatever the click posted before the checks below.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(SPUtils.getInstance().getBoolean("agree_agreement", false));
        assertFalse(dialog.isShowing());
        assertEquals(GuideActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Agreeing also sets first_login to false; the third test stores the same two flags and
        // the dialog is skipped.
        assertFalse(SPUtils.getInstance().getBoolean("first_login", true));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void disagreeEndsTheAppWithoutConsent() {
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Disagreeing closes the dialog and finishes the splash without starting any screen or
        // storing consent.
        dialog.findViewById(R.id.agreement_disagree).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("agree_agreement", false));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterRunsSkipTheDialogAndRouteByStoredCredentials() {
        SPUtils.getInstance().put("agree_agreement", true);
        SPUtils.getInstance().put("first_login", false);
        // No credentials: straight to the main screen.
        assertEquals(MainActivity.class.getName(), nextStarted(launch()).getComponent().getClassName());

        // A stored phone and password: the silent re-login signs in, then the main screen.
        SPUtils.getInstance().put("UserPhone", "13800000001");
        // The password is stored already hashed with MD5; the sign-in that follows lands as userId
        // 1.
        UserInfoUtils.savePassword(EncryptUtils.encryptMD5ToString("abc123"));
        assertEquals(MainActivity.class.getName(), nextStarted(launch()).getComponent().getClassName());
        assertTrue(SPUtils.getInstance().getBoolean("IS_LOGIN", false));
        assertEquals(1, SPUtils.getInstance().getInt("userId"));

        // A stored WeChat openId takes the WeChat sign-in instead.
        SPUtils.getInstance().put("IS_LOGIN", false);
        // The phone and password are still stored at this point, so the WeChat sign-in winning
        // shows as userId 2 instead of 1.
        SPUtils.getInstance().put("UserWxOpenId", "wx-openid-wangfang");
        assertEquals(MainActivity.class.getName(), nextStarted(launch()).getComponent().getClassName());
        assertTrue(SPUtils.getInstance().getBoolean("IS_LOGIN", false));
        assertEquals(2, SPUtils.getInstance().getInt("userId"));
    }
}

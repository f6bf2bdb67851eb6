/*
 * Tests the sign-in screen and provides helpers that the other main-screen tests reuse. freshStart
 * empties saved preferences, open routes through ARouter and builds the activity from the intent
 * it started, await drives the main looper until a condition holds, and awaitStarted returns the
 * next started activity. In setUp each test resets the Backend and opens the login page. The
 * password path walks the validation toasts in turn, registration reads the SMS code from the
 * Backend, and the WeChat path takes its openId from a system property that tearDown clears.
 */
package com.velmemex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.backend.Backend;
import com.velmemex.main.R;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private Backend backend;
    private LoginActivity login;

    @Before
    public void setUp() {
        // Preferences are emptied first, so IS_LOGIN, userId and the consent flag from an earlier
        // test do not carry into this one.
        freshStart();
        backend = Backend.start();
        backend.reset();
        login = open("/main/Login", LoginActivity.class);
    }

    @After
    public void tearDown() {
        // System properties are global to the JVM; left set, this openId would reach WeChat
        // sign-ins in later tests.
        System.clearProperty("wechat.openid");
    }

    /** Each test starts as a new process would: SPUtils' cached preferences are emptied. */
    public static void freshStart() {
        SPUtils.getInstance().clear();
    }

    /** Navigates the route as the app does and starts the activity from the intent ARouter sent. */
    static <T extends Activity> T open(String route, Class<T> cls) {
        // The start this causes lands in the application's started-activity queue, where
        // awaitStarted reads it; the class check fails early if the route maps to another screen.
        ARouter.getInstance().build(route).navigation();
        Intent intent = awaitStarted();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (answers come from the IO thread). */
    static void await(BooleanSupplier condition) {
        // The deadline is ten seconds of wall time. The loop exits as soon as the condition holds,
        // and the final assertTrue evaluates it again so that a timeout fails with "timed out"
        // instead of passing silently.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // Yielding gives the IO threads a turn to post their answers between idles.
            Thread.yield();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
        // Idling after setText lets work posted by text watchers, such as the phone number
        // grouping, finish before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        login.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app started (ARouter starts it from its interceptor thread through the main looper). */
    static Intent awaitStarted() {
        // The queue is peeked until something is there, then getNextStartedActivity removes that
        // entry so the following call sees the next start.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private void awaitMainScreen() {
        // Sign-in counts as complete only when all three hold: MainActivity started, the login
        // screen finishing, and IS_LOGIN saved.
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertTrue(SPUtils.getInstance().getBoolean("IS_LOGIN", false));
    }

    @Test
    public void passwordLoginChecksInputThenSignsInAndOpensMain() {
        // Each click fixes one more input, so the toasts appear as consent, empty phone, short
        // phone, empty password and then the server's answer.
        click(R.id.login_button);
        assertEquals("请先阅读并勾选同意《用户协议》和《隐私政策》", toast());
        click(R.id.login_check_box);
        click(R.id.login_button);
        assertEquals("手机号不能为空", toast());
        type(R.id.activity_login_phone_ed_text, "1380000");
        click(R.id.login_button);
        assertEquals("请输入正确的手机号", toast());
        type(R.id.activity_login_phone_ed_text, "13800000001");
        // The 11 digits are shown grouped 3-4-4 with spaces.
        assertEquals("138 0000 0001", ((TextView) login.findViewById(R.id.activity_login_phone_ed_text)).getText().toString());
        click(R.id.login_button);
        assertEquals("密码不能为空", toast());
        type(R.id.activity_login_password_ed_text, "wrong1");
        click(R.id.login_button);
        // A wrong password is rejected by the server, so its toast is awaited instead of being
        // read right after the click.
        await(() -> "账号或密码错误".equals(toast()));
        assertFalse(login.isFinishing());

        type(R.id.activity_login_password_ed_text, "abc123");
        click(R.id.login_button);
        awaitMainScreen();
        // In the reset data, userId 1 is the 13800000001 account.
        assertEquals(1, SPUtils.getInstance().getInt("userId"));
    }

    @Test
    public void registerWithSmsCodeThenSignsInAutomatically() {
        click(R.id.login_to_register);
        assertEquals("注册", ((TextView) login.findViewById(R.id.login_title)).getText().toString());
        click(R.id.login_check_box);
        type(R.id.activity_login_phone_ed_text, "13900000009");
        click(R.id.login_get_code);
        await(() -> "验证码已发送".equals(toast()));
        // The countdown ticks on the view model's own thread once a second.
        await(() -> {
            // Each poll moves the looper clock one second, so the countdown's first tick can
            // relabel the button.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            return ((TextView) login.findViewById(R.id.login_get_code)).getText().toString().endsWith("秒重新获取");
        });
        // The code is read from the Backend's record for that phone, since no SMS is sent.
        String code = backend.codeFor("13900000009");
        assertNotNull(code);
        type(R.id.login_code_ed_text, code);
        type(R.id.activity_login_password_ed_text, "abc");
        click(R.id.login_button);
        // The three-character password "abc" fails the 6-18 length rule.
        assertEquals("密码应由6-18位数字、大小写英文组成", toast());
        type(R.id.activity_login_password_ed_text, "newpass9");
        click(R.id.login_button);
        awaitMainScreen();
        assertNotNull(backend.find("users", "Phone", "13900000009"));
    }

    @Test
    public void weChatSignInLogsInABoundAccountAndBindsANewOne() {
        // This openId is bound to user 2 in the reset data, so the first tap signs in directly.
        System.setProperty("wechat.openid", "wx-openid-wangfang");
        click(R.id.login_check_box);
        click(R.id.login_we_chat);
        awaitMainScreen();
        assertEquals(2, SPUtils.getInstance().getInt("userId"));
        assertEquals("wx-openid-wangfang", SPUtils.getInstance().getString("UserWxOpenId"));

        // An openId no account has: the server answers 20014 and the screen turns to binding a phone.
        login = open("/main/Login", LoginActivity.class);
        System.setProperty("wechat.openid", "wx-openid-new-device");
        click(R.id.login_check_box);
        click(R.id.login_we_chat);
        await(() -> "绑定手机号".equals(((TextView) login.findViewById(R.id.login_title)).getText().toString()));
        click(R.id.login_check_box);
        type(R.id.activity_login_phone_ed_text, "13800000001");
        click(R.id.login_get_code);
        await(() -> backend.codeFor("13800000001") != null);
        // Appending a digit makes a code that cannot match, so the server refuses it and the
        // screen stays open.
        type(R.id.login_code_ed_text, backend.codeFor("13800000001") + "0");
        click(R.id.login_button);
        await(() -> "验证码错误".equals(toast()));
        assertFalse(login.isFinishing());
        type(R.id.login_code_ed_text, backend.codeFor("13800000001"));
        click(R.id.login_button);
        awaitMainScreen();
        assertEquals("绑定成功", toast());
        // Binding writes the new openId onto the existing 13800000001 user instead of creating an
        // account.
        assertEquals("wx-openid-new-device", backend.find("users", "Phone", "13800000001").get("OpenId").getAsString());
    }
}

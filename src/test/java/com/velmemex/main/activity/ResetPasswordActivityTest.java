/*
 * Follows the forgot-password path from the login screen. The reset activity is built from the
 * intent the login link started, and an over-long first input is rejected. An SMS code read from
 * the Backend is entered, then the new and confirm fields are checked against the password rule
 * and for a match before the reset succeeds. Success finishes the screen, leaves the token at -1
 * and stores the MD5 of the new password for that phone.
 */
package com.velmemex.main.activity;

import static com.velmemex.main.activity.LoginActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.velmemex.backend.Backend;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {
    private ResetPasswordActivity reset;

    private void type(int id, String text) {
        ((EditText) reset.findViewById(id)).setText(text);
    }

    /**
     * One idle after the click lets a locally raised toast show before the latest one is read;
     * server answers can take longer and are awaited by the caller.
     */
    private String submit() {
        reset.findViewById(R.id.reset_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void forgotPasswordResetsItWithAnSmsCode() {
        LoginActivityTest.freshStart();
        Backend backend = Backend.start();
        backend.reset();
        LoginActivity login = LoginActivityTest.open("/main/Login", LoginActivity.class);
        login.findViewById(R.id.login_forget_password).performClick();
        Intent intent = LoginActivityTest.awaitStarted();
        reset = Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup().get();
        // A first input longer than 18 characters (a paste) is refused: the field stays empty.
        type(R.id.reset_new_password, "abcdefghij0123456789");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((EditText) reset.findViewById(R.id.reset_new_password)).getText().toString());

        type(R.id.reset_phone_ed_text, "13800000001");
        reset.findViewById(R.id.reset_get_code).performClick();
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(R.id.reset_code_ed_text, backend.codeFor("13800000001"));
        // "new_pw!" holds an underscore and "!", which are outside digits and letters, so it fails
        // the rule even though its length of 7 is in range.
        type(R.id.reset_new_password, "new_pw!");
        type(R.id.reset_sure_password, "new_pw!");
        assertEquals("密码应由6-18位数字、大小写英文组成", submit());
        type(R.id.reset_new_password, "newpass1");
        // The confirm field still holds "new_pw!", so "newpass1" passes the format rule but no
        // longer matches.
        assertEquals("两次输入的密码不一致", submit());
        type(R.id.reset_sure_password, "newpass1");
        submit();
        await(() -> reset.isFinishing());
        assertEquals("密码重置成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("-1", UserInfoUtils.getToken());
        // equalsIgnoreCase lets the check pass whichever hex letter case each side uses.
        assertTrue(Backend.md5("newpass1").equalsIgnoreCase(backend.find("users", "Phone", "13800000001").get("PassWord").getAsString()));
    }
}

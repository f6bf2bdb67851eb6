/*
 * Tests the change-password form against the test backend. The backend stores each user's password
 * as an MD5 hash, read back with Backend.md5. A wrong old password is refused with a toast and the
 * screen stays open. The right one closes the screen and updates both the backend hash and the
 * locally saved hash. Too short or mismatched new passwords are refused on the device before any
 * request.
 */
package com.velmemex.user.fragment;

import static com.velmemex.user.UserStudyTests.await;
import static com.velmemex.user.UserStudyTests.container;
import static com.velmemex.user.UserStudyTests.signIn;
import static com.velmemex.user.UserStudyTests.start;
import static com.velmemex.user.UserStudyTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.velmemex.backend.Backend;
import com.velmemex.base.utils.EncryptUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.R;

import me.goldze.mvvmhabit.base.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordFragmentTest {

    /**
     * Fills the old, new and confirmation fields by id, then taps submit.
     */
    private static void type(View root, String old, String pwd, String again) {
        ((EditText) root.findViewById(R.id.change_password_old)).setText(old);
        ((EditText) root.findViewById(R.id.change_password_new)).setText(pwd);
        ((EditText) root.findViewById(R.id.change_password_confirm)).setText(again);
        text(root, "提交").performClick();
    }

    @Test
    public void wrongOldPasswordIsRefusedThenTheRightOneChangesIt() {
        Backend backend = signIn("13800000001", "abc123");
        ContainerActivity activity = start(ContainerActivity.class, container(ChangePasswordFragment.class.getName(), null));
        View root = activity.getWindow().getDecorView();

        type(root, "wrong1", "newpass8", "newpass8");
        // The backend refuses the wrong old password and the toast arrives asynchronously. The
        // screen stays open and the stored hash is still that of the old password.
        await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals(Backend.md5("abc123"), backend.find("users", "UserId", 1).get("PassWord").getAsString());

        type(root, "abc123", "newpass8", "newpass8");
        // Success closes the screen. The backend hash and the locally saved password must both be
        // the new password's MD5.
        await(activity::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Backend.md5("newpass8"), backend.find("users", "UserId", 1).get("PassWord").getAsString());
        assertEquals(EncryptUtils.encryptMD5ToString("newpass8"), UserInfoUtils.getPassword());
    }

    @Test
    public void shortOrUnconfirmedNewPasswordsNeverReachTheBackend() {
        Backend backend = signIn("13800000001", "abc123");
        ContainerActivity activity = start(ContainerActivity.class, container(ChangePasswordFragment.class.getName(), null));
        View root = activity.getWindow().getDecorView();
        // Both checks toast right away. Three characters fail the 6-character minimum, and a
        // differing confirmation fails the match check.
        type(root, "abc123", "123", "123");
        assertEquals("新密码不能少于6位", ShadowToast.getTextOfLatestToast());
        type(root, "abc123", "newpass8", "newpass9");
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        // An unchanged backend hash shows that no request was sent.
        assertTrue(Backend.md5("abc123").equals(backend.find("users", "UserId", 1).get("PassWord").getAsString()));
    }
}

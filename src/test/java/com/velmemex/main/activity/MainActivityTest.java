/*
 * Runs a returning user through the launch path. With consent and stored credentials in
 * preferences, SplashActivity started from the launcher intent leads straight to MainActivity.
 * MainActivity loads the class list and settings, offers the newer backend version in an update
 * dialog, and switches tabs both on click and on a Messenger message. When continue_login_key is
 * sent with a dead token, it signs in again.
 */
package com.velmemex.main.activity;

import static com.velmemex.main.activity.LoginActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.velmemex.backend.Backend;
import com.velmemex.base.BaseTestKit;
import com.velmemex.base.utils.EncryptUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.educationapp.SplashActivity;
import com.velmemex.main.R;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void mainScreenLoadsClassesAndSettingsOffersTheUpdateAndSignsInAgainOnContinue() {
        LoginActivityTest.freshStart();
        Backend backend = Backend.start();
        backend.reset();
        // These values are set on the version object after reset, so they last only for this test.
        backend.object("androidVersion").addProperty("VersionCode", 2);
        backend.object("androidVersion").addProperty("UpdateContent", "修复已知问题");
        // A returning user: consent given, phone and password stored by an earlier sign-in.
        SPUtils.getInstance().put("agree_agreement", true);
        SPUtils.getInstance().put("first_login", false);
        SPUtils.getInstance().put("UserPhone", "13800000001");
        // The password is stored as its MD5 hex string, the same form the login request sends.
        UserInfoUtils.savePassword(EncryptUtils.encryptMD5ToString("abc123"));
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Splash is launched with the package's launcher intent; with stored credentials it starts
        // MainActivity and not the guide or login.
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Intent index = LoginActivityTest.awaitStarted();
        assertEquals(MainActivity.class.getName(), index.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, index).setup().get();
        TextView className = main.findViewById(com.velmemex.base.R.id.top_bar_text_view);
        // The top bar shows the current class once the class list has loaded, and the class count
        // and three settings below are checked only after that wait.
        await(() -> "会计基础2026班".equals(className.getText().toString()));
        assertEquals(5, UserInfoUtils.getClassList().size());
        assertTrue(UserInfoUtils.isRemoveRepeatByIsFinished());
        assertTrue(UserInfoUtils.isShowDownloadVideoMode());
        assertEquals(1, UserInfoUtils.getProgressStyle());

        // The backend has version 2, this build is 1: the update dialog offers it.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("修复已知问题", ((TextView) update.findViewById(R.id.content)).getText().toString());
        assertEquals(View.VISIBLE, update.findViewById(R.id.update).getVisibility());
        // With update visible and update_only gone, the dialog also offers reject, which closes
        // it.
        assertEquals(View.GONE, update.findViewById(R.id.update_only).getVisibility());
        update.findViewById(R.id.reject).performClick();
        assertFalse(update.isShowing());

        // The tabs are the routed fragments: /HomeFragment/Home first, /UserFragment/Me on its tab.
        assertTrue(main.findViewById(R.id.main_tab_home).isSelected());
        // Tab fragments are added in the order their tabs are first opened: home at 0, then user
        // at 1 after tapping Me, with home hidden and not removed.
        assertEquals("HomeFragment", main.getSupportFragmentManager().getFragments().get(0).getClass().getSimpleName());
        main.findViewById(R.id.main_tab_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.main_tab_me).isSelected());
        assertEquals("UserFragment", main.getSupportFragmentManager().getFragments().get(1).getClass().getSimpleName());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0).isHidden());
        // "Study it" on the home tab asks for the study tab.
        me.goldze.mvvmhabit.bus.Messenger.getDefault().sendNoMsg("RETURN_TO_MEMBER_STUDY");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.main_tab_study).isSelected());
        assertEquals("StudyFragment", main.getSupportFragmentManager().getFragments().get(2).getClass().getSimpleName());
        View study = main.getSupportFragmentManager().getFragments().get(2).getView();
        await(() -> BaseTestKit.text(study, "2.1 资产") != null); // a section of the selected class in no recent row

        // A screen that finds the session gone asks to continue: the main screen signs in again.
        UserInfoUtils.setToken("-1");
        // -1 is the token the reset-password flow leaves after success, so here it marks the
        // session as gone, and the new sign-in must replace it.
        Messenger.getDefault().sendNoMsg("continue_login_key");
        await(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse("-1".equals(UserInfoUtils.getToken()));
    }
}

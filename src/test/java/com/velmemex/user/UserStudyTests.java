package com.velmemex.user;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velmemex.backend.Backend;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.utils.EncryptUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.main.request.LoginRequest;
import com.velmemex.main.service.ApiService;

import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the user and study tests share: a signed-in user, a fragment in MVVMHabit's container, waiting for the
 * backend's answers on the main looper, and finding views by their text.
 */
public final class UserStudyTests {
    private UserStudyTests() {
    }

    /** Resets the backend and signs in as the seeded user, as the login screen leaves it. */
    public static Backend signIn(String phone, String password) {
        Backend backend = Backend.start();
        backend.reset();
        UserInfoBean user = RetrofitClient.getInstance().create(ApiService.class)
                .Login(new LoginRequest(phone, EncryptUtils.encryptMD5ToString(password))).blockingFirst().getInfo();
        UserInfoUtils.saveUserInfo(user);
        UserInfoUtils.savePassword(EncryptUtils.encryptMD5ToString(password));
        SPUtils.getInstance().put("IS_LOGIN", true);
        return backend;
    }

    /** Runs the main looper until the condition holds (answers come from the IO thread). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** The container intent that opens the fragment, as the view models build it. */
    public static Intent container(String fragment, Bundle args) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, fragment);
        if (args != null) {
            intent.putExtra(ContainerActivity.BUNDLE, args);
        }
        return intent;
    }

    /** Starts the intent's activity (resumed) and returns it. */
    public static <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The fragment a container shows. */
    public static Fragment fragment(ContainerActivity activity) {
        return activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** The fragment named by a started container intent. */
    public static String fragmentName(Intent started) {
        return started == null ? null : started.getStringExtra(ContainerActivity.FRAGMENT);
    }

    /** The first shown view under root whose text is exactly text, else null. */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

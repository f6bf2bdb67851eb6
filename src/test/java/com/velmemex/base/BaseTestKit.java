package com.velmemex.base;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.backend.Backend;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.request.ReLoginRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.EncryptUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.activity.CoursePlayActivity;

import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shared steps of the base area's tests: a fresh backend with a signed-in user, waiting on the main looper, finding views. */
public final class BaseTestKit {
    private BaseTestKit() {
    }

    /** Resets the backend stand-in and signs the user in as the login screen does. */
    public static UserInfoBean signIn(String phone, String password) {
        Backend.start().reset();
        UserInfoBean user = RetrofitClient.getInstance().create(MineBaseService.class)
                .ReLogin(new ReLoginRequest(phone, EncryptUtils.encryptMD5ToString(password))).blockingFirst().getInfo();
        UserInfoUtils.saveUserInfo(user);
        SPUtils.getInstance().put("IS_LOGIN", true);
        return user;
    }

    /** Grants what the manifest asks for, as installing grants the normal permissions and the user allows the rest. */
    public static void grantManifestPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            shadowOf(app).grantPermissions(app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Selects the class and opens the course player on the section through its route, as a section row does. */
    public static CoursePlayActivity openPlayer(int classId, int courseId, int sectionId) {
        ClassInfoBean selected = new ClassInfoBean();
        selected.setClassId(classId);
        UserClassInfoUtils.saveUserSelectClassInfo(selected);
        Bundle section = new Bundle();
        section.putInt("KEY_COURSE_ID", courseId);
        section.putInt("KEY_SECTION_ID", sectionId);
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/courseActivity/coursePlay").with(section).navigation(app);
        return Robolectric.buildActivity(CoursePlayActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** Runs the main looper until the condition holds (answers arrive from the IO thread). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** The first visible view under root showing exactly this text. */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

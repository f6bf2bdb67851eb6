/*
 * Checks that ARouter paths resolve to their activities and that the extras given to the route
 * builder land in the target's fields. Backend.start() runs before navigating. Each navigation
 * records a started intent on the application; open() takes that intent, checks its target and
 * builds it into a live activity, so field() can read the injected values by reflection.
 */
package com.velmemex.educationapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.backend.Backend;
import com.velmemex.base.activity.PayResultActivity;
import com.velmemex.main.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Routes registered at start open their activity with the extras injected. */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    private Activity open(Class<? extends Activity> type) {
        // Routed screens are started from the application context, so the intent comes from the
        // application's shadow and not from an activity's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The fields are read only after setup() has taken the activity through to resumed.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Object field(Object target, String name) throws Exception {
        // getDeclaredField looks only at the activity's own class, so each field checked must be
        // declared there and not inherited.
        java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    @Test
    public void routesOpenTheirActivitiesWithExtras() throws Exception {
        Backend.start();
        ARouter.getInstance().build("/main/Login").withBoolean("toLastPage", true).navigation();
        assertEquals(true, field(open(LoginActivity.class), "toLastPage"));

        ARouter.getInstance().build("/base/PayResult").withString("goodName", "Accounting").withString("orderNum", "NO1")
                .withInt("goodId", 7).navigation();
        Activity result = open(PayResultActivity.class);
        assertEquals("Accounting", field(result, "goodName"));
        assertEquals("NO1", field(result, "orderNum"));
        assertEquals(7, field(result, "goodId"));
    }
}

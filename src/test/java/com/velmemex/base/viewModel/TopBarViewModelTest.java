/*
 * Drives the main screen's top bar through one session. After sign-in it waits for the class name
 * and for the institution's phone, watermark and logo to be stored. It switches tabs to check
 * which of logo, search and class name show, and switches the selected class through the study
 * tab's popup. Finally it opens search and the exam calendar. started() pairs a main-looper idle
 * with popping the application's next started activity.
 */
package com.velmemex.base.viewModel;

import static com.velmemex.base.BaseTestKit.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velmemex.backend.Backend;
import com.velmemex.base.BaseTestKit;
import com.velmemex.base.R;
import com.velmemex.base.activity.H5Activity;
import com.velmemex.base.activity.SearchActivity;
import com.velmemex.base.utils.SharedLocalUtils;
import com.velmemex.main.activity.MainActivity;

import java.time.Duration;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopBarViewModelTest {

    private static Intent started() {
        // Idling first runs any start posted to the main looper, so the queue already holds it
        // when read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void mainScreenTopBarLoadsBrandingSwitchesClassAndOpensSearchAndCalendar() {
        BaseTestKit.signIn("13800000001", "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        TextView className = main.findViewById(R.id.top_bar_text_view);
        await(() -> "会计基础2026班".equals(className.getText().toString()));
        await(() -> "010-12345678".equals(SPUtils.getInstance().getString("TrainingInstitutionTel")));
        assertEquals("http://127.0.0.1:18765/h5/watermark.png", SharedLocalUtils.getWaterMarking());
        assertEquals("http://127.0.0.1:18765/h5/logo.png", SharedLocalUtils.getTrainingLogo());

        // The home tab shows the search and the served logo; the class name shows on the other tabs.
        View root = main.getWindow().getDecorView();
        assertFalse(main.findViewById(R.id.top_bar_right_layout).isShown());
        ImageView logo = main.findViewById(R.id.top_bar_logo_image_view);
        // The logo counts as loaded only once the ImageView holds a BitmapDrawable, not merely
        // when it is visible.
        await(() -> logo.isShown() && logo.getDrawable() instanceof BitmapDrawable);
        main.findViewById(R.id.main_tab_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(className.isShown());
        assertNull(BaseTestKit.text(root, "搜索课程"));

        // The study tab's class switcher lists the user's five classes; choosing the other one is saved on the backend.
        main.findViewById(R.id.main_tab_study).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(logo.isShown());
        assertNotNull(BaseTestKit.text(root, "会计基础2026班"));
        BaseTestKit.text(root, "切换班级").performClick();
        // The clock moves one second before the latest popup window is read, and the click is
        // expected to have shown that popup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.class_pop_window_list);
        assertEquals(5, list.getAdapter().getCount());
        // getView builds a row for position 1 to pass as the clicked view. Position 1 is the
        // second class, which the following waits expect to be 税法精讲班, with class id 2 saved for
        // user 1.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        await(() -> BaseTestKit.text(root, "税法精讲班") != null);
        await(() -> Backend.start().find("users", "UserId", 1).get("SelectClassId").getAsInt() == 2);

        main.findViewById(R.id.main_tab_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BaseTestKit.text(root, "搜索课程").performClick();
        assertEquals(SearchActivity.class.getName(), started().getComponent().getClassName());
        main.findViewById(R.id.top_bar_calendar).performClick();
        Intent calendar = started();
        assertEquals(H5Activity.class.getName(), calendar.getComponent().getClassName());
        // Only the prefix up to instId=1 is checked, so any further query parameters may differ.
        assertTrue(calendar.getStringExtra("H5Url").startsWith("http://127.0.0.1:18765/h5/examCalendar?instId=1"));
    }
}

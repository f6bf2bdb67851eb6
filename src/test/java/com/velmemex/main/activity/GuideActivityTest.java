/*
 * Walks the first-run guide. With preferences cleared, the guide is built from a plain explicit
 * intent, and the test checks for three pages, three indicator dots and a hidden done button. It
 * taps next twice to reach the last page, then expects done to start MainActivity and finish the
 * guide.
 */
package com.velmemex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.velmemex.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void threeSlidesThenDoneOpensTheMainScreen() {
        LoginActivityTest.freshStart();
        Context ctx = RuntimeEnvironment.getApplication();
        // SplashActivity opens the guide with this explicit intent on a first run.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, new Intent(ctx, GuideActivity.class)).setup().get();
        ViewPager pager = guide.findViewById(R.id.view_pager);
        TextView done = guide.findViewById(R.id.done);
        View dots = guide.findViewById(R.id.bottomContainer);
        assertEquals(3, pager.getAdapter().getCount());
        // The indicator container wraps one group whose children are the dots, one per page.
        assertEquals(3, ((ViewGroup) ((ViewGroup) guide.findViewById(R.id.indicator_container)).getChildAt(0)).getChildCount());
        assertEquals(View.GONE, done.getVisibility());
        assertEquals("立即体验", done.getText().toString());

        guide.findViewById(R.id.next).performClick();
        guide.findViewById(R.id.next).performClick();
        // Page changes settle through the main looper, so it is idled before the current item is
        // read; two taps from page 0 land on index 2, the last of three.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        // On the last page the dots become INVISIBLE, not GONE, so their bar keeps its layout
        // space while done shows.
        assertEquals(View.INVISIBLE, dots.getVisibility());
        assertEquals(View.VISIBLE, done.getVisibility());

        done.performClick();
        // The start is read from the application's started-activity queue through awaitStarted,
        // because it may be posted and not immediate.
        assertEquals(MainActivity.class.getName(), LoginActivityTest.awaitStarted().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}

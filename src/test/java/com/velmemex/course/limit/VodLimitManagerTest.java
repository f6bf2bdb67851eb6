/*
 * Checks VodLimitManager's static window arithmetic and its clock against Robolectric's paused
 * main looper. Limits are added first; then startClock, pauseClock and resumeClock switch the
 * counting on and off, while idleFor on the main looper moves time. A TimeDurationLimit spends its
 * budget only while the clock runs. A TimeClockLimit follows the wall clock, which the Config
 * annotation makes the app's clock. Each limit hands the value given last to its constructor to
 * the stop callback when it runs out.
 */
package com.velmemex.course.limit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The viewing-limit rules the player and the section row rest on. */
@RunWith(RobolectricTestRunner.class)
public class VodLimitManagerTest {

    @Test
    public void windowGivesSecondsLeftInsideZeroOutsideAndNonZeroWithoutWindow() {
        int now = (int) (System.currentTimeMillis() / 1000);
        // The window opened 60 s ago and closes in 100 s, so about 100 s remain; the check allows
        // slack for a second that may tick between reading now and the call.
        int left = VodLimitManager.getLeftTime(now - 60, now + 100);
        assertTrue(left > 90 && left <= 100);
        // A window not yet open and one already closed both give 0. The 0,0 pair gives -1, and so
        // does a manager that holds no duration limit.
        assertEquals(0, VodLimitManager.getLeftTime(now + 60, now + 120));
        assertEquals(0, VodLimitManager.getLeftTime(now - 120, now - 60));
        assertEquals(-1, VodLimitManager.getLeftTime(0, 0));
        assertEquals(-1, new VodLimitManager().getTimeDurationLeftTime());
    }

    @Test
    public void budgetCountsOnlyWhilePlayingAndThenStops() {
        List<Integer> stops = new ArrayList<>();
        VodLimitManager m = new VodLimitManager();
        // A 3 s budget: 2 s running and then 10 s paused spend only 2 s, so 1 s is left and
        // nothing has stopped yet. One more running second ends it and reports 1.
        m.addLimit(new TimeDurationLimit(stops::add, 3, 1));
        m.startClock();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        m.pauseClock();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, m.getTimeDurationLeftTime());
        assertTrue(stops.isEmpty());
        m.resumeClock();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of(1), stops);
    }

    @Test
    @Config(instrumentedPackages = "com.velmemex.course.limit.TimeClockLimit") // its wall clock is then the app's clock
    public void windowClockRunsOnTheWallClockAndEndsWithTheWindow() {
        List<Integer> stops = new ArrayList<>();
        VodLimitManager m = new VodLimitManager();
        // A 100 s window: 10 s running, 20 s paused and 1 s running add up to 31 s of wall clock,
        // leaving 69 s, because pausing does not stop it.
        m.addLimit(new TimeClockLimit(stops::add, 100, 2));
        m.startClock();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        m.pauseClock();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20)); // the window runs on while play is paused
        m.resumeClock();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(69, m.getLimit(2).getLeftSeconds());
        // Setting the window to 0 seconds ends it on the next tick, which reports 2.
        m.getLimit(2).setClock(stops::add, 0, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of(2), stops);
    }
}

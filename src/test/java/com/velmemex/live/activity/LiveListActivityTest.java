/*
 * Robolectric test of the live list screen: the today tab, the appointments tab's paging with
 * load-more, and a refresh back to page one. await and rowText are package-level helpers that
 * LivePlayActivity2Test reuses to find and tap a row. The view model comes from the activity's
 * data binding, so the test checks its items, canLoadMore and pageNum alongside the rows on
 * screen.
 */
package com.velmemex.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.backend.Backend;
import com.velmemex.live.R;
import com.velmemex.live.databinding.ActivityLiveListBinding;
import com.velmemex.live.viewmodel.AuditionLiveListViewModel;

import java.util.function.BooleanSupplier;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveListActivityTest {

    @Before
    public void setUp() {
        Backend.start().reset();
    }

    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        // Polls for up to ten seconds, idling the main looper between checks. The assertion
        // evaluates the condition once more, so a condition that becomes true just after the
        // deadline still passes.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue("not reached in time", done.getAsBoolean());
    }

    private static AuditionLiveListViewModel model(LiveListActivity a) {
        View root = ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        // getBinding returns the binding attached to the inflated layout root, giving the same
        // view model instance the screen uses.
        return ((ActivityLiveListBinding) DataBindingUtil.getBinding(root)).getLiveListModel();
    }

    /** Text of a row as laid out on the screen: field 0 is the name, 1 to 3 the teacher, time and status. */
    static String rowText(RecyclerView list, int row, int field) {
        ViewGroup item = (ViewGroup) list.getChildAt(row);
        // Field 0 is the row's first child. Fields 1 to 3 index children 0 to 2 of its second
        // child, so field 3 is the status text.
        View view = field == 0 ? item.getChildAt(0) : ((ViewGroup) item.getChildAt(1)).getChildAt(field - 1);
        return ((TextView) view).getText().toString();
    }

    /** Today's lives, then the appointments tab with load-more of its second page, then a refresh back to page 1. */
    @Test
    public void tabsShowTheirLivesAndPageThroughAppointments() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveListActivity.class).putExtra("Type", 1);
        LiveListActivity a = Robolectric.buildActivity(LiveListActivity.class, intent).setup().get();
        AuditionLiveListViewModel vm = model(a);
        RecyclerView list = (RecyclerView) ((ViewGroup) a.findViewById(R.id.smart_refresh_view)).getChildAt(0);
        // Child count counts rows laid out on screen, not adapter items; the today tab is expected
        // to show four.
        await(() -> list.getChildCount() == 4);
        assertEquals("会计基础直播第1讲", rowText(list, 0, 0));
        assertEquals("直播中", rowText(list, 0, 3));

        MagicIndicator indicator = a.findViewById(R.id.indicator);
        ViewGroup titles = (ViewGroup) ((CommonNavigator) indicator.getChildAt(0)).getChildAt(0);
        titles.getChildAt(1).performClick();
        // The appointments tab's first page holds ten items and reports more to load; waiting on
        // the first row's name also confirms the list now shows that tab.
        await(() -> vm.items.size() == 10 && list.getChildCount() > 0 && rowText(list, 0, 0).equals("预约直播1"));
        assertTrue(vm.canLoadMore.get());

        SmartRefreshLayout refresh = a.findViewById(R.id.smart_refresh_view);
        refresh.autoLoadMore();
        // Load-more adds the second page's two items (10 + 2 = 12), turns canLoadMore off and sets
        // pageNum to 2.
        await(() -> vm.items.size() == 12);
        assertFalse(vm.canLoadMore.get());
        assertEquals(2, vm.pageNum);

        refresh.autoRefresh();
        // Refresh replaces the items with page 1's ten and sets pageNum back to 1.
        await(() -> vm.items.size() == 10);
        assertEquals(1, vm.pageNum);
    }
}

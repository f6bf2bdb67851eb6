/*
 * Checks the live-replay list screen against a freshly reset Backend. The activity is built
 * through Robolectric, and its view model is reached through the data binding of the content root.
 * The test waits until the RecyclerView has attached three rows before it reads the model.
 */
package com.velmemex.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.backend.Backend;
import com.velmemex.live.R;
import com.velmemex.live.databinding.ActivityLiveReviewListBinding;
import com.velmemex.live.viewmodel.AuditionLiveListViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveReviewListActivityTest {

    /** The replay list shows the ended lives as rows, newest first, and a short list leaves load-more off. */
    @Test
    public void showsEndedLivesNewestFirst() {
        Backend.start().reset();
        LiveReviewListActivity a = Robolectric.buildActivity(LiveReviewListActivity.class).setup().get();
        // DataBindingUtil.getBinding needs the inflated layout's root view, which is the first
        // child of android.R.id.content, so the view model is fetched from there and not from the
        // activity.
        View root = ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        AuditionLiveListViewModel vm = ((ActivityLiveReviewListBinding) DataBindingUtil.getBinding(root)).getLiveListModel();
        RecyclerView list = (RecyclerView) ((ViewGroup) a.findViewById(R.id.smart_refresh_view)).getChildAt(0);
        // Rows arrive asynchronously, so the shared poll helper drives the looper until three
        // children are attached; asserting any earlier would see an empty list.
        LiveListActivityTest.await(() -> list.getChildCount() == 3);
        // Index 0 holds the first replay and index 2 the third, matching the three attached rows.
        assertEquals("直播回放1", vm.liveReviews.get(0).liveName);
        assertEquals("直播回放3", vm.liveReviews.get(2).liveName);
        assertFalse(vm.canLoadMore.get());
    }
}

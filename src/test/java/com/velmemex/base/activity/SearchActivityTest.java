/*
 * Tests SearchActivity's keyword search. search() types into the search box and fires the IME
 * search action. The tests then read the RecyclerView inside the SmartRefreshLayout to count
 * results, open one result row, and check the toast shown for an empty keyword. setUp signs in and
 * builds a new activity before each test.
 */
package com.velmemex.base.activity;

import static com.velmemex.base.BaseTestKit.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.base.BaseTestKit;
import com.velmemex.base.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private SearchActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        BaseTestKit.signIn("13800000001", "abc123");
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SmartRefreshLayout refresh = activity.findViewById(R.id.search_smart_refresh_view);
        // The list is taken as the refresh layout's first child, so a layout that nests it
        // differently breaks this cast.
        list = (RecyclerView) refresh.getChildAt(0);
    }

    private void search(String keyWord) {
        EditText box = activity.findViewById(R.id.search_text_view);
        box.setText(keyWord);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void keywordListsMatchingClassesAndAnUnknownOneNothing() {
        search("税法");
        // The null check keeps the poll from throwing while the list has no adapter yet. The poll
        // then waits for exactly one row.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // A RecyclerView creates row views only during layout, so the list is measured and laid
        // out at 480x800 before a row's text can be found.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // A row opens the class intro page by its route.
        ((android.view.View) BaseTestKit.text(list, "税法精讲班").getParent()).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.content.Intent intro = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(ClassIntroWithPlayerActivity.class.getName(), intro.getComponent().getClassName());
        assertEquals(2, intro.getIntExtra("classId", 0));
        assertEquals(true, intro.getStringExtra("H5Url").contains("classDetail?classId=2&"));

        // Class 5 holds 会计 but has no goods: it is no result and does not stop the three on sale.
        search("会计");
        await(() -> list.getAdapter().getItemCount() == 3);
        search("chemistry");
        await(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void emptyKeywordAsksForInput() {
        search("");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }
}

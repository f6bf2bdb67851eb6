package com.velmemex.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.velmemex.backend.Backend;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.exam.activity.ExamBankActivity;
import com.velmemex.home.R;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.bus.Messenger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private Activity host;

    @Before
    public void setUp() {
        Backend backend = Backend.start();
        backend.reset();
        UserInfoUtils.setToken(backend.signIn(backend.find("users", "Phone", "13800000001")));
        ClassInfoBean bean = new ClassInfoBean();
        bean.setClassId(1);
        UserClassInfoUtils.saveUserSelectClassInfo(bean);
    }

    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Opens the fragment of route {@code path} in the container the app shows fragments in. */
    static Activity open(String path) {
        Object fragment = ARouter.getInstance().build(path).navigation();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, fragment.getClass().getName());
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().visible().get();
    }

    private RecyclerView list(int id) {
        return host.findViewById(id);
    }

    private static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View nextSibling(int id) {
        View view = host.findViewById(id);
        ViewGroup parent = (ViewGroup) view.getParent();
        return parent.getChildAt(parent.indexOfChild(view) + 1);
    }

    private void loadHome() {
        host = open("/HomeFragment/Home");
        await(() -> count(list(R.id.live_course_recycle_view)) == 2 && count(list(R.id.rv_recommend)) == 5
                && count(list(R.id.hot_class_recycle_view)) == 2 && count(list(R.id.rv)) == 3);
    }

    @Test
    public void homeTabShowsTheBackendsSections() {
        loadHome();
        View content = host.findViewById(R.id.home_banner).getParent() instanceof ViewGroup ? (View) host.findViewById(R.id.home_banner).getParent() : null;
        assertEquals(3, count((RecyclerView) ((ViewGroup) content).getChildAt(0)));
        assertEquals(View.VISIBLE, host.findViewById(R.id.home_banner).getVisibility());
        assertEquals(View.GONE, nextSibling(R.id.home_banner).getVisibility());
        ViewFlipper notices = first(content, ViewFlipper.class);
        assertEquals(2, notices.getChildCount());
        assertEquals("税法直播课本周五开讲", ((TextView) notices.getChildAt(0)).getText().toString());
        assertEquals(2, count(list(R.id.rv_hi)));
        assertEquals(View.GONE, host.findViewById(R.id.menu_msg).getVisibility());
        assertEquals(View.VISIBLE, host.findViewById(R.id.menu_exam).getVisibility());
        // seven recommended classes in pages of five: the change-other row shows
        assertEquals(View.VISIBLE, nextSibling(R.id.rv_recommend).getVisibility());
        TextView book = first(row(list(R.id.live_course_recycle_view), 1), TextView.class);
        assertEquals("税法答疑夜场", book.getText().toString());
    }
}

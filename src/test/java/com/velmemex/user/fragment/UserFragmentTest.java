/*
 * Robolectric tests of the Me tab, each hosting its fragment in a ContainerActivity and checking
 * it through the on-screen texts and its FragmentUserBinding. openMeTab resolves the fragment
 * class through its ARouter route and gives container only the class name, so the activity creates
 * its own instance; binding reads the generated binding back off that fragment's root view. Tests
 * that need the account call signIn and await the user's name before acting, because that name
 * only appears once the backend data has arrived. Checks of local results, such as the SPUtils
 * flag or a toast raised without a backend call, are asserted at once, with no await.
 */
package com.velmemex.user.fragment;

import static com.velmemex.user.UserStudyTests.await;
import static com.velmemex.user.UserStudyTests.container;
import static com.velmemex.user.UserStudyTests.fragment;
import static com.velmemex.user.UserStudyTests.fragmentName;
import static com.velmemex.user.UserStudyTests.signIn;
import static com.velmemex.user.UserStudyTests.start;
import static com.velmemex.user.UserStudyTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.user.databinding.FragmentUserBinding;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {

    /** The Me tab as the main screen gets it: by its route, in a host activity. */
    private ContainerActivity openMeTab() {
        // The routed object is used only for its class name, so the test opens the same fragment
        // class the route hands out, not this particular instance.
        Object tab = ARouter.getInstance().build("/UserFragment/Me").navigation();
        return start(ContainerActivity.class, container(tab.getClass().getName(), null));
    }

    private static FragmentUserBinding binding(ContainerActivity activity) {
        // getView() is the fragment's root; the binding is read from the tag the generated class
        // set on it. A view without that tag gives null here, and the caller's next field access
        // then throws.
        return DataBindingUtil.getBinding(fragment(activity).getView());
    }

    @Test
    public void meTabShowsTheSignedInUsersDataFromTheBackend() {
        signIn("13800000001", "abc123");
        ContainerActivity activity = openMeTab();
        View root = activity.getWindow().getDecorView();
        // The user's name shows only once the backend data is bound, so every later check waits
        // for it first.
        await(() -> text(root, "李明") != null);
        FragmentUserBinding binding = binding(activity);
        // Signed in, the included login block and the phone line are both GONE rather than
        // INVISIBLE.
        assertEquals(View.GONE, binding.commonLogin.getRoot().getVisibility());
        assertEquals(View.GONE, binding.tvPhone.getVisibility());
        // five enrolled classes; three unread messages (reminders 1 and 4, system 3)
        assertNotNull(text(root, "5"));
        assertNotNull(text(root, "3"));
        // The sex icon is compared by the resource it was created from, so a different drawable
        // with the same look would still fail.
        assertEquals(com.velmemex.user.R.mipmap.mine_sex_female, shadowOf(binding.sexIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void signedOutShowsTheLoginBlockInsteadOfTheAccount() {
        // No signIn here; IS_LOGIN is set false in SPUtils before the tab opens, so the fragment
        // must read that flag on creation.
        SPUtils.getInstance().put("IS_LOGIN", false);
        ContainerActivity activity = openMeTab();
        FragmentUserBinding binding = binding(activity);
        assertEquals(View.VISIBLE, binding.commonLogin.getRoot().getVisibility());
        // isShown is false if the head or any of its ancestors is hidden, so this holds however
        // the head is taken off screen.
        assertFalse(binding.head.isShown());
        // Tapping 请先登录 opens the login screen.
        binding.commonLogin.getRoot().performClick();
        // The next started activity is compared by its component class name, given as a string.
        Intent login = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("com.velmemex.main.activity.LoginActivity", login.getComponent().getClassName());
    }

    @Test
    public void eachCommandOpensItsScreen() {
        signIn("13800000001", "abc123");
        ContainerActivity activity = openMeTab();
        View root = activity.getWindow().getDecorView();
        await(() -> text(root, "李明") != null);
        // Each row pairs a label with the fragment class its row must open; the label also serves
        // as the assertion message, so a failure names the row.
        String[][] rows = {
                {"学习统计", StudyStatisticsFragment.class.getName()},
                {"关于我们", AboutUsFragment.class.getName()},
                {"意见反馈", FeedbackFragment.class.getName()},
                {"修改密码", ChangePasswordFragment.class.getName()},
                {"系统设置", SystemSettingFragment.class.getName()},
                {"已报名", UserClassFragment.class.getName()},
        };
        // The label's parent, the row itself, is clicked, so the click listener is expected on the
        // row and not on the text view.
        for (String[] row : rows) {
            ((View) text(root, row[0]).getParent()).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent its own click started; a row that started nothing would yield null here.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(row[0], row[1], fragmentName(started));
        }
        ((View) binding(activity).head.getParent()).performClick();
        // The header is also opened through its parent view, and must open UserInfoFragment.
        assertEquals(UserInfoFragment.class.getName(), fragmentName(shadowOf(activity).getNextStartedActivity()));
        text(root, "待支付").performClick();
        Intent order = shadowOf(activity.getApplication()).getNextStartedActivity();
        // Only the part before the first & is compared: with a URL of the form H5 base +
        // "order?status=1&x=y", "x=y" is dropped and the rest must equal H5 base +
        // "order?status=1".
        assertEquals(BuildConfigHelper.getH5BaseUrl() + "order?status=1", order.getStringExtra("H5Url").split("&")[0]);
        binding(activity).message.performClick();
        // The message screen is checked by class name as a string.
        assertEquals("com.velmemex.study.fragment.MessageFragment", fragmentName(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void signingInTwiceOnOneDayCountsOnce() {
        signIn("13800000001", "abc123");
        ContainerActivity activity = openMeTab();
        View root = activity.getWindow().getDecorView();
        await(() -> text(root, "李明") != null);
        FragmentUserBinding binding = binding(activity);
        // The sign-in button is found by position: the fourth child (index 3) of the grandparent
        // of the 签到天数 label, so reordering that layout changes which view is clicked.
        View button = ((android.view.ViewGroup) text(root, "签到天数").getParent().getParent()).getChildAt(3);
        button.performClick();
        // The success toast, the signed flag and the day count come after the backend answers, so
        // each is awaited or checked after the awaits.
        await(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> Boolean.TRUE.equals(binding.getUserViewModel().signed.get()));
        // One successful sign-in leaves the count at 1.
        assertEquals(1, binding.getUserViewModel().userData.get().getSignInDays());
        button.performClick();
        // Asserted with no await, so the repeat refusal must be decided locally and shown during
        // the click itself.
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signOutEndsTheSessionAndShowsTheLoginBlock() {
        signIn("13800000001", "abc123");
        ContainerActivity activity = openMeTab();
        View root = activity.getWindow().getDecorView();
        await(() -> text(root, "李明") != null);
        text(root, "退出登录").performClick();
        // Checked right after the click; the default true means a missing IS_LOGIN key would also
        // fail, so sign-out must write false, not just remove the key.
        assertFalse(SPUtils.getInstance().getBoolean("IS_LOGIN", true));
        // The login block's return to VISIBLE may lag the flag, so it is awaited.
        await(() -> binding(activity).commonLogin.getRoot().getVisibility() == View.VISIBLE);
        // The name must leave the view tree, not just be covered by the login block.
        assertNull(text(root, "李明"));
    }
}

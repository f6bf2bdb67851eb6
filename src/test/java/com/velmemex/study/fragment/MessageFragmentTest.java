/*
 * Tests the message center fragment against the test backend's seeded messages. The read helper
 * checks each message's HasRead flag in the backend store. The first test opens message 1's detail
 * and checks that only that message becomes read. The second switches to the system tab and checks
 * that read-all marks only that tab and then reports nothing unread. The third checks that
 * delete-all removes only the default tab's messages, then toasts that there is nothing to delete,
 * while the fragment stays shown.
 */
package com.velmemex.study.fragment;

import static com.velmemex.user.UserStudyTests.await;
import static com.velmemex.user.UserStudyTests.container;
import static com.velmemex.user.UserStudyTests.signIn;
import static com.velmemex.user.UserStudyTests.start;
import static com.velmemex.user.UserStudyTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.backend.Backend;
import com.velmemex.base.global.BundleKey;
import com.velmemex.study.activity.MessageDetailActivity;

import me.goldze.mvvmhabit.base.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    /**
     * Looks a message up by MessageId in the backend's "messages" collection. find returns null
     * for a missing id (see the delete test), so this helper only suits ids that exist.
     */
    private static boolean read(Backend backend, int id) {
        return backend.find("messages", "MessageId", id).get("HasRead").getAsBoolean();
    }

    @Test
    public void aMessageOpensItsDetailWhichMarksItRead() {
        Backend backend = signIn("13800000001", "abc123");
        ContainerActivity activity = start(ContainerActivity.class, container(MessageFragment.class.getName(), null));
        View root = activity.getWindow().getDecorView();
        // The default tab shows the reminder messages. The system message must not be listed
        // there.
        await(() -> text(root, "考试提醒") != null);
        assertNotNull(text(root, "今日直播"));
        assertNull(text(root, "系统通知"));

        ((View) text(root, "学习提醒").getParent().getParent()).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        // The row's click carries message id 1. The detail activity is then started by hand from
        // the recorded intent.
        assertEquals(1, detail.getIntExtra(BundleKey.BUNDLE_KEY_MESSAGE_ID, 0));
        View page = start(MessageDetailActivity.class, detail).getWindow().getDecorView();
        await(() -> text(page, "您已经3天没有学习会计基础了。") != null);
        // Marking as read reaches the backend asynchronously, so it is polled. Message 4 must stay
        // unread.
        await(() -> read(backend, 1));
        assertFalse(read(backend, 4));
    }

    @Test
    public void systemTabShowsSystemMessagesAndReadAllMarksOnlyThatTab() {
        Backend backend = signIn("13800000001", "abc123");
        ContainerActivity activity = start(ContainerActivity.class, container(MessageFragment.class.getName(), null));
        View root = activity.getWindow().getDecorView();
        await(() -> text(root, "考试提醒") != null);
        text(root, "系统消息").performClick();
        await(() -> text(root, "系统通知") != null);
        assertNull(text(root, "考试提醒"));

        text(root, "全部已读").performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Confirms the read-all dialog with its positive button.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        await(() -> read(backend, 3));
        assertFalse(read(backend, 1));
        text(root, "全部已读").performClick();
        // A second read-all with nothing unread left only shows a toast.
        assertEquals("暂无未读消息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteAllEmptiesTheTabAndThenSaysThereIsNothing() {
        Backend backend = signIn("13800000001", "abc123");
        ContainerActivity activity = start(ContainerActivity.class, container(MessageFragment.class.getName(), null));
        View root = activity.getWindow().getDecorView();
        await(() -> text(root, "考试提醒") != null);
        text(root, "全部删除").performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        await(() -> text(root, "暂无消息") != null);
        // Message 3 belongs to the system tab and survives. Message 1 from the default tab is
        // gone.
        assertNotNull(backend.find("messages", "MessageId", 3));
        assertNull(backend.find("messages", "MessageId", 1));
        text(root, "全部删除").performClick();
        assertEquals("暂无提醒消息", ShadowToast.getTextOfLatestToast());
        // The second, empty delete-all still leaves MessageFragment as the container's fragment.
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof MessageFragment);
    }
}

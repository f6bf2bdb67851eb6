/*
 * Robolectric tests that drive the app's push receiver by broadcasting JPush notification intents
 * into the application and checking what happens next. push builds and delivers the broadcast,
 * then drains the main looper so the receiver has run before it returns. opened builds on push for
 * a tapped notification and takes the activity the receiver started. The arrived test watches the
 * Messenger refresh token and the study tab's unread count. The tapped test checks which screen
 * each message type opens, then starts the live screen from the resulting intent.
 */
package com.velmemex.educationapp.jpush;

import static com.velmemex.user.UserStudyTests.await;
import static com.velmemex.user.UserStudyTests.container;
import static com.velmemex.user.UserStudyTests.signIn;
import static com.velmemex.user.UserStudyTests.start;
import static com.velmemex.user.UserStudyTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.backend.Backend;
import com.velmemex.educationapp.SplashActivity;
import com.velmemex.live.activity.LivePlayActivity2;
import com.velmemex.study.activity.MessageDetailActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.bus.Messenger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyJPushMsgReceiverTest {

    /** Delivers a notification broadcast to the app as the push client does. */
    private static void push(String action, String extras) {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(action);
        // The package and a category equal to the package name aim the broadcast at the app's own
        // receiver. The extras JSON travels as a string under the JPush extras key.
        intent.setPackage(ctx.getPackageName());
        intent.addCategory(ctx.getPackageName());
        intent.putExtra(JPushInterface.EXTRA_EXTRA, extras);
        ctx.sendBroadcast(intent);
        // Broadcasts are dispatched on the main looper, so idling it runs the receiver before the
        // caller asserts anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent opened(String extras) {
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, extras);
        // getNextStartedActivity removes the intent it returns, so each call to opened sees only
        // the activity its own push started. It returns null if the receiver started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void arrivedPushOfThisInstitutionAsksForARefresh() {
        // The study tab shows three unread messages; a fourth arrives with the push.
        signIn("13800000001", "abc123");
        Object tab = ARouter.getInstance().build("/StudyFragment/Study").navigation();
        View study = start(ContainerActivity.class, container(tab.getClass().getName(), null)).getWindow().getDecorView();
        await(() -> text(study, "3") != null);
        // Changes the backend's record for message 2 before the push, so the count the tab reloads
        // can differ from the three already shown.
        Backend.start().find("messages", "MessageId", 2).addProperty("HasRead", false);
        List<Integer> refreshes = new ArrayList<>();
        // The test instance is registered as owner. Each message on this token appends its
        // Integer, so refreshes counts how many refreshes the receiver asked for.
        Messenger.getDefault().register(this, "jpush_message_change_refresh", Integer.class, refreshes::add);
        // A push for institution 2 must not ask for a refresh. The same push for institution 1
        // then asks for exactly one, carrying 3, after which the tab shows 4.
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"TrainingInstitutionId\":2,\"MessageType\":1,\"MessageId\":5}");
        assertTrue(refreshes.isEmpty());
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"TrainingInstitutionId\":1,\"MessageType\":1,\"MessageId\":5}");
        assertEquals(1, refreshes.size());
        assertEquals(3, (int) refreshes.get(0));
        await(() -> text(study, "4") != null);
    }

    @Test
    public void tappedPushOpensTheScreenOfItsType() {
        Intent message = opened("{\"TrainingInstitutionId\":1,\"MessageType\":3,\"MessageId\":7}");
        assertEquals(MessageDetailActivity.class.getName(), message.getComponent().getClassName());
        assertEquals(7, message.getIntExtra("MessageId", 0));
        assertEquals(3, message.getIntExtra("MessageType", 0));

        Intent booking = opened("{\"TrainingInstitutionId\":1,\"MessageType\":4,\"MessageId\":11}");
        assertEquals(SplashActivity.class.getName(), booking.getComponent().getClassName());

        // A live push, as the backend sends it to the signed-in user, opens the live screen on that live.
        signIn("13800000001", "abc123");
        // The extras come from the backend's own builder for a live push, so the JSON has the
        // shape the backend produces for this user.
        Intent play = opened(Backend.start().pushExtras(1, 2, 101));
        assertEquals(LivePlayActivity2.class.getName(), play.getComponent().getClassName());
        View live = start(LivePlayActivity2.class, play).getWindow().getDecorView();
        // The screen asks for the live's state half a second after the campus check.
        await(() -> {
            // Each poll moves the main looper clock forward 100 ms, so tasks posted with a delay,
            // like the state request half a second later, come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return text(live, "讲师：张伟") != null;
        });
        assertTrue(text(live, "会计基础直播第1讲") != null);
    }
}

/*
 * Robolectric tests for the live play screen, reached as a user reaches it: sign in through the
 * app's login call, open today's live list and tap a row by name. setUp resets the Backend, runs
 * RxJava io work on the calling thread and reports an active wifi connection. presence reads the
 * backend's livePresence rows to check that entering and leaving a live marks the user present or
 * absent. The tests cover a buyer's chat session, an audition viewer, and a push that reopens the
 * screen.
 */
package com.velmemex.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velmemex.backend.Backend;
import com.velmemex.base.utils.EncryptUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.live.R;
import com.velmemex.main.request.LoginRequest;
import com.velmemex.main.service.ApiService;

import java.time.Duration;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class LivePlayActivity2Test {
    /**
     * The shared Backend, reset before each test and read by presence and the audition assertions.
     */
    private Backend b;

    @Before
    public void setUp() {
        b = Backend.start();
        b.reset();
        // Trampoline runs io-scheduled work at once on the subscribing thread, so backend calls
        // finish in order while the looper clock is moved by hand.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline()); // the backend answers before the clock moves on
        Context ctx = RuntimeEnvironment.getApplication();
        // Registers a connected wifi network as active, so connectivity checks through
        // ConnectivityManager see the device online.
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));
    }

    /** Signs the seeded user in through the app's login call, as the login screen stores it. */
    static void signIn(String phone, String password) {
        // The password is sent as its MD5 hex string. blockingFirst waits for the login response,
        // and the returned info is saved as the current user.
        UserInfoUtils.saveUserInfo(RetrofitClient.getInstance().create(ApiService.class)
                .Login(new LoginRequest(phone, EncryptUtils.encryptMD5ToString(password))).blockingFirst().getInfo());
        // The IS_LOGIN flag in SPUtils marks the session as signed in, alongside the saved user
        // info.
        SPUtils.getInstance().put("IS_LOGIN", true);
    }

    /** Taps a row of the live list (today's tab) and starts the screen its route opens. */
    private ActivityController<LivePlayActivity2> openFromList(String liveName) {
        Intent list = new Intent(RuntimeEnvironment.getApplication(), LiveListActivity.class).putExtra("Type", 1);
        LiveListActivity la = Robolectric.buildActivity(LiveListActivity.class, list).setup().get();
        RecyclerView rows = (RecyclerView) ((ViewGroup) la.findViewById(R.id.smart_refresh_view)).getChildAt(0);
        LiveListActivityTest.await(() -> rows.getChildCount() == 4);
        // Every row whose name matches is clicked. With no match nothing starts, and the wait
        // below fails after ten seconds.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (LiveListActivityTest.rowText(rows, i, 0).equals(liveName)) {
                rows.getChildAt(i).performClick();
            }
        }
        // peek leaves the intent in place, so getNextStartedActivity on the next line can take it.
        LiveListActivityTest.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LivePlayActivity2.class.getName(), play.getComponent().getClassName());
        ActivityController<LivePlayActivity2> c = Robolectric.buildActivity(LivePlayActivity2.class, play).setup();
        // Advancing 600 ms runs main-thread tasks posted with delays up to then, covering the
        // state request made half a second after the campus check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return c;
    }

    /**
     * Returns the first presence record for this user and live, or null if the backend has none
     * yet.
     */
    private JsonObject presence(int userId, int liveId) {
        for (JsonElement e : b.list("livePresence")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("UserId").getAsInt() == userId && p.get("LiveId").getAsInt() == liveId) {
                return p;
            }
        }
        return null;
    }

    /** A buyer watches through the room, is counted present, chats (the message comes back from the room) and leaves. */
    @Test
    public void buyerWatchesChatsAndLeaves() {
        signIn("13800000001", "abc123");
        LivePlayActivity2 a = openFromList("会计基础直播第1讲").get();

        LiveListActivityTest.await(() -> a.findViewById(R.id.activity_live_loading_ll).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.activity_live_av_root_view).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.activity_live_no_video_LL).getVisibility());
        // Polls until user 1 has a presence record for live 101 that is marked present.
        LiveListActivityTest.await(() -> presence(1, 101) != null && presence(1, 101).get("Present").getAsBoolean());

        RecyclerView chat = a.findViewById(R.id.fragment_live_chat_message_rlv);
        // One message is already in the chat, so the message the test sends is expected as row 1.
        LiveListActivityTest.await(() -> chat.getAdapter().getItemCount() == 1);
        ((EditText) a.findViewById(R.id.fragment_live_chat_content_et)).setText("Hello teacher");
        a.findViewById(R.id.fragment_live_chat_send_tv).performClick();
        LiveListActivityTest.await(() -> chat.getChildCount() == 2);
        ViewGroup row = (ViewGroup) chat.getChildAt(1);
        assertEquals("Hello teacher", ((android.widget.TextView) row.getChildAt(1)).getText().toString());
        // The member count text is expected to reach 1 once the room counts this viewer.
        LiveListActivityTest.await(() -> "1".contentEquals(
                ((android.widget.TextView) a.findViewById(R.id.fragment_live_chat_member_tv)).getText()));

        a.onBackPressed();
        assertTrue(a.isFinishing());
        // onBackPressed finishes the screen; the backend is then expected to mark the presence
        // absent and record an ExitTime.
        LiveListActivityTest.await(() -> !presence(1, 101).get("Present").getAsBoolean());
        assertFalse(presence(1, 101).get("ExitTime").isJsonNull());
    }

    /** A viewer who has not bought an audition live gets the stream player and an audition session. */
    @Test
    public void auditionViewerGetsStreamPlayer() {
        signIn("13800000002", "pass456");
        // User 2 has not bought this audition live, so the stream player shows instead of the room
        // view, and an audition session for live 102 is recorded under user 2.
        LivePlayActivity2 a = openFromList("公开课：税法试听").get();

        LiveListActivityTest.await(() -> a.findViewById(R.id.activity_live_loading_ll).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.txcvv).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.activity_live_av_root_view).getVisibility());
        LiveListActivityTest.await(() -> b.find("auditionSessions", "LiveId", 102) != null);
        assertEquals(2, b.find("auditionSessions", "LiveId", 102).get("UserId").getAsInt());
        assertNotNull(b.find("lives", "LiveId", 102));
    }

    /** A live push while a live screen is open (hasCreate) ends the presence in the live that screen showed. */
    @Test
    public void pushReentryExitsThePreviousLive() {
        signIn("13800000001", "abc123");
        ActivityController<LivePlayActivity2> first = openFromList("会计基础直播第1讲");
        LiveListActivityTest.await(() -> presence(1, 101) != null && presence(1, 101).get("Present").getAsBoolean());
        // Destroying the first screen leaves the presence marked present, as the next assertion
        // shows, so plain destruction does not exit the live.
        first.pause().stop().destroy();
        assertTrue(presence(1, 101).get("Present").getAsBoolean());

        // The intent carries the push fields the screen reads: hasCreate marks that a live screen
        // was already open, and pushContent holds the new live's details as JSON.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), LivePlayActivity2.class)
                .putExtra("MessageId", 103).putExtra("LiveId", 103).putExtra("isFromJPush", true)
                .putExtra("hasCreate", true).putExtra("pushContent",
                        "{\"CourseId\":1,\"VideoLiveName\":\"会计基础直播第2讲\",\"LiveTime\":\"20:00\",\"ClassId\":1,\"IsBuy\":true,\"LiveType\":1}");
        Robolectric.buildActivity(LivePlayActivity2.class, push).setup();
        // Starting the screen from the push ends the earlier presence in live 101, while live 103
        // is expected to have no presence record.
        LiveListActivityTest.await(() -> !presence(1, 101).get("Present").getAsBoolean());
        assertEquals(null, presence(1, 103));
    }
}

/*
 * Tests the class-intro screen, which shows an H5 page with native controls, by driving it through
 * the JS bridge the way the page would. Each test starts with a reset backend and a signed-in
 * user, builds the activity with the extras of the ClassIntro route, and feeds bridge calls
 * straight into the WebView's client. The tests cover handing the user to the page, collecting and
 * uncollecting the class, playing a trailer in the embedded player, and the sign-up and call
 * buttons.
 */
package com.velmemex.base.activity;

import static com.velmemex.base.BaseTestKit.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;

import com.velmemex.backend.Backend;
import com.velmemex.base.BaseTestKit;
import com.velmemex.base.R;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.utils.UserInfoUtils;

import java.net.URLEncoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.velmemex.base.activity.ClassIntroWithPlayerActivity") // its wall clock is the app's clock
public class ClassIntroWithPlayerActivityTest {
    /**
     * classId 2 matches the classId extra, which is why a collection stores [2]; the first test
     * waits until this exact URL is loaded.
     */
    private static final String URL = "http://127.0.0.1:18765/h5/classDetail?classId=2&instId=1&fromApp=tpjy&noNavbar=1&titleName=Tax";
    private ClassIntroWithPlayerActivity activity;
    private BridgeWebView webView;
    private View root;

    @Before
    public void setUp() {
        BaseTestKit.signIn("13800000001", "abc123");
        // The extras of the /base/ClassIntro route, as a search row sends them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassIntroWithPlayerActivity.class)
                .putExtra("H5Url", URL).putExtra("classId", 2).putExtra("className", "税法精讲班");
        // setup runs the activity through create, start and resume, so its views and WebView
        // client exist before any test step.
        activity = Robolectric.buildActivity(ClassIntroWithPlayerActivity.class, intent).setup().get();
        webView = activity.findViewById(R.id.web_view);
        root = activity.getWindow().getDecorView();
    }

    /** The page calls a native handler through the bridge: it signals its queue, then hands the queue over. */
    private void pageCalls(String handler, String data, String callbackId) throws Exception {
        WebViewClient client = ((ShadowWebView) shadowOf(webView)).getWebViewClient();
        client.shouldOverrideUrlLoading(webView, "yy://__QUEUE_MESSAGE__/");
        // data is spliced in unquoted, so callers pass a JSON literal: "\"\"" is an empty string,
        // and the classDetail payloads are strings that hold escaped JSON.
        String queue = "[{\"handlerName\":\"" + handler + "\",\"data\":" + data + ",\"callbackId\":\"" + callbackId + "\"}]";
        // URLEncoder writes spaces as "+"; turning them into %20 keeps them as spaces under
        // percent decoding.
        client.shouldOverrideUrlLoading(webView, "yy://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8").replace("+", "%20"));
    }

    @Test
    public void pageGetsTheUserAndCollectThenUncollectReachTheBackend() throws Exception {
        // The shadow WebView loads no page itself, so once the load is seen the test fires
        // onPageFinished by hand.
        await(() -> URL.equals(shadowOf(webView).getLastLoadedUrl()));
        ((ShadowWebView) shadowOf(webView)).getWebViewClient().onPageFinished(webView, URL);

        pageCalls("getUserData", "\"\"", "cb_1");
        // The user answer comes back at once, as a javascript: URL that passes the callback id and
        // the current token to the page's bridge.
        String answer = shadowOf(webView).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:WebViewJavascriptBridge._handleMessageFromNative("));
        assertTrue(answer, answer.contains("cb_1") && answer.contains(UserInfoUtils.getToken()));

        // IsBuy true and IsCollection false should label the buttons 已报名 and 收藏.
        pageCalls("classDetail", "\"{\\\"IsCollection\\\":false,\\\"IsBuy\\\":true,\\\"ShareUrl\\\":\\\"" + URL + "\\\"}\"", "cb_2");
        await(() -> BaseTestKit.text(root, "已报名") != null && BaseTestKit.text(root, "收藏") != null);

        activity.findViewById(R.id.class_intro_collection).performClick();
        await(() -> BaseTestKit.text(root, "已收藏") != null);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // One press stores class 2 in user 1's Collections; the second press removes it again.
        assertEquals("[2]", Backend.start().find("users", "UserId", 1).get("Collections").toString());

        activity.findViewById(R.id.class_intro_collection).performClick();
        // text matches the whole text, so 已收藏 does not satisfy this wait; only the reverted label
        // does.
        await(() -> BaseTestKit.text(root, "收藏") != null);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals("[]", Backend.start().find("users", "UserId", 1).get("Collections").toString());
    }

    @Test
    public void trailerFromThePagePlaysInTheEmbeddedPlayer() throws Exception {
        // The #t=0,90 fragment of the protocol-relative URL gives a 90 s clip, which the player
        // shows as 01:30.
        pageCalls("playVideo", "\"{\\\"Status\\\":0,\\\"ClassId\\\":2,\\\"VideoList\\\":[{\\\"URL\\\":\\\"//127.0.0.1:18765/h5/trailer.mp4#t=0,90\\\"}]}\"", "cb_3");
        View player = activity.findViewById(R.id.video_player_view);
        // The player view must have been moved into the page's video_parent container.
        assertEquals(activity.findViewById(R.id.video_parent), player.getParent());
        // The player reports its progress every half second of playing; the page shows at most one report per
        // half second of the wall clock, which the @Config makes the app's clock.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals("01:30", ((android.widget.TextView) activity.findViewById(R.id.activity_demand_all_time_tv)).getText().toString());
        assertEquals("00:02", ((android.widget.TextView) activity.findViewById(R.id.activity_demand_hasplay_time_tv)).getText().toString());
        // The speed label starts at normal speed.
        assertNotNull(BaseTestKit.text(root, "1.0X"));
    }

    @Test
    public void signUpOpensThePurchaseAndConsultationCallsTheSchool() throws Exception {
        pageCalls("classDetail", "\"{\\\"IsCollection\\\":false,\\\"IsBuy\\\":false}\"", "cb_4");
        await(() -> BaseTestKit.text(root, "立即报名") != null);
        BaseTestKit.text(root, "立即报名").performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent buy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), buy.getComponent().getClassName());
        // The class id reaches PayActivity as the text "2" in goodIds.
        assertEquals("2", buy.getStringExtra("goodIds"));

        // The school's phone is the one the main screen's top bar stored.
        me.goldze.mvvmhabit.utils.SPUtils.getInstance().put("TrainingInstitutionTel", "010-12345678");
        BaseTestKit.grantManifestPermissions();
        activity.findViewById(R.id.class_intro_call_view).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The call is started by the activity, so its own shadow holds the intent.
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:010-12345678", call.getDataString());
    }
}

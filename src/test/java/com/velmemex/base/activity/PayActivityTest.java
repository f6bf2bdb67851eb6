/*
 * Tests PayActivity against the Backend from Backend.start(). One case buys a good whose total is
 * ¥0 and follows it to PayResultActivity. The other buys a priced good and answers the payment
 * through WXPayEntryActivity with a user cancel. Each test signs in, opens the screen through
 * open() and clicks the pay button. It then polls the backend's orders with lastOrder() and reads
 * the application's queue of started activities to see where the flow went.
 */
package com.velmemex.base.activity;

import static com.velmemex.base.BaseTestKit.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.velmemex.backend.Backend;
import com.velmemex.base.BaseTestKit;
import com.velmemex.educationapp.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    /**
     * Starts PayActivity with the given goodIds extra through Robolectric's full setup, then polls
     * until the view labelled 立即支付 is enabled, so no test clicks it earlier.
     */
    private PayActivity open(String goodIds) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra("goodIds", goodIds);
        PayActivity activity = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        await(() -> BaseTestKit.text(activity.getWindow().getDecorView(), "立即支付").isEnabled());
        return activity;
    }

    /** A copy of the backend's last order, read under the lock that serve() holds while its endpoints write. */
    private static JsonObject lastOrder() {
        synchronized (Backend.start()) {
            // The newest order is taken to be the last element of the orders list, and with no
            // orders the get(-1) call throws. deepCopy() returns a separate Gson tree, so callers
            // that read it after the lock is released see a fixed snapshot.
            return Backend.start().list("orders").get(Backend.start().list("orders").size() - 1).getAsJsonObject().deepCopy();
        }
    }

    @Test
    public void freeOrderCompletesThroughNotifyPay() {
        BaseTestKit.signIn("13800000002", "pass456");
        PayActivity activity = open("6");
        assertTrue(BaseTestKit.text(activity.getWindow().getDecorView(), "初级会计实务") != null);
        assertTrue(BaseTestKit.text(activity.getWindow().getDecorView(), "合计：¥0") != null);

        BaseTestKit.text(activity.getWindow().getDecorView(), "立即支付").performClick();
        await(() -> lastOrder().get("Paid").getAsBoolean());
        synchronized (Backend.start()) {
            assertTrue(Backend.start().find("users", "UserId", 2).getAsJsonArray("ClassIds").toString().contains("6"));
        }
        await(activity::isFinishing);
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        // Besides the finish, the started result screen must carry the OrderNumber of the order
        // that the click created.
        assertEquals(lastOrder().get("OrderNumber").getAsString(), result.getStringExtra("orderNum"));
    }

    @Test
    public void paidOrderGoesToWeChatAndEndsUnpaid() {
        BaseTestKit.signIn("13800000002", "pass456");
        PayActivity activity = open("7");
        BaseTestKit.text(activity.getWindow().getDecorView(), "立即支付").performClick();
        await(() -> lastOrder().has("PrepayId"));
        await(() -> "您尚未安装微信，请先安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(lastOrder().get("Paid").getAsBoolean());

        // WeChat answers the pay request through WXPayEntryActivity, which hands the outcome to PayActivity.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(resp);
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), back.getComponent().getClassName());
        // getBooleanExtra falls back to true here, so the assertion passes only if PaySuccess was
        // put and is false.
        assertFalse(back.getBooleanExtra("PaySuccess", true));
    }
}

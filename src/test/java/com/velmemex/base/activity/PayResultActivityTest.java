/*
 * Checks that PayResultActivity shows an order's state from the backend. An order just created
 * through the BuyClass request shows the failure text and 重新支付. The same order number, once marked
 * Paid in the backend, shows the success text and 去学习.
 */
package com.velmemex.base.activity;

import static com.velmemex.base.BaseTestKit.await;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.velmemex.backend.Backend;
import com.velmemex.base.BaseTestKit;
import com.velmemex.base.request.PayRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayResultActivityTest {

    /**
     * Each call builds a new PayResultActivity for the same good, so the second view comes from an
     * activity created after the order was changed.
     */
    private static View open(String orderNum) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayResultActivity.class)
                .putExtra("orderNum", orderNum).putExtra("goodId", 2).putExtra("goodName", "税法精讲班");
        return Robolectric.buildActivity(PayResultActivity.class, intent).setup().get().getWindow().getDecorView();
    }

    @Test
    public void unpaidOrderShowsFailureAndAPaidOneSuccess() {
        BaseTestKit.signIn("13800000002", "pass456");
        PayRequest request = new PayRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setGoodsInfo("2");
        // blockingFirst() waits for the response, so the order number exists before any screen
        // opens.
        String order = RetrofitClient.getInstance().create(MineBaseService.class).BuyClass(request).blockingFirst()
                .getInfo().getOrderNumber();

        View unpaid = open(order);
        await(() -> BaseTestKit.text(unpaid, "支付失败,请重试！") != null);
        assertNotNull(BaseTestKit.text(unpaid, "重新支付"));

        // Billing never pays; only this test marks the order paid.
        Backend.start().find("orders", "OrderNumber", order).addProperty("Paid", true);
        View paid = open(order);
        await(() -> BaseTestKit.text(paid, "恭喜,支付成功！") != null);
        assertNotNull(BaseTestKit.text(paid, "去学习"));
    }
}

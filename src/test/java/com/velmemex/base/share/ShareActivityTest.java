package com.velmemex.base.share;

import static com.velmemex.base.BaseTestKit.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.velmemex.base.BaseTestKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    @Test
    public void wechatTargetSharesTheLinkAndCloses() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_WIFI_STATE);
        // As the class intro page's share button starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putExtra("ShareLink", "http://127.0.0.1:18765/h5/classDetail?classId=2")
                .putExtra("ShareTitle", "我的网校").putExtra("ShareContent", "税法精讲班");
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            return BaseTestKit.text(root, "QQ空间") != null;
        });
        assertNotNull(BaseTestKit.text(root, "朋友圈"));

        ((View) BaseTestKit.text(root, "微信").getParent()).performClick();
        await(activity::isFinishing);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Opens the course player on section 101 and shares that section once to each of four targets. For
 * each target, the player's share button starts ShareActivity, and its intent must carry the
 * section title. The test builds that activity from the intent and clicks the target. It expects
 * the activity to finish with exactly one 分享成功 toast, then tears the activity down before the next
 * pass.
 */
package com.velmemex.base.share;

import static com.velmemex.base.BaseTestKit.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.velmemex.base.BaseTestKit;
import com.velmemex.base.R;
import com.velmemex.course.activity.CoursePlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    @Test
    public void eachTargetOfThePlayersShareSharesTheSectionAndCloses() {
        BaseTestKit.grantManifestPermissions();
        BaseTestKit.signIn("13800000001", "abc123");
        CoursePlayActivity player = BaseTestKit.openPlayer(1, 1, 101);
        View screen = player.getWindow().getDecorView();
        // The catalog marks the section the player holds (paused or playing).
        await(() -> BaseTestKit.text(screen, "1.1 会计的概念  ▶") != null || BaseTestKit.text(screen, "1.1 会计的概念  ❚❚") != null);
        for (String target : new String[]{"微信", "朋友圈", "QQ", "QQ空间"}) {
            player.findViewById(R.id.video_share_image).performClick();
            // getNextStartedActivity pops the queue, so each pass reads the intent started by its
            // own click.
            Intent intent = shadowOf(player).getNextStartedActivity();
            assertEquals("1.1 会计的概念", intent.getStringExtra("ShareTitle"));
            ActivityController<ShareActivity> controller = Robolectric.buildActivity(ShareActivity.class, intent).setup();
            ShareActivity share = controller.get();
            View root = share.getWindow().getDecorView();
            await(() -> {
                // Measure and layout run inside the poll, so rows that appear later are laid out
                // before the label is looked up.
                root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 480, 800);
                return BaseTestKit.text(root, target) != null;
            });
            // Clearing toasts here makes the count below cover only this target's click.
            ShadowToast.reset();
            ((View) BaseTestKit.text(root, target).getParent()).performClick();
            await(share::isFinishing);
            assertEquals(target, "分享成功", ShadowToast.getTextOfLatestToast());
            assertEquals("one share, one answer", 1, ShadowToast.shownToastCount());
            controller.pause().stop().destroy();
        }
    }
}

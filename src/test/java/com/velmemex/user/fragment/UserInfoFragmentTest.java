/*
 * Robolectric tests of the profile screen and the editors it opens, each hosted in a
 * ContainerActivity by fragment class name. signIn returns the Backend the app talks to, and user
 * reads a field of that account back from it, so each editor test proves a save by the stored
 * value after the screen finishes. Refusals caught by a local format check are asserted at once;
 * those that need the backend, such as a phone number already in use, are awaited. The avatar test
 * feeds the album result straight into the fragment's onActivityResult instead of going through a
 * picker app.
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
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.velmemex.backend.Backend;
import com.velmemex.user.R;

import me.goldze.mvvmhabit.base.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserInfoFragmentTest {

    /**
     * Reads one field of the users record with UserId 1, the account these tests sign into as
     * 13800000001.
     */
    private static String user(Backend backend, String field) {
        return backend.find("users", "UserId", 1).get(field).getAsString();
    }

    @Test
    public void profileShowsTheUserAndOpensItsEditors() {
        signIn("13800000001", "abc123");
        ContainerActivity activity = start(ContainerActivity.class, container(UserInfoFragment.class.getName(), null));
        View root = activity.getWindow().getDecorView();
        // The ID card number is awaited as the sign that the profile data has been bound.
        await(() -> text(root, "110101199803120011") != null);
        ((View) text(root, "13800000001").getParent()).performClick();
        // The phone row, reached through the number's parent view, opens ChangePhoneFragment.
        assertEquals(ChangePhoneFragment.class.getName(), fragmentName(shadowOf(activity).getNextStartedActivity()));
        ((View) text(root, "李明").getParent()).performClick();
        // The name row, reached the same way, opens ChangeIdFragment.
        assertEquals(ChangeIdFragment.class.getName(), fragmentName(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void changePhoneRefusesABadNumberAndSavesAGoodOne() {
        Backend backend = signIn("13800000001", "abc123");
        ContainerActivity activity = start(ContainerActivity.class, container(ChangePhoneFragment.class.getName(), null));
        View root = activity.getWindow().getDecorView();
        EditText phone = activity.findViewById(R.id.change_phone_edit);
        // Five digits fail the format check.
        phone.setText("12345");
        text(root, "提交").performClick();
        // No await, so this refusal is made before any backend call.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000002");
        text(root, "提交").performClick();
        // This number passes the format check but belongs to another account, so the refusal comes
        // back from the backend and is awaited.
        await(() -> "该手机号已被使用".equals(ShadowToast.getTextOfLatestToast()));
        phone.setText("13911112222");
        text(root, "提交").performClick();
        // The activity finishing marks a successful save; only then is the stored phone compared.
        await(activity::isFinishing);
        assertEquals("13911112222", user(backend, "Phone"));
    }

    @Test
    public void changeIdChecksTheCardNumber() {
        Backend backend = signIn("13800000001", "abc123");
        ContainerActivity activity = start(ContainerActivity.class, container(ChangeIdFragment.class.getName(), null));
        View root = activity.getWindow().getDecorView();
        ((EditText) activity.findViewById(R.id.change_id_real_name)).setText("Li Hua");
        EditText card = activity.findViewById(R.id.change_id_card);
        // Ten digits are refused by the format check.
        card.setText("1101011998");
        text(root, "提交").performClick();
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        // Eighteen characters ending in X are accepted, so a trailing X is allowed.
        card.setText("11010119980312001X");
        text(root, "提交").performClick();
        await(activity::isFinishing);
        // Both the real name and the card number are stored, from the two fields filled in before
        // the submit.
        assertEquals("Li Hua", user(backend, "RealName"));
        assertEquals("11010119980312001X", user(backend, "CardNo"));
    }

    @Test
    public void aPictureFromTheAlbumBecomesTheAvatar() {
        Backend backend = signIn("13800000001", "abc123");
        ContainerActivity activity = start(ContainerActivity.class, container(ChoosePicFragment.class.getName(), null));
        text(activity.getWindow().getDecorView(), "相册").performClick();
        // The album choice starts an activity for a result, and its intent must carry ACTION_PICK.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The result is handed directly to the fragment with request code 2, the code this test
        // expects the fragment to use for album picks; the picked Uri is the outcome.
        fragment(activity).onActivityResult(2, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/7")));
        await(activity::isFinishing);
        // The Uri is stored as the picture URL exactly as given, in its string form.
        assertEquals("content://media/external/images/7", user(backend, "PicUrl"));
        // The view tree stays usable after finishing is requested, so 拍照 is still checked here and
        // must start ACTION_IMAGE_CAPTURE.
        text(activity.getWindow().getDecorView(), "拍照").performClick();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }
}

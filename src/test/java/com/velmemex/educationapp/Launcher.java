package com.velmemex.educationapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.backend.Backend;
import com.velmemex.base.BaseTestKit;
import com.velmemex.base.utils.UserInfoUtils;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Deque;
import java.util.List;

import javax.imageio.ImageIO;

import cn.jpush.android.api.JPushInterface;

/**
 * Starts the app as a person would: the backend stand-in, then the manifest's launcher activity. It prints the views
 * and their texts (content descriptions, the rows each list holds), follows the steps given with -Dclicks
 * (comma-separated) and saves -Dscreenshot as a PNG. Steps:
 * "name" taps the view with that id, text or content description (a view that is not clickable passes the tap to its
 * nearest clickable ancestor, or is the tapped row of its list, as under a finger), "name#N" the N-th of them;
 * "name=text" types text into the view with that id or hint; "name=sms:PHONE" types the
 * code that the backend stand-in last sent to PHONE; "ime:name" presses the field's keyboard action key;
 * "push:TYPE:ID" delivers the push that the backend stand-in builds for that type and id (arrived, then opened); "face:PHONE" holds that user's face
 * in front of the open camera; "scan:TEXT" answers the open scan request with that text, as the scanner app would;
 * "pull:down:ID" / "pull:up:ID" pulls that refresh layout to refresh / load more; "wait:SECONDS" lets that time pass;
 * "back" presses the back key.
 * Run: mvn -q test-compile exec:java -Dclicks=... -Dscreenshot=target/app.png
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = {"com.velmemex.course.activity.CoursePlayActivity", // the wall clock that these read is
        "com.velmemex.base.statistics.LocalStatisticsManager"}) // the app's clock, as the steps move it
public class Launcher {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(Launcher.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private ActivityController<? extends Activity> screen;
    /** The screens below the current one, as the back stack holds them. */
    private final Deque<ActivityController<? extends Activity>> below = new ArrayDeque<>();
    private int toastsPrinted;

    @Test
    public void run() throws Exception {
        Backend.start();
        // A frame is drawn when the clock reaches it (by default Robolectric moves the clock a frame on each request).
        ShadowChoreographer.setPaused(true);
        Context ctx = RuntimeEnvironment.getApplication();
        // Installing grants the manifest's normal permissions and its user allows the rest; the phone has a front camera.
        BaseTestKit.grantManifestPermissions();
        shadowOf(ctx.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        Class<?> cls = Class.forName(intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup();
        settle();
        print();
        String clicks = System.getProperty("clicks", "");
        for (String step : clicks.split(",")) {
            if (step.isEmpty()) {
                continue;
            }
            int eq = step.indexOf('=');
            String[] verb = step.split(":");
            System.out.println(">> " + step);
            if (eq > 0) {
                String text = step.substring(eq + 1);
                if (text.startsWith("sms:")) {
                    text = Backend.start().codeFor(text.substring(4));
                }
                ((EditText) find(step.substring(0, eq))).setText(text);
            } else if (verb[0].equals("ime")) {
                TextView field = (TextView) find(verb[1]);
                int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
                field.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
            } else if (verb[0].equals("push")) {
                String extras = Backend.start().pushExtras(UserInfoUtils.getUserId(), Integer.parseInt(verb[1]),
                        Integer.parseInt(verb[2]));
                if (extras == null) {
                    System.out.println("the backend holds no push " + verb[1] + ":" + verb[2] + " for this user: nothing sent");
                } else {
                    JPushInterface.notify(ctx, extras);
                }
            } else if (verb[0].equals("face")) {
                showFace(verb[1]);
            } else if (verb[0].equals("scan")) {
                // The scanner app hands the text back to the screen that asked, under the request code it asked with.
                ShadowActivity.IntentForResult asked = shadowOf(current()).getNextStartedActivityForResult();
                shadowOf(current()).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", step.substring(5)));
            } else if (verb[0].equals("pull")) {
                SmartRefreshLayout layout = (SmartRefreshLayout) find(verb[2]);
                System.out.println(">> pulled: " + (verb[1].equals("down") ? layout.autoRefresh() : layout.autoLoadMore()));
            } else if (step.equals("back")) {
                current().onBackPressed();
            } else if (verb[0].equals("wait")) {
                for (int i = 0; i < Integer.parseInt(verb[1]) * 2; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                    Thread.sleep(20);
                }
            } else {
                View view = find(step);
                while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
                    view = (View) view.getParent();
                }
                if (!view.isClickable() && view.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                } else {
                    view.performClick();
                }
            }
            settle();
            print();
        }
        String shot = System.getProperty("screenshot");
        if (shot != null) {
            screenshot(shot);
        }
    }

    /** Runs the main looper while the backend answers, follows a started activity and returns from a finished one. */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            // A person's step takes its time: three seconds pass on the app's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(current()).getNextStartedActivity();
            if (next == null) {
                // ARouter starts routed screens from the application context.
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                try {
                    Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    System.out.println(">> started " + cls.getName());
                    if (current().isFinishing()) {
                        screen.pause().stop().destroy();
                    } else {
                        below.push(screen.pause().stop());
                    }
                    screen = Robolectric.buildActivity(cls, next).setup();
                } catch (ClassNotFoundException e) {
                    System.out.println(">> started a class not in the build: " + next.getComponent().getClassName());
                }
            } else if (next != null) {
                System.out.println(">> asked another app: " + next.getAction() + " " + next.getDataString());
            } else if (current().isFinishing() && !below.isEmpty()) {
                Activity done = current();
                screen.pause().stop().destroy();
                screen = below.pop();
                System.out.println(">> back to " + current().getClass().getName());
                try {
                    shadowOf(current()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // It was started without asking for a result.
                }
                screen.restart().resume();
            }
            Thread.sleep(50);
        }
        // What changed at the last instant shows on the frame that is then due.
        if (ShadowChoreographer.getNextVsyncTime() > SystemClock.uptimeMillis()) {
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        }
    }

    private Activity current() {
        return screen.get();
    }

    /** The showing pop-up window, or the newest showing dialog of the current screen, if any. */
    private View overlay() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            return popup.getContentView();
        }
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (dialog.isShowing() && (dialog.getOwnerActivity() == null || dialog.getOwnerActivity() == current())) {
                return dialog.getWindow().getDecorView();
            }
        }
        return null;
    }

    /** The view with that id, text, hint or content description ("name#N": the N-th), in the pop-up or else the screen. */
    private View find(String name) {
        String[] nth = name.split("#(?=\\d+$)");
        List<View> found = new ArrayList<>();
        View overlay = overlay();
        if (overlay != null) {
            find(overlay, nth[0], found);
        }
        if (found.isEmpty()) {
            find(current().getWindow().getDecorView(), nth[0], found);
        }
        int n = nth.length > 1 ? Integer.parseInt(nth[1]) : 1;
        if (found.size() < n) {
            throw new IllegalArgumentException("no view with the id or text " + name);
        }
        return found.get(n - 1);
    }

    private void find(View view, String name, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (name.equals(idName(view)) || view.getContentDescription() != null && name.contentEquals(view.getContentDescription())
                || view instanceof TextView && (name.contentEquals(((TextView) view).getText())
                || ((TextView) view).getHint() != null && name.contentEquals(((TextView) view).getHint()))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                find(group.getChildAt(i), name, found);
            }
        }
    }

    private void print() {
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsPrinted < toasts.size(); toastsPrinted++) {
            System.out.println("== toast \"" + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsPrinted)), "text") + "\"");
        }
        System.out.println("== " + current().getClass().getName() + (current().isFinishing() ? " (finishing)" : ""));
        print(current().getWindow().getDecorView(), "  ");
        View overlay = overlay();
        if (overlay != null) {
            System.out.println("== dialog or pop-up");
            print(overlay, "  ");
        }
    }

    private void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(view);
        if (id != null || view instanceof TextView || view.getContentDescription() != null || view instanceof RecyclerView) {
            StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
            if (id != null) {
                line.append(" #").append(id);
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                line.append(" \"").append(((TextView) view).getText()).append('"');
            } else if (view instanceof EditText && ((EditText) view).getHint() != null) {
                line.append(" hint \"").append(((EditText) view).getHint()).append('"');
            } else if (view.getContentDescription() != null) {
                line.append(" desc \"").append(view.getContentDescription()).append('"');
            } else if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
                line.append(" (").append(((RecyclerView) view).getAdapter().getItemCount()).append(" rows)");
            }
            System.out.println(line);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Hands the open camera one preview frame (NV21) of the face that the backend stand-in keeps for this phone's user. */
    private void showFace(String phone) throws Exception {
        Backend b = Backend.start();
        JsonObject user = b.find("users", "Phone", phone);
        JsonObject face = b.find("faces", "UserId", user.get("UserId").getAsInt());
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(face.get("Img").getAsString())));
        int w = image.getWidth() & ~1;
        int h = image.getHeight() & ~1;
        byte[] frame = new byte[w * h * 3 / 2];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = image.getRGB(x, y);
                int r = (rgb >> 16) & 0xff;
                int g = (rgb >> 8) & 0xff;
                int bl = rgb & 0xff;
                frame[y * w + x] = (byte) (16 + (66 * r + 129 * g + 25 * bl) / 256);
                if (x % 2 == 0 && y % 2 == 0) {
                    int uv = w * h + y / 2 * w + x;
                    frame[uv] = (byte) (128 + (112 * r - 94 * g - 18 * bl) / 256);
                    frame[uv + 1] = (byte) (128 + (-38 * r - 74 * g + 112 * bl) / 256);
                }
            }
        }
        Camera camera = camera(current(), 2);
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(w, h);
        camera.setParameters(parameters);
        shadowOf(camera).invokePreviewCallback(frame);
    }

    /** The camera that the screen (or a helper it holds) opened. */
    private static Camera camera(Object owner, int depth) throws IllegalAccessException {
        for (Class<?> c = owner.getClass(); c.getName().startsWith("com.velmemex"); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                field.setAccessible(true);
                Object value = field.get(owner);
                if (value instanceof Camera) {
                    return (Camera) value;
                }
                Camera inner = value != null && depth > 1 && value.getClass().getName().startsWith("com.velmemex")
                        ? camera(value, depth - 1) : null;
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    private void screenshot(String path) throws Exception {
        View root = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        View top = overlay();
        if (top != null) {
            canvas.translate((bitmap.getWidth() - top.getWidth()) / 2f, (bitmap.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(">> screenshot " + path);
    }
}

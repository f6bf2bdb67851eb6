package com.velmemex.educationapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velmemex.backend.Backend;
import com.velmemex.base.utils.BuildConfigHelper;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Base64;
import java.util.Deque;
import java.util.List;

import javax.imageio.ImageIO;

import cn.jpush.android.api.JPushInterface;

/**
 * Starts the app as a person would: the backend stand-in, then the manifest's launcher activity. It prints the views
 * and their texts, follows the steps given with -Dclicks (comma-separated) and saves -Dscreenshot as a PNG. Steps:
 * "name" taps the view with that id or text (a view that is not clickable passes the tap to its nearest clickable
 * ancestor, or is the tapped row of its list, as under a finger); "name=text" types text into the view with that id or hint; "name=sms:PHONE" types the
 * code that the backend stand-in last sent to PHONE; "ime:name" presses the field's keyboard action key;
 * "push:TYPE:ID" delivers a push of that message type and id (arrived, then opened); "face:PHONE" holds that user's face
 * in front of the open camera; "wait:SECONDS" lets that time pass; "back" presses the back key.
 * Run: mvn -q test-compile exec:java -Dclicks=... -Dscreenshot=target/app.png
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
    private String lastToast;

    @Test
    public void run() throws Exception {
        Backend.start();
        Context ctx = RuntimeEnvironment.getApplication();
        // The phone has a front camera, and its user lets the app use it, the microphone and the storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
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
                JPushInterface.notify(ctx, "{\"TrainingInstitutionId\":" + BuildConfigHelper.getTrainingId()
                        + ",\"MessageType\":" + verb[1] + ",\"MessageId\":" + verb[2] + "}");
            } else if (verb[0].equals("face")) {
                showFace(verb[1]);
            } else if (step.equals("back")) {
                current().onBackPressed();
            } else if (verb[0].equals("wait")) {
                for (int i = 0; i < Integer.parseInt(verb[1]) * 2; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                    // The wall clock keeps pace: the player checks its progress at most once a second of it.
                    Thread.sleep(500);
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

    private View find(String name) {
        View overlay = overlay();
        View view = overlay != null ? find(overlay, name) : null;
        if (view == null) {
            view = find(current().getWindow().getDecorView(), name);
        }
        if (view == null) {
            throw new IllegalArgumentException("no view with the id or text " + name);
        }
        return view;
    }

    private View find(View view, String name) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (name.equals(idName(view)) || view instanceof TextView && (name.contentEquals(((TextView) view).getText())
                || ((TextView) view).getHint() != null && name.contentEquals(((TextView) view).getHint()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void print() {
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("== toast \"" + toast + "\"");
        }
        lastToast = toast;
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
        if (id != null || view instanceof TextView) {
            StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
            if (id != null) {
                line.append(" #").append(id);
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                line.append(" \"").append(((TextView) view).getText()).append('"');
            } else if (view instanceof EditText && ((EditText) view).getHint() != null) {
                line.append(" hint \"").append(((EditText) view).getHint()).append('"');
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

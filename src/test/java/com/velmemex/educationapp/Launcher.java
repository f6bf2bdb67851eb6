package com.velmemex.educationapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.velmemex.backend.Backend;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app as a person would: the backend stand-in, then the manifest's launcher activity. It prints the views
 * and their texts, follows the steps given with -Dclicks (comma-separated; "name" clicks the view with that id or
 * text, "name=text" types text into the view with that id) and saves -Dscreenshot as a PNG.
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

    private Activity current;

    @Test
    public void run() throws Exception {
        Backend.start();
        Context ctx = RuntimeEnvironment.getApplication();
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        Class<?> cls = Class.forName(intent.getComponent().getClassName());
        current = Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup().get();
        settle();
        print();
        String clicks = System.getProperty("clicks", "");
        for (String step : clicks.split(",")) {
            if (step.isEmpty()) {
                continue;
            }
            int eq = step.indexOf('=');
            if (eq > 0) {
                View view = find(step.substring(0, eq));
                ((EditText) view).setText(step.substring(eq + 1));
                System.out.println(">> typed into " + step.substring(0, eq));
            } else {
                View view = find(step);
                System.out.println(">> click " + step);
                view.performClick();
            }
            settle();
            print();
        }
        String shot = System.getProperty("screenshot");
        if (shot != null) {
            screenshot(shot);
        }
    }

    /** Runs the main looper while the backend answers, and follows a started activity. */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                // ARouter starts routed screens from the application context.
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                try {
                    Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    System.out.println(">> started " + cls.getName());
                    current = Robolectric.buildActivity(cls, next).setup().get();
                } catch (ClassNotFoundException e) {
                    System.out.println(">> started a class not in the build: " + next.getComponent().getClassName());
                }
            }
            Thread.sleep(50);
        }
    }

    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private View find(String name) {
        Dialog dialog = dialog();
        View view = dialog != null ? find(dialog.getWindow().getDecorView(), name) : null;
        if (view == null) {
            view = find(current.getWindow().getDecorView(), name);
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
        if (name.equals(idName(view)) || view instanceof TextView && name.contentEquals(((TextView) view).getText())) {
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
        System.out.println("== " + current.getClass().getName() + (current.isFinishing() ? " (finishing)" : ""));
        print(current.getWindow().getDecorView(), "  ");
        Dialog dialog = dialog();
        if (dialog != null) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView(), "  ");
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

    private void screenshot(String path) throws Exception {
        View root = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            View top = dialog.getWindow().getDecorView();
            canvas.translate((bitmap.getWidth() - top.getWidth()) / 2f, (bitmap.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(">> screenshot " + path);
    }
}

package com.prilania.live_stream_0915;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import com.prilania.live_stream_0915.ui.mime.main.MainActivity;
import java.nio.file.Paths;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;
import localserver.LocalServer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.shadows.ShadowDialog;

/** Runs the app the way a user does: from the launcher activity, through the screens the code starts. */
public final class AppFlow {
    private static String serverBase;
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new WeakHashMap<>();

    /** Starts the local replacement server once and points the app's outside hosts at it. */
    public static synchronized String server() throws Exception {
        if (serverBase == null) {
            serverBase = new LocalServer(Paths.get("stubs/localserver/data")).start(0);
            System.setProperty("app.hosts.base", serverBase);
        }
        return serverBase;
    }

    /** Starts the activity that the manifest names MAIN/LAUNCHER, as Android does. */
    public static Activity launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        ResolveInfo info = ctx.getPackageManager().resolveActivity(main, 0);
        assertNotNull("no launcher activity", info);
        return start(Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), main));
    }

    /** First run: launcher, agree to the privacy dialog, then the main screen it starts. */
    public static MainActivity launchToMain() throws Exception {
        server();
        Activity launcher = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) click(dialog.getWindow().getDecorView(), "同意");
        MainActivity main = (MainActivity) startNext(launcher);
        waitFor(() -> false, 300);
        return main;
    }

    /** Starts the activity that from asked to start last (with its intent), or null if none. */
    public static Activity startNext(Activity from) throws Exception {
        idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) return null;
        return start(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next));
    }

    /** Leaves an activity that startNext started (after finish() or Home): pause, stop, destroy. */
    public static void close(Activity a) {
        controllers.remove(a).pause().stop().destroy();
        idle();
    }

    private static Activity start(ActivityController<? extends Activity> c) {
        Activity a = c.setup().get();
        controllers.put(a, c);
        idle();
        return a;
    }

    /** The controller of an activity started here, to pause, stop and resume it as Android does. */
    public static ActivityController<? extends Activity> controller(Activity a) {
        return controllers.get(a);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds or the time (ms) is up; returns the condition. */
    public static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        idle();
        return condition.getAsBoolean();
    }

    public static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    public static void click(View root, String text) {
        View v = findText(root, text);
        assertNotNull("no view with text " + text, v);
        v.performClick();
        idle();
    }

    /** Brings a started activity to the front again, as when the user comes back to it. */
    public static void returnTo(Activity a) {
        ReflectionHelpers.callInstanceMethod(Activity.class, a, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, a, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "returnTo"));
        idle();
    }

    /** Taps the view with this text (or its nearest tappable parent) in the newest window that has one. */
    public static void clickInWindows(String text) {
        String[] names = WindowManagerGlobal.getInstance().getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View v = findText(WindowManagerGlobal.getInstance().getRootView(names[i]), text);
            if (v != null) {
                while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                v.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no window with text " + text);
    }
}

/*
 * Exercises library parts inside a Robolectric application through their public calls, using
 * AppFlow to run the main looper wherever work is posted rather than done at once. Before each
 * test, reflection sets AppInitializer's start flag to false and CrashContextAssembly's instance
 * to null. The start-up tests go through the launcher and the privacy dialog; the others feed
 * inputs directly: a battery broadcast, built accelerometer events, a local Binder, generated JPEG
 * files, a scratch directory and a view for a float window. Results are checked by identity, by
 * stored values or by the thread a callback ran on.
 */
package com.prilania.live_stream_0915;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import app.crash.report.core.CrashSdk;
import app.crash.report.core.model.CrashContext;
import app.startup.AppInitializer;
import app.startup.ConfigManager;
import app.startup.CrashType;
import app.startup.InitParams;
import com.kathline.library.async.FileLister;
import com.kathline.library.async.FileScanner;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.content.ZFileContent;
import com.prilania.live_stream_0915.ui.mime.window.AaaaActivity;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.IFloatWindow;
import com.viterbi.common.utils.SharedPreferencesUtil;
import crash.context.strategy.CrashContextAssembly;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import sdk.core.runtime.event.StartupDispatcher;
import sdk.core.runtime.event.StartupEvent;
import sdk.core.runtime.startup.component.ComponentRegistry;
import sdk.core.runtime.startup.component.ContextHandler;
import sdk.core.runtime.startup.init.InitManager;
import sdk.core.runtime.startup.report.Reporter;
import sensor.motion.BinderWrapper;
import sensor.motion.RemoteStringProxy;
import sensor.motion.SensorSampler;
import top.zibin.luban.Luban;

/** The library parts through their public calls: start-up, crash context, sensor, Luban, file lists, float windows. */
@RunWith(RobolectricTestRunner.class)
public class AndroidLibraryPartsTest {
    /**
     * Fetched again before every test by newProcess.
     */
    private Application app;

    /** Static state outlives a test in Robolectric's sandbox: start-up and crash context begin as in a new process. */
    @Before
    public void newProcess() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Each row holds a class, a static field name and the value to put back; setAccessible
        // lets the write reach a non-public field, and the null target works because the field is
        // static.
        for (Object[] f : new Object[][] {{AppInitializer.class, "initStarted", false}, {CrashContextAssembly.class, "instance", null}}) {
            Field field = ((Class<?>) f[0]).getDeclaredField((String) f[1]);
            field.setAccessible(true);
            field.set(null, f[2]);
        }
    }

    @Test
    public void agreeingToPrivacyStartsTheSdks() throws Exception {
        // Collects whatever AppInitializer passes to its callbacks; after the privacy agreement
        // the application itself must be among them.
        List<Object> told = new ArrayList<>();
        AppInitializer.addCallback(told::add);
        AppFlow.launchToMain();
        assertTrue(told.contains(app));
        // Identity, not equality: InitManager and a ContextHandler component must hold the very
        // Application object the test runs in.
        assertSame(app, InitManager.getInstance().getContext());
        assertTrue(ComponentRegistry.getInstance().getComponents().stream()
                .anyMatch(c -> c instanceof ContextHandler && ((ContextHandler) c).getContext() == app));
        assertNotNull(CrashContextAssembly.getInstance());
        // After the privacy flow trackEvent keeps the event name, while in
        // startupCallsAndTheirErrors the same call without that flow drops it.
        AppInitializer.initializeBasic(app, new InitParams(false), false, false);
        AppInitializer.trackEvent("main_shown");
        assertTrue(ComponentRegistry.getTrackedEvents().contains("main_shown"));
    }

    @Test
    public void laterStartsWithTheAgreementStoredStartTheSdks() throws Exception {
        List<Object> told = new ArrayList<>();
        AppInitializer.addCallback(told::add);
        // Storing the agreement and then running onCreate again plays a later process start that
        // finds the agreement already saved.
        SharedPreferencesUtil.setArgeePrivacy(app, true);
        app.onCreate(); // the next process start finds the agreement stored
        AppFlow.launchToMain();
        assertTrue(told.contains(app));
        assertNotNull(CrashContextAssembly.getInstance());
    }

    @Test
    public void startupCallsAndTheirErrors() {
        // A null context and null params are both rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> AppInitializer.initialize(null, new InitParams(true), true, true, false, false));
        assertThrows(IllegalArgumentException.class, () -> AppInitializer.initializeBasic(app, null, true, false));
        List<StartupEvent> events = new ArrayList<>();
        StartupDispatcher.addListener(events::add);
        AppInitializer.initializeWithFlags(app, new InitParams(false), false, true, true);
        // Right after dispatch the list is still empty; only AppFlow.idle delivers the event, so
        // dispatch goes through the main looper.
        AppInitializer.dispatchEvent(new StartupEvent("first_frame"));
        assertTrue(events.isEmpty());
        AppFlow.idle();
        assertEquals("first_frame", events.get(0).getName());
        // Only the start of the report is checked: the package name followed by initialized=true.
        assertTrue(Reporter.getLastReport().startsWith("package=com.qczs.dkydk initialized=true"));
        AppInitializer.trackEvent("dropped");
        assertFalse(ComponentRegistry.getTrackedEvents().contains("dropped"));
        // The second call with an empty map leaves the first map in place, so an empty map does
        // not clear stored params.
        AppInitializer.setExtraParams(Map.of("channel", "test"));
        AppInitializer.setExtraParams(Map.of());
        assertEquals(Map.of("channel", "test"), ConfigManager.getInstance().getParams());
    }

    @Test
    public void crashContextPerType() {
        // With instance set to null in newProcess, getInstance throws until init has run.
        assertThrows(IllegalArgumentException.class, CrashContextAssembly::getInstance);
        CrashContextAssembly.init(app);
        // Level 150 of scale 200 is 150*100/200 = 75 percent, the battery_level expected below;
        // idle lets the broadcast reach its receivers first.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 150).putExtra("scale", 200));
        AppFlow.idle();
        // The channel is put into the config after init and still shows up in the assembled
        // context.
        CrashSdk.getConfig().getAppInfo().put("channel", "default");
        CrashContextAssembly assembly = CrashContextAssembly.getInstance();
        CrashContext java = assembly.assemble(CrashType.JAVA, new CrashContext());
        assertEquals("JAVA", java.getExtra("crash_type"));
        assertEquals("75", java.getExtra("battery_level"));
        assertEquals("com.qczs.dkydk", java.getExtra("process_name"));
        assertEquals("default", java.getExtra("channel"));
        assertNotNull(java.getExtra("sdk_int"));
        // An ANR context carries the main thread's stack as an extra.
        assertNotNull(assembly.assemble(CrashType.ANR, new CrashContext()).getExtra("main_thread_stack"));
        // CUSTOM_JAVA copies app info into the context info but sets no process_name extra, so
        // each crash type adds its own set of data.
        CrashContext custom = assembly.assemble(CrashType.CUSTOM_JAVA, new CrashContext());
        assertEquals("default", custom.getContextInfo().getAppInfo().get("channel"));
        assertNull(custom.getExtra("process_name"));
        CrashContext given = new CrashContext();
        // A null type and NATIVE both return the given object itself, with no extras added.
        assertSame(given, assembly.assemble(null, given));
        assertSame(given, assembly.assemble(CrashType.NATIVE, given));
        assertTrue(given.getExtras().isEmpty());
    }

    @Test
    public void sensorSamplesAndRemoteString() {
        // getInstance hands back one shared sampler, the same object on the second call.
        SensorSampler sampler = SensorSampler.getInstance(app);
        assertSame(sampler, SensorSampler.getInstance(app));
        // With nothing recorded yet the history string is null, not empty.
        assertNull(sampler.historyToString());
        Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // ShadowSensor makes an accelerometer without a device; 0.125, -9.806 and 1 read back
        // rounded to two places with trailing zeros dropped: 0.13, -9.81, 1.
        sampler.onSensorChanged(SensorEventBuilder.newBuilder(accel, new float[] {0.125f, -9.806f, 1f}).build());
        assertEquals("[0.13,-9.81,1]", sampler.readSample().toString());
        sampler.onSensorChanged(SensorEventBuilder.newBuilder(accel, new float[] {2f, 0f, -0.5f}).build());
        // recordSample adds the current reading 2, 0, -0.5 to the history; formatted as 2.00, 0.00
        // and -0.50, joined and with the last character cut, they give the expected string.
        sampler.recordSample();
        // the hidden separators come back empty from the string stand-in, and the last character is cut as a separator
        assertEquals("2.000.00-0.5", sampler.historyToString());

        // onTransact writes the no-exception header a proxy reads first, then a string only for
        // code 1 and null for any other code.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("");
                reply.writeNoException();
                reply.writeString(code == 1 ? "device-1" : null);
                return true;
            }
        };
        // Getting device-1 back shows that queryString sends transaction code 1.
        assertEquals("device-1", new RemoteStringProxy(remote).queryString());
        // asBinder returns the exact binder the wrapper was built with.
        assertSame(remote, new BinderWrapper(remote).asBinder());
    }

    @Test
    public void lubanCompressesALargePictureAndKeepsASmallOne() throws Exception {
        // Seeded noise keeps JPEG from shrinking the pictures much and makes each run produce the
        // same files.
        File big = picture("big.jpg", 1700, 1000);
        File small = picture("small.jpg", 40, 30);
        // Two loads give two outputs, read back below in load order.
        List<File> out = Luban.with(app).load(big.getPath()).load(small.getPath()).get();
        assertEquals(new File(app.getExternalCacheDir(), "luban_disk_cache"), out.get(0).getParentFile());
        assertTrue(out.get(0).length() < big.length());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(out.get(0).getPath(), bounds);
        // Only the bounds are decoded: 1700 pixels wide became 850, half the width.
        assertEquals(850, bounds.outWidth);
        // The small picture comes back as the same path, not a copy in the cache folder.
        assertEquals(small, out.get(1));
        // With no external cache directory there is no place for output, so get throws
        // IOException.
        Context noExternalCache = new ContextWrapper(app) {
            @Override
            public File getExternalCacheDir() {
                return null;
            }
        };
        assertThrows(IOException.class, () -> Luban.with(noExternalCache).load(big.getPath()).get());
    }

    private File picture(String name, int w, int h) throws Exception {
        // w*h ints give one ARGB pixel each.
        int[] noise = new Random(1).ints(w * h).toArray();
        File f = new File(app.getCacheDir(), name);
        try (FileOutputStream o = new FileOutputStream(f)) {
            Bitmap.createBitmap(noise, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, o);
        }
        return f;
    }

    @Test
    public void fileListsArriveOnTheCallersLooper() throws Exception {
        // Created in the order z, b.txt, a.txt but expected as z, a.txt, b.txt: folders before
        // files, then names sorted.
        File dir = new File(app.getCacheDir(), "scripts");
        new File(dir, "z").mkdirs();
        new File(dir, "b.txt").createNewFile();
        new File(dir, "a.txt").createNewFile();
        BlockingQueue<Object[]> got = new LinkedBlockingQueue<>();
        // The callback records the thread it ran on, so the test can tell where the result was
        // delivered.
        new FileLister(app, list -> got.add(new Object[] {Thread.currentThread(), list})).listFiles(dir.getPath());
        // Waits up to 500 times 10 ms until the main looper has a queued message, the listing's
        // posted result.
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) Thread.sleep(10);
        System.gc(); // the lister is held by nothing but its queued result
        // waitFor idles the main looper, which runs the queued result.
        assertTrue(AppFlow.waitFor(() -> !got.isEmpty(), 5000));
        Object[] listed = got.poll();
        // The result ran on the main looper's thread, the thread listFiles was called from.
        assertSame(Looper.getMainLooper().getThread(), listed[0]);
        List<String> names = new ArrayList<>();
        for (ZFileBean f : (List<ZFileBean>) listed[1]) names.add(f.getFileName());
        assertEquals(List.of("z", "a.txt", "b.txt"), names);

        // A second case with the caller on its own HandlerThread, whose looper should receive the
        // results.
        HandlerThread caller = new HandlerThread("caller");
        caller.start();
        new Handler(caller.getLooper()).post(() -> {
            // scanFiles is overridden to list only the first path through the configured file load
            // listener.
            FileScanner scanner = new FileScanner(app, new FileScanner.ScanListener() {
                @Override
                public void onFilesLoaded(List<ZFileBean> files) {
                    got.add(new Object[] {Thread.currentThread(), files});
                }
            }) {
                @Override
                protected List<ZFileBean> scanFiles(String[] paths) {
                    return ZFileContent.getZFileHelp().getFileLoadListener().getFileList(getContext(), paths[0]);
                }
            };
            scanner.loadFiles(new String[] {dir.getPath()});
            scanner.loadFiles(new String[] {dir.getPath()}); // before the first result: both arrive
        });
        // Polled with a timeout, since these results run on the caller thread, which this thread
        // does not drive.
        Object[] scanned = got.poll(5, TimeUnit.SECONDS);
        Object[] again = got.poll(5, TimeUnit.SECONDS);
        // quitSafely lets messages already queued finish before the thread stops.
        caller.quitSafely();
        // Delivery happened on the caller's thread, and each scan found the folder and two files.
        assertSame(caller, scanned[0]);
        assertEquals(3, ((List<?>) scanned[1]).size());
        assertEquals(3, ((List<?>) again[1]).size());
    }

    /** As the floating prompter builds its window: shown only over AaaaActivity, hidden elsewhere and on the home key. */
    @Test
    public void floatWindowFollowsTheActivities() {
        // The view belongs to no activity; FloatWindow attaches it itself.
        View view = new View(app);
        // The filter shows the window only over AaaaActivity, desktop show off hides it outside
        // the app, and the tag lets get and destroy find it.
        FloatWindow.with(app).setView(view).setFilter(true, AaaaActivity.class).setTag("test").setDesktopShow(false).build();
        IFloatWindow window = FloatWindow.get("test");
        // Attachment is posted, so idle runs before the check.
        window.show();
        AppFlow.idle();
        assertTrue(window.isShowing() && view.isAttachedToWindow());
        // Another activity coming up hides the window without a looper turn, marking the view
        // INVISIBLE rather than GONE.
        Robolectric.buildActivity(Activity.class).setup();
        assertFalse(window.isShowing());
        assertEquals(View.INVISIBLE, view.getVisibility());
        Robolectric.buildActivity(AaaaActivity.class).setup();
        assertTrue(window.isShowing());
        assertEquals(View.VISIBLE, view.getVisibility());
        // Close-system-dialogs with reason homekey is the broadcast sent when Home is pressed;
        // idle delivers it.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        AppFlow.idle();
        assertFalse(window.isShowing());
        // destroy also runs through the looper before the view is detached.
        FloatWindow.destroy("test");
        AppFlow.idle();
        assertFalse(view.isAttachedToWindow());
    }
}

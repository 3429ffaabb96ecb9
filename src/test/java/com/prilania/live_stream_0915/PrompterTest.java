/*
 * Covers the floating prompter window, its settings window and the full-screen prompter, reached
 * from script rows in the main screen's lines list and in a folder's file list. script stores
 * scripts straight into the app database before launch, and row finds them once the list has
 * loaded. Overlay permission is simulated through ShadowSettings and an activity result delivered
 * by hand. bar and tap set seek bars and colour bars with synthetic touches at computed x
 * positions, and pace measures speed as ScrollView movement over a fixed time. The floating
 * windows and their singletons are static, so dropWindows tears them down after each test.
 */
package com.prilania.live_stream_0915;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.SizeUtils;
import com.prilania.live_stream_0915.dao.DatabaseManager;
import com.prilania.live_stream_0915.entitys.FileEntity;
import com.prilania.live_stream_0915.entitys.LinesEntity;
import com.prilania.live_stream_0915.ui.mime.extract.ExtractActivity;
import com.prilania.live_stream_0915.ui.mime.file.FileListActivity;
import com.prilania.live_stream_0915.ui.mime.inscription.StandardInscriptionActivity;
import com.prilania.live_stream_0915.ui.mime.main.MainActivity;
import com.prilania.live_stream_0915.ui.mime.main.fra.FileFragment;
import com.prilania.live_stream_0915.ui.mime.main.fra.LinesFragment;
import com.prilania.live_stream_0915.ui.mime.window.ScrollTextWindow;
import com.prilania.live_stream_0915.ui.mime.window.TextSettingWindow;
import com.qczs.dkydk.R;
import com.yhao.floatwindow.FloatWindow;
import io.reactivex.rxjava3.disposables.Disposable;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The floating prompter window, its settings window and the full-screen prompter, from the first tab. */
@RunWith(RobolectricTestRunner.class)
public class PrompterTest {

    @After
    public void dropWindows() throws Exception {
        // The windows and their singletons are static: each test starts as a fresh process would.
        FloatWindow.destroy("window");
        // The settings window is registered under its own key, separate from the prompter window.
        FloatWindow.destroy("windowSet");
        // The scroll timer lives in the singleton, so it is disposed first; left running, it would
        // keep moving text during the next test.
        Field timer = ScrollTextWindow.class.getDeclaredField("scrollDisposable");
        timer.setAccessible(true);
        Disposable d = (Disposable) timer.get(ScrollTextWindow.getInstance());
        if (d != null) d.dispose();
        // Nulling both instance fields removes the singletons this test created.
        for (Class<?> c : new Class<?>[] {ScrollTextWindow.class, TextSettingWindow.class}) {
            Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @Test
    public void floatingPrompterAfterOverlayGrant() throws Exception {
        // Five lines give the text room to scroll and then reach its end.
        LinesEntity script = script("Granted", null, 5);
        MainActivity main = AppFlow.launchToMain();
        View row = row(fragment(main, LinesFragment.class).getView(), "Granted");
        row.findViewById(R.id.ic_tc_01).performClick();
        // Overlays start out refused, so the row's button raises the confirm dialog and sends the
        // settings intent.
        Intent settings = confirmOverlay(main);
        ActivityController<?> c = AppFlow.controller(main);
        // The screen is paused and stopped as when the settings screen covers it; the grant
        // happens while it is away, and then it restarts.
        c.pause().stop();
        ShadowSettings.setCanDrawOverlays(true);
        c.restart();
        // The result code is CANCELED, yet the window appears below, so only the granted
        // permission decides.
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        c.resume();
        AppFlow.idle();
        View win = FloatWindow.get("window").getView();
        // The window view must be attached through the WindowManager, not just created.
        assertTrue(windowViews().contains(win));
        assertEquals(script.getContext(), ((TextView) win.findViewById(R.id.tvMsg)).getText().toString());
        // Its filter hides it while the app's own screens are in front; the row shows it again,
        // and its desktop setting keeps it over other apps once the app goes to the background.
        assertEquals(View.INVISIBLE, win.getVisibility());
        // While the app's own screens are in front, the row's button is what brings the window
        // back.
        row.findViewById(R.id.ic_tc_01).performClick();
        AppFlow.idle();
        assertEquals(View.VISIBLE, win.getVisibility());
        c.pause().stop();
        AppFlow.idle();
        // The window stays visible after the app stops, so it remains over other apps.
        assertEquals(View.VISIBLE, win.getVisibility());

        ScrollView sv = win.findViewById(R.id.scrollView);
        ImageView play = win.findViewById(R.id.cicleView);
        play.performClick();
        // The play button shows the pause icon while the text scrolls.
        assertEquals(R.mipmap.ic_xf_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        assertTrue(AppFlow.waitFor(() -> sv.getScrollY() >= 5, 3000));
        play.performClick();
        int paused = sv.getScrollY();
        // 200 ms with no movement shows that the pause stopped the timer.
        AppFlow.waitFor(() -> false, 200);
        assertEquals(paused, sv.getScrollY());
        // A manual drag moves the text, and playing carries on from there.
        drag(sv, 120, 80);
        // The finger moves up from 120 to 80, which scrolls the text down by about 40 px; more
        // than 20 is required.
        int dragged = sv.getScrollY();
        assertTrue(dragged > paused + 20);
        play.performClick();
        assertTrue(AppFlow.waitFor(() -> sv.getScrollY() != dragged, 1000));
        assertTrue(sv.getScrollY() > dragged);
        // At the end it stops and goes back to the top.
        assertTrue(AppFlow.waitFor(() -> sv.getScrollY() == 0, 10000));
        // With five lines the text soon runs out. Reaching 0 with the start icon back means it
        // stopped at the end and returned to the top, and the 200 ms check shows it does not
        // restart.
        assertEquals(R.mipmap.ic_xf_start, shadowOf(play.getDrawable()).getCreatedFromResId());
        AppFlow.waitFor(() -> false, 200);
        assertEquals(0, sv.getScrollY());
    }

    @Test
    public void floatingWindowButtonsAndSettings() throws Exception {
        // Overlays are granted before launch, so the row opens the window with no dialog.
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity main = AppFlow.launchToMain();
        View card = fragment(main, LinesFragment.class).getView();
        card.findViewById(R.id.ic_tc_01).performClick();
        AppFlow.idle();
        View win = FloatWindow.get("window").getView();
        assertEquals(View.VISIBLE, win.getVisibility());
        TextView msg = win.findViewById(R.id.tvMsg);
        assertEquals(((TextView) card.findViewById(R.id.tv_context)).getText(), msg.getText().toString());

        win.findViewById(R.id.iv_04).performClick();
        AppFlow.idle();
        View set = FloatWindow.get("windowSet").getView();
        assertTrue(windowViews().contains(set));
        // The speed bar starts at 70.
        assertEquals("70", ((TextView) set.findViewById(R.id.tv_02)).getText().toString());
        // The text size bar goes from 1..50 to 30, the speed bar (1..100) stays at 70, and the
        // third bar goes to 9, its end. A tap at x 0 on the colour bar picks black text.
        bar(set, R.id.sb_01, 50, 30);
        bar(set, R.id.sb_02, 100, 70);
        bar(set, R.id.sb_03, 9, 9);
        tap(set.findViewById(R.id.cbv_color_pick), 0);
        set.findViewById(R.id.tv_ok).performClick();
        AppFlow.idle();
        assertFalse(FloatWindow.get("windowSet").isShowing());
        assertEquals(30f, msg.getTextSize(), 0.5f);
        assertEquals(Color.BLACK, msg.getCurrentTextColor());
        assertEquals(0x90000000, ((ColorDrawable) win.getBackground()).getColor());
        // Speed 30 after 70: one pixel every 70 ms.
        win.findViewById(R.id.iv_04).performClick();
        AppFlow.idle();
        // Only the speed changes this time, to 30.
        bar(set, R.id.sb_02, 100, 30);
        set.findViewById(R.id.tv_ok).performClick();
        win.findViewById(R.id.cicleView).performClick();
        int moved = pace(win.findViewById(R.id.scrollView));
        // At one pixel per 70 ms, 1.4 s gives 20 px; accepting 8 to 30 allows for timer and idle
        // slack.
        assertTrue("moved " + moved, moved >= 8 && moved <= 30);

        win.findViewById(R.id.iv_01).performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(ExtractActivity.class.getName(), edit.getComponent().getClassName());
        // The edit button opens ExtractActivity with the extra type "up".
        assertEquals("up", edit.getStringExtra("type"));
        win.findViewById(R.id.iv_03).performClick();
        // iv_03 only hides the window, and the row's button shows it again.
        assertEquals(View.INVISIBLE, win.getVisibility());
        card.findViewById(R.id.ic_tc_01).performClick();
        assertEquals(View.VISIBLE, win.getVisibility());
        win.findViewById(R.id.iv_05).performClick();
        Activity full = AppFlow.startNext(main);
        assertTrue(full instanceof StandardInscriptionActivity);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, full.getRequestedOrientation());
        // Opening the full-screen prompter starts it in portrait and hides the floating window.
        assertEquals(View.INVISIBLE, win.getVisibility());
    }

    @Test
    public void overlayRefusedFromFolder() throws Exception {
        FileEntity folder = new FileEntity();
        folder.setPath("Refused");
        // A folder record named Refused holds the script, so the overlay request comes from
        // FileListActivity rather than the main screen.
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getFileDao().insert(folder);
        script("InFolder", "Refused", 3);
        MainActivity main = AppFlow.launchToMain();
        ((View) AppFlow.findText(main.getWindow().getDecorView(), "文件夹").getParent()).performClick();
        // The parent of the 文件夹 label was clicked above to switch to the folder list; this opens
        // the folder's script list.
        row(fragment(main, FileFragment.class).getView(), "Refused").performClick();
        FileListActivity list = (FileListActivity) AppFlow.startNext(main);
        row(list.getWindow().getDecorView(), "InFolder").findViewById(R.id.ic_tc_01).performClick();
        Intent settings = confirmOverlay(list);
        ActivityController<?> c = AppFlow.controller(list);
        // Overlays were never granted, so the permission is still refused when the list comes
        // back.
        c.pause().stop().restart();
        shadowOf(list).receiveResult(settings, Activity.RESULT_CANCELED, null);
        c.resume();
        AppFlow.idle();
        // A refusal shows a toast and registers no window under "window".
        assertEquals("权限授予失败，无法开启悬浮窗", ShadowToast.getTextOfLatestToast());
        assertNull(FloatWindow.get("window"));
    }

    @Test
    public void fullScreenPrompter() throws Exception {
        MainActivity main = AppFlow.launchToMain();
        View card = fragment(main, LinesFragment.class).getView();
        card.findViewById(R.id.ic_tc_03).performClick();
        StandardInscriptionActivity full = (StandardInscriptionActivity) AppFlow.startNext(main);
        // Full screen opens in landscape with an 80 dp top spacer, and iv_01 switches it to
        // portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, full.getRequestedOrientation());
        assertEquals(SizeUtils.dp2px(80), full.findViewById(R.id.v_top).getLayoutParams().height);
        TextView msg = full.findViewById(R.id.tvMsg);
        assertEquals(((TextView) card.findViewById(R.id.tv_context)).getText(), msg.getText().toString());
        full.findViewById(R.id.iv_01).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, full.getRequestedOrientation());

        ScrollView sv = full.findViewById(R.id.scrollView);
        View play = full.findViewById(R.id.cicleView);
        play.performClick();
        assertTrue(AppFlow.waitFor(() -> sv.getScrollY() >= 5, 3000));
        play.performClick();
        int paused = sv.getScrollY();
        // A tap at x 10 on the paused text lifts a finger there; the 200 ms check shows the text
        // stays paused.
        tap(sv, 10); // a finger lifted off the paused text leaves it paused
        AppFlow.waitFor(() -> false, 200);
        assertEquals(paused, sv.getScrollY());

        full.findViewById(R.id.iv_02).performClick();
        AppFlow.idle();
        // Here the settings appear as a dialog rather than a floating window, with the same bars.
        Dialog d = ShadowDialog.getLatestDialog();
        View set = d.getWindow().getDecorView();
        assertEquals("70", ((TextView) set.findViewById(R.id.tv_02)).getText().toString());
        bar(set, R.id.sb_01, 50, 30);
        bar(set, R.id.sb_02, 100, 70);
        tap(set.findViewById(R.id.cbv_color_pick), 0);
        // A tap at x 1000 on the second colour bar selects a white background, and iv_switch hides
        // view_line.
        tap(set.findViewById(R.id.cbv_color_pick_02), 1000);
        set.findViewById(R.id.iv_switch).performClick();
        set.findViewById(R.id.tv_ok).performClick();
        AppFlow.idle();
        assertFalse(d.isShowing());
        assertEquals(30f, msg.getTextSize(), 0.5f);
        assertEquals(Color.BLACK, msg.getCurrentTextColor());
        assertEquals(Color.WHITE, ((ColorDrawable) full.findViewById(R.id.ll).getBackground()).getColor());
        assertEquals(View.INVISIBLE, full.findViewById(R.id.view_line).getVisibility());
        // Speed 30 after 70: one pixel every 70 ms.
        full.findViewById(R.id.iv_02).performClick();
        AppFlow.idle();
        bar(set, R.id.sb_02, 100, 30);
        set.findViewById(R.id.tv_ok).performClick();
        play.performClick();
        int moved = pace(sv);
        assertTrue("moved " + moved, moved >= 8 && moved <= 30);
    }

    private static LinesEntity script(String name, String folder, int lines) {
        LinesEntity e = new LinesEntity();
        e.setName(name);
        StringBuilder text = new StringBuilder("line 0");
        for (int i = 1; i < lines; i++) text.append("\nline ").append(i);
        e.setContext(text.toString());
        e.setPath(folder);
        e.setCreateTime(System.currentTimeMillis());
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getLinesDao().insert(e);
        return e;
    }

    private static Fragment fragment(MainActivity main, Class<?> type) {
        return find(main.getSupportFragmentManager().getFragments(), type);
    }

    /**
     * Searches depth-first through each fragment's child fragments and returns the first one of
     * the given type, or null.
     */
    private static Fragment find(List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            Fragment g = type.isInstance(f) ? f : find(f.getChildFragmentManager().getFragments(), type);
            if (g != null) return g;
        }
        return null;
    }

    /** The row named name in the list under root, once it has loaded. */
    private static View row(View root, String name) throws Exception {
        RecyclerView list = root.findViewById(R.id.recycler);
        // A one-element array, because the lambda can only write through an effectively final
        // reference; if several children match, the last one wins.
        View[] row = new View[1];
        assertTrue(AppFlow.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppFlow.findText(list.getChildAt(i), name) != null) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        }, 3000));
        return row[0];
    }

    /** Checks the code's confirm dialog, confirms, and returns the overlay settings intent it sent. */
    private static Intent confirmOverlay(Activity from) {
        // Runs pending work so the dialog exists before it is read.
        AppFlow.idle();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppFlow.findText(d.getWindow().getDecorView(), "使用悬浮题词功能需要申请悬浮窗权限，点击确定获取") != null);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppFlow.idle();
        ShadowActivity.IntentForResult sent = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, sent.intent.getAction());
        // The package: URI opens the settings page for this app.
        assertEquals("package:" + from.getPackageName(), sent.intent.getDataString());
        return sent.intent;
    }

    /**
     * The views the shadow WindowManager holds, meaning those added as windows.
     */
    private static List<View> windowViews() {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    /** A finger put down and lifted at x on v (seek bars and colour bars take the value there). */
    private static void tap(View v, float x) {
        // Down and up share event time 0 and sit at half the view's height, so only x chooses the
        // value.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, v.getHeight() / 2f, 0));
        AppFlow.idle();
    }

    /** Drags a bar of range 1..max to value, as a finger does. */
    private static void bar(View root, int id, int max, int value) {
        View b = root.findViewById(id);
        // r is half the height, at least 1, taken as the inset at each end of the bar; value 1
        // maps to x = r and max to width - r. On a bar 200 px wide and 20 px high, value 30 of 50
        // lands at 10 + 29/49 × 180 ≈ 116.5.
        float r = Math.max(1, b.getHeight() / 2f);
        tap(b, r + (value - 1f) / (max - 1) * (b.getWidth() - 2 * r));
    }

    /** A slow finger drag (no fling) from y0 to y1. */
    private static void drag(View v, float y0, float y1) {
        // Four moves 1000 ms apart keep the finger slow, so the ScrollView does not fling after
        // the up event.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y0, 0));
        for (int i = 1; i <= 4; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 1000, MotionEvent.ACTION_MOVE, 10, y0 + (y1 - y0) * i / 4, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 5000, MotionEvent.ACTION_UP, 10, y1, 0));
        AppFlow.idle();
    }

    /** Pixels the text moves in 1.4 s. */
    private static int pace(ScrollView sv) throws Exception {
        AppFlow.idle();
        int y = sv.getScrollY();
        // Waits the full 1400 ms, because the condition never holds.
        AppFlow.waitFor(() -> false, 1400);
        return sv.getScrollY() - y;
    }
}

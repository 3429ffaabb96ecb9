/*
 * Exercises the camera features under Robolectric: the prompter camera with its scrolling script,
 * the live camera opened from the front and back tiles, the history tab and the full recordings
 * list. Before each test, grantAndFreshDatabase clears the DatabaseManager singleton by reflection
 * and grants camera, audio and media permissions; after it, resetRx removes any scheduler hooks.
 * The record helper makes takes that later tests read back through LuPingDao rows, the files those
 * rows point to and the lists that show them. Asynchronous work is awaited by idling or
 * AppFlow.waitFor, while the prompter's scrolling runs on a TestScheduler.
 */
package com.prilania.live_stream_0915;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.camera.core.CameraSelector;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;
import cn.jzvd.JZVideoPlayerStandard;
import com.jaygoo.widget.RangeSeekBar;
import com.prilania.live_stream_0915.dao.DatabaseManager;
import com.prilania.live_stream_0915.dao.LuPingDao;
import com.prilania.live_stream_0915.entitys.LinesEntity;
import com.prilania.live_stream_0915.entitys.LuPingBean;
import com.prilania.live_stream_0915.ui.mime.camera.CameraActivity;
import com.prilania.live_stream_0915.ui.mime.main.MainActivity;
import com.prilania.live_stream_0915.utils.VTBStringUtils;
import com.qczs.dkydk.R;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Camera prompter, live camera and the recordings list. */
@RunWith(RobolectricTestRunner.class)
public class CameraRecordingTest {
    /**
     * Lens constants boxed to Integer, for comparison with the preview's lens facing.
     */
    private static final Integer FRONT = CameraSelector.LENS_FACING_FRONT, BACK = CameraSelector.LENS_FACING_BACK;

    @Before
    public void grantAndFreshDatabase() throws Exception {
        Field db = DatabaseManager.class.getDeclaredField("instance"); // a singleton outlives the test's app
        db.setAccessible(true);
        // With the field nulled, the next getInstance call builds a database for this test's
        // application.
        db.set(null, null);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    private static View popup() {
        // Content view of the popup window shown most recently.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static LuPingDao dao() {
        // Looks the DAO up anew on each call, so it always belongs to the database built for the
        // current test.
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getLuPingDao();
    }

    /** Lets the main clock run, e.g. for ViewPager2's page change. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void cameraPrompterScrollsScriptOverPreviewAndRecordsToAlbum() throws Exception {
        MainActivity main = AppFlow.launchToMain();
        main.findViewById(R.id.con_create).performClick();
        AppFlow.idle();
        TestScheduler clock = new TestScheduler(); // drives the scroll ticker
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> clock); // the ticker subscribes on io: no race
        // con_03 in the create popup starts the prompter camera.
        popup().findViewById(R.id.con_03).performClick();
        Activity cam = AppFlow.startNext(main);
        PreviewView preview = cam.findViewById(R.id.surfacePreview);
        // The preview must already be streaming, from the back lens by default.
        assertEquals(PreviewView.StreamState.STREAMING, preview.getPreviewStreamState().getValue());
        assertEquals(BACK, preview.getLensFacing());
        TextView msg = cam.findViewById(R.id.tvMsg);
        assertTrue(msg.getText().toString().startsWith("1:首先点击底部"));

        cam.findViewById(R.id.tv_01).performClick();
        AppFlow.idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((RangeSeekBar) dialog.findViewById(R.id.sb_01)).setProgress(30);
        ((RangeSeekBar) dialog.findViewById(R.id.sb_02)).setProgress(90);
        dialog.findViewById(R.id.tv_ok).performClick();
        // The size bar's value becomes the script's text size: 30 on the bar gives 30 px.
        assertEquals(30f, msg.getTextSize(), 0.1f);

        cam.findViewById(R.id.tv_05).performClick(); // 720P, bound again by the lens flip
        cam.findViewById(R.id.iv_title_right).performClick();
        AppFlow.idle();
        assertEquals(FRONT, preview.getLensFacing());
        TextView start = cam.findViewById(R.id.tv_start);
        start.performClick();
        AppFlow.idle();
        assertEquals("停止", start.getText().toString());
        // Advancing the test clock runs the scroll ticks at once, here one second's worth.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        AppFlow.idle();
        // speed 90 of 100: a 1 px step every 10 ms
        assertEquals(100, ((ScrollView) cam.findViewById(R.id.scrollView)).getScrollY());
        start.performClick();
        AppFlow.idle();
        assertEquals("开始", start.getText().toString());
        // Stopping restores the start label and reports the save to the album.
        assertEquals("视频已保存至相册", ShadowToast.getTextOfLatestToast());
        File[] takes = new File(VTBStringUtils.getBaseFilePath(cam)).listFiles();
        assertEquals(1, takes.length);
        // The take records its resolution: 1280x720 for the 720P choice.
        assertEquals("1280x720", new String(Files.readAllBytes(takes[0].toPath())));
        // The take is registered in the MediaStore video table, with the take's file name as its
        // display name.
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, shadowOf(cam.getContentResolver()).getInsertStatements().get(0).getUri());
        assertEquals(takes[0].getName(), shadowOf(cam.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.Video.Media.DISPLAY_NAME));

        cam.findViewById(R.id.tv_03).performClick();
        AppFlow.idle();
        popup().findViewById(R.id.tv_03).performClick();
        // The 1:1 choice sets the preview's constraint ratio.
        assertEquals("h,1:1", ((ConstraintLayout.LayoutParams) preview.getLayoutParams()).dimensionRatio);
        cam.findViewById(R.id.tv_03).performClick(); // opened again, the first ratio can be chosen back
        AppFlow.idle();
        popup().findViewById(R.id.tv_01).performClick();
        assertEquals("h,9:16", ((ConstraintLayout.LayoutParams) preview.getLayoutParams()).dimensionRatio);
    }

    /** Opened before the camera was granted, then granted: the lens flips; a failed take is told, the next records 1080p. */
    @Test
    public void cameraPrompterGrantedLateAndAFailedTake() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        LinesEntity lines = new LinesEntity();
        lines.setContext("台词");
        // Built directly with a lines extra while the camera is denied, so setup runs without
        // camera access.
        Activity cam = Robolectric.buildActivity(CameraActivity.class, new Intent(app, CameraActivity.class).putExtra("lines", lines)).setup().get();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Once access is granted, flipping the lens binds the camera and lands on the front lens.
        cam.findViewById(R.id.iv_title_right).performClick();
        AppFlow.idle();
        assertEquals(FRONT, ((PreviewView) cam.findViewById(R.id.surfacePreview)).getLensFacing());

        File base = new File(VTBStringUtils.getBaseFilePath(cam));
        base.getParentFile().mkdirs();
        assertTrue(base.createNewFile()); // a file where the takes' folder goes: the take can't be written
        TextView start = cam.findViewById(R.id.tv_start);
        start.performClick();
        AppFlow.idle();
        // The failed take leaves the button on its start label and shows the failure toast.
        assertEquals("开始", start.getText().toString());
        assertEquals("录制失败,请重试", ShadowToast.getTextOfLatestToast());
        // With the blocking file gone, the next take, started and stopped, writes normally.
        base.delete();
        start.performClick();
        AppFlow.idle();
        start.performClick();
        AppFlow.idle();
        // With no resolution chosen, the take records 1920x1080.
        assertEquals("1920x1080", new String(Files.readAllBytes(base.listFiles()[0].toPath())));
    }

    /** Opens the second tab's front or back tile and records n takes, each held for ms. */
    private static Activity record(MainActivity main, int tile, int n, long ms) throws Exception {
        // Each take is two taps on iv_start with ms of waiting in between. Even with ms 0, takes
        // still produce stored rows and files.
        main.findViewById(tile).performClick();
        Activity live = AppFlow.startNext(main);
        for (int i = 0; i < n; i++) {
            live.findViewById(R.id.iv_start).performClick();
            AppFlow.waitFor(() -> false, ms);
            live.findViewById(R.id.iv_start).performClick();
            AppFlow.idle();
        }
        return live;
    }

    @Test
    public void liveCameraShowsChosenLensAndStoresEachRecording() throws Exception {
        MainActivity main = AppFlow.launchToMain();
        // The take is held for 1100 ms so its duration reaches at least one second, as the pattern
        // 00:00:0[1-9] below needs.
        Activity front = record(main, R.id.qianzhi, 1, 1100);
        assertEquals(FRONT, ((PreviewView) front.findViewById(R.id.surface_preview)).getLensFacing());
        front.finish();
        Activity back = record(main, R.id.houzhi, 1, 1100);
        assertEquals(BACK, ((PreviewView) back.findViewById(R.id.surface_preview)).getLensFacing());
        assertEquals("录制完成，已保存到直播记录", ShadowToast.getTextOfLatestToast());
        List<LuPingBean> rows = dao().queryAll();
        // One row per take, one from each lens.
        assertEquals(2, rows.size());
        for (LuPingBean row : rows) {
            assertTrue(new File(row.getPath()).exists());
            // The name is a fixed prefix, then an eight-digit date, an underscore and a six-digit
            // time.
            assertTrue(row.getVideo_name(), row.getVideo_name().matches("直播\\d{8}_\\d{6}"));
            assertTrue(row.getDuration(), row.getDuration().matches("00:00:0[1-9]"));
            assertTrue(row.getTime(), row.getTime().matches("\\d{4}-\\d{1,2}-\\d{1,2} \\d\\d:\\d\\d:\\d\\d"));
        }
    }

    @Test
    public void historyRowOpensPlaysSharesAndLongPressDeletes() throws Exception {
        MainActivity main = AppFlow.launchToMain();
        main.findViewById(R.id.rb_two).performClick();
        settle();
        View empty = main.findViewById(R.id.tv_no_content);
        // The empty hint must show before any recording exists.
        assertTrue(AppFlow.waitFor(() -> empty.getVisibility() == View.VISIBLE, 2000));
        record(main, R.id.qianzhi, 2, 0).finish();
        main.findViewById(R.id.rb_one).performClick(); // back to the second tab reloads it
        settle();
        main.findViewById(R.id.rb_two).performClick();
        settle();
        RecyclerView history = main.findViewById(R.id.rc_history);
        // Both takes appear once the tab reloads.
        assertTrue(AppFlow.waitFor(() -> history.getChildCount() == 2, 2000));
        assertEquals(View.GONE, empty.getVisibility());

        history.getChildAt(0).performClick();
        Activity show = AppFlow.startNext(main);
        LuPingBean newest = (LuPingBean) show.getIntent().getSerializableExtra("data");
        // The list shows the newest row first, so the top row has id 2.
        assertEquals(Long.valueOf(2), newest.get_id());
        JZVideoPlayerStandard player = show.findViewById(R.id.mJC);
        assertEquals(JZVideoPlayer.CURRENT_STATE_PREPARING, player.currentState);
        assertEquals(newest.getPath(), player.getCurrentUrl());
        show.findViewById(R.id.tv_title_right).performClick();
        // Sharing starts a chooser whose EXTRA_INTENT is the SEND intent carrying the video.
        Intent send = shadowOf(show).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.qczs.dkydk.fileProvider", uri.getAuthority());
        // Reading the content URI through the file provider returns the take's bytes.
        assertEquals("1280x720", new String(show.getContentResolver().openInputStream(uri).readAllBytes()));
        // full screen and out by back, then the title's back and the pause that releases the player
        player.fullscreenButton.performClick();
        AppFlow.waitFor(() -> false, 350); // the player ignores back for 300 ms after a full-screen switch
        assertEquals(JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN, JZVideoPlayerManager.getCurrentJzvd().currentScreen);
        show.onBackPressed();
        AppFlow.waitFor(() -> false, 350);
        // Back from full screen returns to the same player without finishing the activity.
        assertEquals(player, JZVideoPlayerManager.getCurrentJzvd());
        assertFalse(show.isFinishing());
        show.findViewById(R.id.iv_title_back).performClick();
        // The title's back button is what finishes the screen.
        assertTrue(show.isFinishing());
        AppFlow.close(show);
        assertFalse(main.isFinishing());

        history.getChildAt(0).performLongClick();
        AppFlow.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the long-press dialog deletes the top row, id 2, leaving only id 1.
        assertTrue(AppFlow.waitFor(() -> history.getAdapter().getItemCount() == 1, 2000));
        assertEquals(Long.valueOf(1), dao().queryAll().get(0).get_id());
    }

    private static void confirmDelete(Activity list) {
        // Opens the delete dialog and confirms it; callers wait for the list to change.
        list.findViewById(R.id.iv_delete).performClick();
        AppFlow.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void videoListEditSelectAllAndDelete() throws Exception {
        MainActivity main = AppFlow.launchToMain();
        // Three takes, stored with ids 1, 2 and 3.
        record(main, R.id.houzhi, 3, 0).finish();
        main.findViewById(R.id.tv_more).performClick();
        Activity list = AppFlow.startNext(main);
        RecyclerView rows = list.findViewById(R.id.recycler);
        assertTrue(AppFlow.waitFor(() -> rows.getChildCount() == 3, 2000));
        list.findViewById(R.id.tv_title_right).performClick();
        AppFlow.idle();
        assertEquals(View.VISIBLE, list.findViewById(R.id.linearLayout9).getVisibility());
        // Edit mode shows the bottom action bar and a check box on each row.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.iv_check).getVisibility());

        confirmDelete(list); // nothing selected: nothing goes
        AppFlow.waitFor(() -> false, 300);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals(3, dao().queryAll().size());

        rows.getChildAt(1).findViewById(R.id.iv_check).performClick(); // the middle one, id 2
        confirmDelete(list);
        assertTrue(AppFlow.waitFor(() -> rows.getAdapter().getItemCount() == 2, 2000));
        List<LuPingBean> left = dao().queryAll();
        // The remaining rows come back newest first: id 3, then id 1.
        assertEquals(Long.valueOf(3), left.get(0).get_id());
        assertEquals(Long.valueOf(1), left.get(1).get_id());

        // Selecting all and confirming empties the list, which then shows the warning text.
        list.findViewById(R.id.iv_select_all).performClick();
        confirmDelete(list);
        assertTrue(AppFlow.waitFor(() -> rows.getAdapter().getItemCount() == 0, 2000));
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_warn).getVisibility());
    }
}

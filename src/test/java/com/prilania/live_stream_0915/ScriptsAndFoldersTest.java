/*
 * Robolectric tests that drive the main screen's two tabs, the script list in LinesFragment and
 * the folder list in FileFragment, by tapping views and labelled items through the statically
 * imported AppFlow helpers, then check the started activities, toasts, dialogs and the rows stored
 * through the DAOs. Each test seeds rows with script() or files().insert before calling
 * launchToMain, so the lists load them on first display. freshDatabase runs first and resets the
 * shared DatabaseManager, so seeds and leftovers never cross between tests.
 */
package com.prilania.live_stream_0915;

import static com.prilania.live_stream_0915.AppFlow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.AppUtils;
import com.prilania.live_stream_0915.dao.DatabaseManager;
import com.prilania.live_stream_0915.dao.FileDao;
import com.prilania.live_stream_0915.dao.LinesDao;
import com.prilania.live_stream_0915.entitys.FileEntity;
import com.prilania.live_stream_0915.entitys.LinesEntity;
import com.prilania.live_stream_0915.ui.mime.camera.CameraActivity;
import com.prilania.live_stream_0915.ui.mime.course.LinesCourseActivity;
import com.prilania.live_stream_0915.ui.mime.extract.ExtractActivity;
import com.prilania.live_stream_0915.ui.mime.file.FileListActivity;
import com.prilania.live_stream_0915.ui.mime.main.MainActivity;
import com.prilania.live_stream_0915.ui.mime.main.fra.FileFragment;
import com.prilania.live_stream_0915.ui.mime.main.fra.LinesFragment;
import com.qczs.dkydk.R;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Scripts and folders on the first tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ScriptsAndFoldersTest {
    /**
     * MainActivity launched by the current test; page() searches its fragments, so every test
     * assigns it before calling page.
     */
    private MainActivity main;

    /** Each test gets its own database (the manager is a process-wide singleton). */
    @Before
    public void freshDatabase() throws Exception {
        // Nulling the private static "instance" field makes the next getInstance build a new
        // manager; if the field is renamed, getDeclaredField throws NoSuchFieldException and every
        // test fails in setup.
        Field f = DatabaseManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /**
     * Fetches the manager on each call, so after the reset both DAO helpers use the manager built
     * on first use within the test.
     */
    private static LinesDao lines() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getLinesDao();
    }

    private static FileDao files() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getFileDao();
    }

    /**
     * Inserts and returns a script; the fixed createTime is the value the first test formats to
     * check a row's date, and an empty path keeps the script out of every folder while a folder's
     * name puts it in that folder.
     */
    private static LinesEntity script(String name, String text, String path) {
        LinesEntity e = new LinesEntity();
        e.setName(name);
        e.setContext(text);
        e.setCreateTime(1700000000000L);
        e.setPath(path);
        lines().insert(e);
        return e;
    }

    private View page(Class<? extends Fragment> c) {
        // Returns the view of the first attached fragment of that class, or fails naming the
        // class, so the fragment must already be attached to main.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return f.getView();
        throw new AssertionError(c.getName());
    }

    /** The list row showing this text, after the list has loaded it; null if it does not appear. */
    private static View row(View list, String text) throws Exception {
        // The boolean from waitFor is ignored here; if the text never shows within the limit,
        // findText gives null and row returns null.
        waitFor(() -> findText(list, text) != null, 2000);
        // The climb stops at the direct child of a RecyclerView, the whole row item, so callers
        // can reach ids like tv_context or iv_show_dialog inside it; the text must sit inside a
        // RecyclerView, or the climb passes the window root and the cast of its non-View parent
        // throws ClassCastException.
        View v = findText(list, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /**
     * The id must exist under root and be a TextView, else this throws NullPointerException or
     * ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly rather than sending key events.
     */
    private static void type(View root, int id, String s) {
        ((TextView) root.findViewById(id)).setText(s);
    }

    /** Types into the folder-name dialog and taps 确定. */
    private static void nameFolder(String name) {
        // Works on the most recent dialog, so the folder-name dialog must be the latest one open.
        type(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.et_filename, name);
        clickInWindows("确定");
    }

    /** Fills the editor, taps 保存 and confirms; returns the editor. */
    private static Activity save(Activity editor, String name, String text) {
        // Both fields are filled before tapping save, since an empty title and content is refused
        // with a toast, as the third test shows.
        type(editor.getWindow().getDecorView(), R.id.et_name, name);
        type(editor.getWindow().getDecorView(), R.id.et_input, text);
        editor.findViewById(R.id.tv_save).performClick();
        // Idling lets the confirm dialog appear before its 确定 button is looked for.
        idle();
        clickInWindows("确定");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The editor finishes after a confirmed save, so callers use returnTo before reading the
        // list again.
        assertTrue(editor.isFinishing());
        return editor;
    }

    @Test
    public void scriptListShowsStoredScriptsAndRowOpensEditor() throws Exception {
        // Seeded before launch so the list shows it on first load.
        script("开场白", "大家好，欢迎来到直播间！", "");
        main = launchToMain();
        View row = row(page(LinesFragment.class), "开场白");
        assertEquals("大家好，欢迎来到直播间！", text(row, R.id.tv_context));
        // Formatted with this JVM's default time zone and locale, so the expectation matches the
        // app's date text on whatever machine runs the test.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(1700000000000L);
        // The 12 in "共12字节" is the character count of the 12-character text, not its 36 UTF-8
        // bytes.
        assertEquals("共12字节 00:00:01  " + date, text(row, R.id.tv_time));

        // Tapping the row body opens the editor in "up" mode with name and text filled in; the
        // menu's 编辑 item starts the same mode.
        row.performClick();
        Activity editor = startNext(main);
        assertTrue(editor instanceof ExtractActivity);
        assertEquals("up", editor.getIntent().getStringExtra("type"));
        assertEquals("开场白", text(editor.getWindow().getDecorView(), R.id.et_name));
        assertEquals("大家好，欢迎来到直播间！", text(editor.getWindow().getDecorView(), R.id.et_input));

        row.findViewById(R.id.iv_show_dialog).performClick();
        clickInWindows("编辑");
        assertEquals("up", startNext(main).getIntent().getStringExtra("type"));
    }

    @Test
    public void rowShareAimsAtWeChatAndRowDeleteRemovesScript() throws Exception {
        script("口播稿", "今天给大家推荐三款好物", "");
        main = launchToMain();
        View list = page(LinesFragment.class);
        // Makes Robolectric throw ActivityNotFoundException for started intents no registered
        // activity resolves, so a share intent must match the filter registered below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        row(list, "口播稿").findViewById(R.id.iv_show_dialog).performClick();
        clickInWindows("分享");
        clickInWindows("微信好友");
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        // With no WeChat activity registered, only the toast appears and nothing is started.
        assertNull(shadowOf(main).getNextStartedActivity());

        ComponentName wx = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(wx);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        // Registers a WeChat activity that accepts ACTION_SEND of text/plain, so the next share
        // resolves.
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(wx, send);
        row(list, "口播稿").findViewById(R.id.iv_show_dialog).performClick();
        clickInWindows("分享");
        // The moments option also aims at the com.tencent.mm package and carries the script text.
        clickInWindows("朋友圈");
        Intent shared = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("com.tencent.mm", shared.getPackage());
        assertEquals("今天给大家推荐三款好物", shared.getStringExtra(Intent.EXTRA_TEXT));

        row(list, "口播稿").findViewById(R.id.iv_show_dialog).performClick();
        clickInWindows("删除");
        // The first 删除 is the row menu item; the second confirms in the dialog that follows.
        clickInWindows("删除");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(lines().queryAll().isEmpty());
        // The list refreshes asynchronously, so the row's removal is polled for.
        assertTrue(waitFor(() -> findText(list, "口播稿") == null, 2000));
    }

    @Test
    public void writeNewScriptAndEditItThroughSaveAndConfirm() throws Exception {
        main = launchToMain();
        clickInWindows("新建台词");
        Activity editor = startNext(main);
        // The tab's new-script item opens the editor in "new" mode.
        assertEquals("new", editor.getIntent().getStringExtra("type"));
        editor.findViewById(R.id.tv_save).performClick();
        idle();
        assertEquals("请输入标题或者内容", ShadowToast.getTextOfLatestToast());
        assertTrue(lines().queryAll().isEmpty());

        // Brackets the save so createTime can be checked to be the current time.
        long before = System.currentTimeMillis();
        save(editor, "新品介绍", "这是一段新写的台词");
        LinesEntity saved = lines().queryAll().get(0);
        // A script written from the tab gets an empty path, that is, no folder.
        assertEquals("", saved.getPath());
        assertTrue(saved.getCreateTime() >= before && saved.getCreateTime() <= System.currentTimeMillis());
        returnTo(main);
        View row = row(page(LinesFragment.class), "新品介绍");
        assertEquals("这是一段新写的台词", text(row, R.id.tv_context));

        row.performClick();
        // Editing keeps a single row with the new text and the original createTime, so a save in
        // "up" mode updates the existing row in place.
        save(startNext(main), "新品介绍2", "改过的台词");
        List<LinesEntity> all = lines().queryAll();
        assertEquals(1, all.size());
        assertEquals("改过的台词", all.get(0).getContext());
        assertEquals(saved.getCreateTime(), all.get(0).getCreateTime());
        returnTo(main);
        assertEquals("改过的台词", text(row(page(LinesFragment.class), "新品介绍2"), R.id.tv_context));
    }

    @Test
    public void createFolderFromTabAndCentrePopupRefusesDuplicateName() throws Exception {
        main = launchToMain();
        // The folder item is offered on the script tab too; the folder is stored under the given
        // name.
        clickInWindows("新建文件夹");
        nameFolder("带货");
        assertNotNull(files().query("带货"));
        clickInWindows("文件夹");
        View folders = page(FileFragment.class);
        // A new folder shows a count of 0; the rest of the text after "共0条台词 " is not checked.
        assertTrue(text(row(folders, "带货"), R.id.tv_time).startsWith("共0条台词 "));

        // The centre button opens a popup that also offers new folder.
        main.findViewById(R.id.iv_center).performClick();
        idle();
        clickInWindows("新建文件夹");
        nameFolder("带货");
        // A duplicate name is refused with a toast while the dialog stays open, so the same dialog
        // takes the next name.
        assertEquals("此文件夹已创建", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        nameFolder("口才");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The folder view fetched earlier shows the new folder without a relaunch.
        assertNotNull(row(folders, "口才"));
        assertEquals(2, files().queryAll().size());
    }

    @Test
    public void folderTabCountsScriptsRenameKeepsThemDeleteRemovesThem() throws Exception {
        FileEntity folder = new FileEntity();
        // A folder's path is its name, and scripts join it by holding the same string as their
        // path.
        folder.setPath("旧名");
        files().insert(folder);
        script("一", "第一条", "旧名");
        script("二", "第二条", "旧名");
        script("散稿", "不在文件夹里", "");
        main = launchToMain();
        clickInWindows("文件夹");
        View folders = page(FileFragment.class);
        // The count 2 leaves out 散稿, whose path is empty.
        assertTrue(text(row(folders, "旧名"), R.id.tv_time).startsWith("共2条台词 "));

        row(folders, "旧名").findViewById(R.id.iv_menu).performClick();
        clickInWindows("编辑");
        nameFolder("新名");
        assertTrue(text(row(folders, "新名"), R.id.tv_time).startsWith("共2条台词 "));
        // Renaming carries the scripts along: both now hold the new name as their path.
        assertEquals(2, lines().queryByPath("新名").size());

        row(folders, "新名").findViewById(R.id.iv_menu).performClick();
        clickInWindows("删除");
        clickInWindows("删除");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(files().queryAll().isEmpty());
        // Deleting the folder also deletes its two scripts, leaving only 散稿.
        assertEquals(1, lines().queryAll().size());
        // The empty-state view appears once the last folder is gone; the refresh is polled for.
        assertTrue(waitFor(() -> folders.findViewById(R.id.tv_data_empty).getVisibility() == View.VISIBLE, 2000));
    }

    @Test
    public void folderOpensItsScriptsWithRowActionsAndWritesIntoIt() throws Exception {
        FileEntity folder = new FileEntity();
        folder.setPath("直播");
        files().insert(folder);
        script("直播稿", "直播间开场", "直播");
        script("别处", "不属于这个文件夹", "");
        main = launchToMain();
        clickInWindows("文件夹");
        row(page(FileFragment.class), "直播").performClick();
        Activity list = startNext(main);
        assertTrue(list instanceof FileListActivity);
        View root = list.getWindow().getDecorView();
        View row = row(root, "直播稿");
        // The folder's list shows only scripts whose path is the folder's name, and tv_warn stays
        // hidden while it has any.
        assertNull(findText(root, "别处"));
        assertEquals(View.GONE, root.findViewById(R.id.tv_warn).getVisibility());

        row.performClick();
        // Activities started from the folder list are followed from that activity, not from main.
        assertEquals("up", startNext(list).getIntent().getStringExtra("type"));
        row.findViewById(R.id.iv_show_dialog).performClick();
        clickInWindows("删除");
        clickInWindows("删除");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Deleting the folder's only script brings up tv_warn.
        assertTrue(waitFor(() -> root.findViewById(R.id.tv_warn).getVisibility() == View.VISIBLE, 2000));

        root.findViewById(R.id.tv_create).performClick();
        save(startNext(list), "新稿", "写进文件夹的台词");
        // A script written from the folder's create button gets the folder's name as its path;
        // index 0 works because the earlier script was deleted.
        assertEquals("新稿", lines().queryByPath("直播").get(0).getName());
        returnTo(list);
        assertNotNull(row(root, "新稿"));
    }

    @Test
    public void tutorialCardOpensFloatingPortraitAndLandscapePrompters() throws Exception {
        main = launchToMain();
        View card = page(LinesFragment.class);
        // The tutorial text is default_text formatted with the app's name.
        String tutorial = main.getString(R.string.default_text, AppUtils.getAppName());
        card.findViewById(R.id.ic_tc_02).performClick();
        Activity portrait = startNext(main);
        assertEquals(tutorial, text(portrait.getWindow().getDecorView(), R.id.tvMsg));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, portrait.getRequestedOrientation());
        card.findViewById(R.id.ic_tc_03).performClick();
        // ic_tc_02 and ic_tc_03 open the prompter on the tutorial text, locked to portrait and
        // landscape respectively.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, startNext(main).getRequestedOrientation());

        card.findViewById(R.id.ic_tc_01).performClick();
        idle();
        // Without overlay permission the floating prompter first asks in a dialog; confirming
        // opens the overlay-permission settings screen.
        clickInWindows("确定");
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(main).getNextStartedActivity().getAction());

        card.findViewById(R.id.con_warn).performClick();
        assertTrue(startNext(main) instanceof LinesCourseActivity);
    }

    @Test
    public void createButtonsOpenModeChooser() throws Exception {
        script("拍摄稿", "镜头前的台词", "");
        main = launchToMain();
        View card = page(LinesFragment.class);
        card.findViewById(R.id.con_create).performClick();
        idle();
        clickInWindows("标准提词");
        Activity prompter = startNext(main);
        // The card's create button opens a mode chooser; the standard mode starts a prompter whose
        // text begins "1:首先点击底部".
        assertTrue(text(prompter.getWindow().getDecorView(), R.id.tvMsg).startsWith("1:首先点击底部"));

        View row = row(card, "拍摄稿");
        row.findViewById(R.id.con_create).performClick();
        idle();
        clickInWindows("悬浮窗提词");
        // For a stored script, the floating mode without overlay permission starts the settings
        // screen with no confirm tap in between.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(main).getNextStartedActivity().getAction());

        // With CAMERA granted, the shooting mode starts CameraActivity carrying the script as the
        // serializable "lines" extra.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        row.findViewById(R.id.con_create).performClick();
        idle();
        clickInWindows("拍摄提词");
        Intent camera = shadowOf(main).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals("镜头前的台词", ((LinesEntity) camera.getSerializableExtra("lines")).getContext());
    }
}

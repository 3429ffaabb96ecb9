package com.prilania.live_stream_0915;

import static com.prilania.live_stream_0915.AppFlow.idle;
import static com.prilania.live_stream_0915.AppFlow.startNext;
import static com.prilania.live_stream_0915.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.prilania.live_stream_0915.ui.mime.main.MainActivity;
import com.qczs.dkydk.R;
import com.sun.net.httpserver.HttpServer;
import com.viterbi.common.utils.SharedPreferencesUtil;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Text from documents, pictures, speech and web pages into the script editor, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ExtractTextTest {
    /**
     * Static so the Media instance that Robolectric creates can reach the database opened in
     * setUp; setUp replaces it before every test.
     */
    static SQLiteDatabase media;
    final Application app = RuntimeEnvironment.getApplication();
    File docs;

    /** The phone's MediaStore: the files the test puts there. */
    public static class Media extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Every query URI reads the same files table. Only the projection, selection, arguments
         * and sort order are passed on, with no grouping.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return media.query("files", p, s, a, null, null, o); }
        @Override public String getType(Uri u) { return null; }
        /**
         * Writes through the provider are ignored, so the table changes only through put.
         */
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        // Passing null opens an in-memory database, so no rows carry over between tests. The table
        // must exist before the provider is registered and queried.
        media = SQLiteDatabase.create(null);
        media.execSQL("create table files(_id integer primary key, _data text, _size integer, date_modified integer)");
        Robolectric.setupContentProvider(Media.class, "media");
        // Registers the emulated external storage root before Environment resolves the Documents
        // directory beneath it.
        ShadowEnvironment.addExternalDir("emulated/0");
        // Granting these up front keeps the app from stopping at permission prompts when it lists
        // files.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        docs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        docs.mkdirs();
    }

    File put(String name, byte[] data) throws Exception {
        File f = new File(docs, name);
        Files.write(f.toPath(), data);
        ContentValues v = new ContentValues();
        v.put("_data", f.getPath());
        v.put("_size", f.length());
        // MediaStore dates are in seconds, so the millisecond modification time is divided by
        // 1000.
        v.put("date_modified", f.lastModified() / 1000);
        media.insert("files", null, v);
        return f;
    }

    /**
     * Reads a fixture from the /extract/ folder on the test classpath.
     */
    byte[] res(String name) throws Exception {
        return getClass().getResourceAsStream("/extract/" + name).readAllBytes();
    }

    /** A WAV of silence, 8 kHz mono 16 bit. */
    static byte[] silence(int seconds) {
        // 8000 samples a second at 2 bytes each make 16000 data bytes a second, so silence(61)
        // gives 976000 bytes after the 44-byte header.
        int n = 16000 * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is the file length less 8, that is 36 + n. The format chunk declares PCM
        // (1), one channel, 8000 Hz, byte rate 16000, block align 2 and 16 bits, and the sample
        // bytes stay zero.
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(n);
        return b.array();
    }

    /** The main screen, once the tokens the server issued are stored. */
    MainActivity start() throws Exception {
        MainActivity main = AppFlow.launchToMain();
        // Both token keys must be non-empty within 5000 ms. Otherwise the recognition requests
        // would go out without a token and the test would fail for an unrelated reason.
        assertTrue(waitFor(() -> !SharedPreferencesUtil.getString(app, "token_baidu").isEmpty()
                && !SharedPreferencesUtil.getString(app, "token_baidu_bitmap").isEmpty(), 5000));
        return main;
    }

    /** Clicks the view, then in the list screen it opens taps the row showing name (the first if null, none if "") and 确定. */
    static void pick(Activity caller, View button, String name) throws Exception {
        button.performClick();
        Activity picker = startNext(caller);
        RecyclerView list = picker.findViewById(R.id.recycler);
        // The list fills asynchronously, so this waits until it has rows and, for a named pick,
        // until a row showing that name appears.
        assertTrue(waitFor(() -> list.getChildCount() > 0 && (name == null || name.isEmpty() || AppFlow.findText(list, name) != null), 5000));
        // An empty name taps no row, so 确定 confirms with no file chosen.
        if (!"".equals(name)) {
            // findText can return a view nested inside a row. Climbing to the list's direct child
            // makes the click land on the row item itself.
            View row = name == null ? list.getChildAt(0) : AppFlow.findText(list, name);
            while (row.getParent() != list) row = (View) row.getParent();
            row.performClick();
        }
        AppFlow.click(picker.getWindow().getDecorView(), "确定");
        // Robolectric does not pass the picker's result back by itself, so the result code and
        // intent the picker set are delivered to the caller here; idle then lets the caller handle
        // them.
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    static String editor(Activity a) {
        return ((EditText) a.findViewById(R.id.et_input)).getText().toString();
    }

    /**
     * Gives the editor up to ms to receive text, then returns whatever it holds, which may be
     * empty, so a failed assertion shows the actual content.
     */
    static String filled(Activity a, long ms) throws Exception {
        waitFor(() -> editor(a).length() > 0, ms);
        return editor(a);
    }

    @Test
    public void documentsFromFirstTabAndCentrePopup() throws Exception {
        // The .docx is built at run time with POI, while the older .doc format comes from a
        // fixture file.
        XWPFDocument docx = new XWPFDocument();
        docx.createParagraph().createRun().setText("新版 Word 台词");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        docx.write(out);
        put("script.docx", out.toByteArray());
        put("script.doc", res("script.doc"));
        MainActivity main = start();
        // A pick that chooses no row must leave the next screen's editor empty.
        pick(main, main.findViewById(R.id.cl_01), "");
        assertEquals("", editor(startNext(main)));
        pick(main, main.findViewById(R.id.cl_01), "script.docx");
        // trim allows for line breaks the extractor may add around the paragraph.
        assertEquals("新版 Word 台词", editor(startNext(main)).trim());

        // The centre button opens a popup whose con_01 item starts a blank script screen. Picks
        // from that screen's tv_01 fill its own editor, so the test reads blank rather than a
        // newly started activity.
        main.findViewById(R.id.iv_center).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.con_01).performClick();
        Activity blank = startNext(main);
        pick(blank, blank.findViewById(R.id.tv_01), "");
        assertEquals("", editor(blank));
        pick(blank, blank.findViewById(R.id.tv_01), "script.doc");
        assertEquals("旧版 Word 台词", editor(blank).trim());
    }

    @Test
    public void documentOpenedWithTheApp() throws Exception {
        File txt = new File(docs, "opening.txt");
        Files.write(txt.toPath(), "大家好，欢迎收看".getBytes(StandardCharsets.UTF_8));
        // This is not a MediaStore pick. The view intent is resolved against the app's own
        // manifest, and the matching activity is built with it, as when another app opens a text
        // file in this one.
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(txt), "text/plain").setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(view, 0);
        Activity a = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), view).setup().get();
        assertEquals("大家好，欢迎收看", editor(a));
    }

    @Test
    public void pictureRecognised() throws Exception {
        put("words.png", res("words.png"));
        MainActivity main = start();
        pick(main, main.findViewById(R.id.cl_02), null);
        // The two recognised lines arrive joined with no separator.
        assertEquals("Hello prompterRead this aloud", filled(startNext(main), 30000));
    }

    @Test
    public void speechRecognised() throws Exception {
        put("speech.wav", res("speech.wav"));
        MainActivity main = start();
        pick(main, main.findViewById(R.id.cl_04), "speech.wav");
        // The speech result ends with a newline.
        assertEquals("good morning everyone\n", filled(startNext(main), 30000));
    }

    @Test
    public void speechErrorAnswersShown() throws Exception {
        put("quiet.wav", silence(2));
        put("long.wav", silence(61));
        MainActivity main = start();
        // Two seconds and 61 seconds of silence each bring a different error message from the
        // server, shown as a toast; the editor must stay empty in both cases.
        String[][] cases = {{"quiet.wav", "请提供清晰的音频文件"}, {"long.wav", "音频文件太大"}};
        for (String[] c : cases) {
            pick(main, main.findViewById(R.id.cl_04), c[0]);
            Activity ex = startNext(main);
            assertTrue(c[1], waitFor(() -> c[1].equals(ShadowToast.getTextOfLatestToast()), 30000));
            assertEquals("", editor(ex));
        }
    }

    @Test
    public void unknownTokenRefused() throws Exception {
        put("words.png", res("words.png"));
        put("speech.wav", res("speech.wav"));
        MainActivity main = start();
        // Overwriting the stored tokens after start makes both recognition requests carry a token
        // the server does not know. The picture path shows the app's own failure text, while the
        // speech path shows the server's message.
        SharedPreferencesUtil.putString(app, "token_baidu_bitmap", "24.expired");
        SharedPreferencesUtil.putString(app, "token_baidu", "24.expired");
        pick(main, main.findViewById(R.id.cl_02), null);
        Activity ex = startNext(main);
        assertTrue(waitFor(() -> "识别失败,请检查图片是否正确".equals(ShadowToast.getTextOfLatestToast()), 30000));
        assertEquals("", editor(ex));
        pick(main, main.findViewById(R.id.cl_04), "speech.wav");
        Activity ex2 = startNext(main);
        assertTrue(waitFor(() -> "authentication failed.".equals(ShadowToast.getTextOfLatestToast()), 30000));
        assertEquals("", editor(ex2));
    }

    @Test
    public void webPage() throws Exception {
        byte[] html = ("<html><head><title>节目单</title></head><body><h1>Head</h1><p>第一段 <b>重点</b></p>"
                + "<div>skipped</div><a href=\"/next\">link</a></body></html>").getBytes(StandardCharsets.UTF_8);
        // Port 0 binds a free loopback port. The single context "/" answers every path, including
        // /show, with the same page.
        HttpServer page = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        page.createContext("/", x -> {
            x.sendResponseHeaders(200, html.length);
            x.getResponseBody().write(html);
            x.close();
        });
        page.start();
        int closed;
        // Opening and at once closing a server socket yields a port with nothing listening, so the
        // second fetch fails to connect.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = s.getLocalPort();
        }
        try {
            MainActivity main = AppFlow.launchToMain();
            main.findViewById(R.id.cl_03).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Confirming with the field empty must only show a toast and leave the dialog open.
            dialog.findViewById(R.id.tv_yes).performClick();
            assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
            ((EditText) dialog.findViewById(R.id.et_filename)).setText("127.0.0.1:" + page.getAddress().getPort() + "/show");
            // The address was typed without a scheme, and the fetch still succeeds, so a bare host
            // and port is accepted.
            dialog.findViewById(R.id.tv_yes).performClick();
            Activity ex = startNext(main);
            // Each text element becomes a line ending in \r\n: the title, the h1, the paragraph
            // with its bold text, the bold element again on its own, and the link. The div's text
            // does not appear.
            assertEquals("节目单\r\nHead\r\n第一段 重点\r\n重点\r\nlink\r\n", filled(ex, 10000));

            // tv_04 reopens the address dialog from the extract screen itself.
            ex.findViewById(R.id.tv_04).performClick();
            Dialog again = ShadowDialog.getLatestDialog();
            ((EditText) again.findViewById(R.id.et_filename)).setText("http://127.0.0.1:" + closed + "/");
            // A failed fetch must only show a toast and keep the earlier text.
            again.findViewById(R.id.tv_yes).performClick();
            assertTrue(waitFor(() -> "网页获取失败,请检查网址".equals(ShadowToast.getTextOfLatestToast()), 10000));
            assertEquals("节目单\r\nHead\r\n第一段 重点\r\n重点\r\nlink\r\n", editor(ex)); // the script is kept
        } finally {
            // Stops the server even when an assertion fails, freeing its port.
            page.stop(0);
        }
    }
}

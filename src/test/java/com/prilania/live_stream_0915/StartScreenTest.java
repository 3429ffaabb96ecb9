/*
 * Renders windows off-device: draw measures and lays out a window's view, paints it centred on one
 * shared canvas and then gathers its visible texts. The activity is drawn first; when the latest
 * dialog is showing, it is painted over a dimmed copy of the activity, and its texts follow the
 * activity's in the printed list.
 */
package com.prilania.live_stream_0915;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: starts the local replacement server, points the app at it, starts the
 * manifest's launcher activity, prints the texts of the first screen and saves it as target/first-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartScreenTest {
    /**
     * 1080x1920 pixels is the configured 360x640dp screen at xxhdpi's factor of 3.
     */
    static final int W = 1080, H = 1920;

    @Test
    public void showsTheFirstScreen() throws Exception {
        System.out.println("replacement server: " + AppFlow.server());
        Activity first = AppFlow.launch();
        Bitmap shot = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        List<String> texts = new ArrayList<>();
        // EXACTLY makes the activity's view fill the whole bitmap.
        draw(first.getWindow().getDecorView(), canvas, MeasureSpec.EXACTLY, texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // Translucent black dims the activity beneath the dialog.
            canvas.drawColor(0x99000000);
            draw(dialog.getWindow().getDecorView(), canvas, MeasureSpec.AT_MOST, texts);
        }
        // Files.newOutputStream does not create folders, so a missing target directory makes this
        // throw NoSuchFileException.
        Path png = Paths.get("target", "first-screen.png");
        try (OutputStream out = Files.newOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(first.getClass().getSimpleName() + " shows: " + texts);
        System.out.println("screenshot: " + png.toAbsolutePath());
        // Checks only that a non-empty file was written, not what the screen shows.
        assertTrue(Files.size(png) > 0);
    }

    /** Lays the window's view out on the screen (centred when smaller), draws it and notes its texts. */
    static void draw(View v, Canvas canvas, int mode, List<String> texts) {
        // The activity is measured at exactly 1080x1920; a dialog in AT_MOST mode may be at most
        // 972 (1080*9/10) wide and 1920 high.
        v.measure(MeasureSpec.makeMeasureSpec(mode == MeasureSpec.EXACTLY ? W : W * 9 / 10, mode),
                MeasureSpec.makeMeasureSpec(H, mode));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        canvas.save();
        // Centres smaller views: a dialog measured 972x600 is shifted by (54, 660).
        canvas.translate((W - v.getMeasuredWidth()) / 2f, (H - v.getMeasuredHeight()) / 2f);
        v.draw(canvas);
        canvas.restore();
        collect(v, texts);
    }

    static void collect(View v, List<String> texts) {
        // Skips hidden or gone views together with their whole subtree, and empty texts are not
        // listed.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }
}

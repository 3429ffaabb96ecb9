/*
 * Tests three lighting screens opened from the main screen: the supplementary light (buguang), the
 * fill light (iv_bg) and the background grid (beijing). Colours are read from the plain
 * ColorDrawable background of the lit view. Brightness is read from the window's screenBrightness
 * attribute, which each control is expected to set.
 */
package com.prilania.live_stream_0915;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.prilania.live_stream_0915.common.BackgroundResources;
import com.prilania.live_stream_0915.ui.mime.main.MainActivity;
import com.qczs.dkydk.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Supplementary light, fill light and backgrounds. */
@RunWith(RobolectricTestRunner.class)
public class LightAndBackgroundTest {
    private static int colour(View v) {
        // Throws a ClassCastException if the background is anything other than a plain colour.
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    private static float brightness(Activity a) {
        return a.getWindow().getAttributes().screenBrightness;
    }

    @Test
    public void supplementaryLightTakesColourAndBrightness() throws Exception {
        MainActivity main = AppFlow.launchToMain();
        main.findViewById(R.id.buguang).performClick();
        Activity light = AppFlow.startNext(main);
        // The second swatch in colorRec is tapped, and the hue and saturation bars then change the
        // colour it set.
        View screen = light.findViewById(R.id.colorBar);
        ((RecyclerView) light.findViewById(R.id.colorRec)).getChildAt(1).performClick();
        assertEquals(0xFF7F32DA, colour(screen));
        ((SeekBar) light.findViewById(R.id.hueSeekBar)).setProgress(120);
        // Hue 120 degrees is pure green in HSV.
        assertEquals(Color.GREEN, colour(screen));
        ((SeekBar) light.findViewById(R.id.baohedu)).setProgress(100);
        assertEquals(Color.WHITE, colour(screen));
        ((SeekBar) light.findViewById(R.id.seekBarLd)).setProgress(51);
        // The expected 0.2 equals 51/255.
        assertEquals(0.2f, brightness(light), 0.001f);
        // Tapping the lit area itself hides the control panel.
        screen.performClick(); // hides the controls
        assertEquals(View.GONE, light.findViewById(R.id.con1).getVisibility());
    }

    @Test
    public void fillLightTakesPresetBarsAndFullScreen() throws Exception {
        MainActivity main = AppFlow.launchToMain();
        main.findViewById(R.id.iv_bg).performClick();
        Activity light = AppFlow.startNext(main);
        View screen = light.findViewById(R.id.root_view);
        // The fill light opens at full brightness.
        assertEquals(1f, brightness(light), 0.001f);
        light.findViewById(R.id.tv_02).performClick();
        assertEquals(0xFF7F32DA, colour(screen));
        ((SeekBar) light.findViewById(R.id.seek_bar_color)).setProgress(100);
        assertEquals(Color.WHITE, colour(screen));
        SeekBar bar = light.findViewById(R.id.seek_bar);
        bar.setProgress(50);
        // On this bar 50 gives 0.5 and the label 50%.
        assertEquals(0.5f, brightness(light), 0.001f);
        assertEquals("50%", ((TextView) light.findViewById(R.id.tv_brightness)).getText().toString());
        bar.setProgress(5); // never below 0.2
        assertEquals(0.2f, brightness(light), 0.001f);
        light.findViewById(R.id.iv_title_right).performClick();
        // INVISIBLE rather than GONE, so the hidden layout still keeps its space.
        assertEquals(View.INVISIBLE, light.findViewById(R.id.ll_layout).getVisibility());
    }

    @Test
    public void backgroundTapShowsItFullScreen() throws Exception {
        MainActivity main = AppFlow.launchToMain();
        main.findViewById(R.id.beijing).performClick();
        Activity grid = AppFlow.startNext(main);
        RecyclerView items = grid.findViewById(R.id.data_rec);
        List<Integer> backgrounds = BackgroundResources.getBackgroundList();
        // The grid shows one item for each entry of the shared background list, so index 3 names
        // the same picture in the grid and in the list.
        assertEquals(backgrounds.size(), items.getAdapter().getItemCount());
        items.getChildAt(3).performClick();
        Activity fixed = AppFlow.startNext(grid);
        // Masking keeps only the fullscreen bit, so other window flags do not affect the check.
        assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                fixed.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImageView shown = fixed.findViewById(R.id.iv_bg);
        // The shadow records which resource the drawable was created from.
        assertEquals(backgrounds.get(3).intValue(), shadowOf(shown.getDrawable()).getCreatedFromResId());
    }
}

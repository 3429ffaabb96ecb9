/*
 * Drives the barrage screen under Robolectric, starting from the main screen's third tab. Each
 * test opens a tile through open, which starts a BarrageActivity, and inspects the MarqueeView. It
 * reads the marquee's private state by reflection through field, and its typeface through font.
 * thirdTab routes the computation scheduler to clock, so scroll and flash ticks only run when the
 * test advances it; resetRx undoes that after each test. Settings are changed either straight on
 * BarrageActivityViewModel or by tapping the input panel's tabs, seek bars, colour dots and
 * pickers. The font tests go through the chooser, hand its result back with backWithResult, and
 * then reopen tiles to see what was kept.
 */
package com.prilania.live_stream_0915;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.prilania.live_stream_0915.entitys.FontFile;
import com.prilania.live_stream_0915.ui.mime.barrage.BarrageActivity;
import com.prilania.live_stream_0915.ui.mime.barrage.BarrageActivityViewModel;
import com.prilania.live_stream_0915.ui.mime.barrage.fra.BarrageBgFragment;
import com.prilania.live_stream_0915.ui.mime.barrage.fra.BarrageFontFragment;
import com.prilania.live_stream_0915.ui.mime.barrage.fra.BarrageScrollFragment;
import com.prilania.live_stream_0915.ui.mime.barrage.fra.BarrageSetFragment;
import com.prilania.live_stream_0915.ui.mime.main.MainActivity;
import com.prilania.live_stream_0915.widget.view.MarqueeView;
import com.qczs.dkydk.R;
import com.skydoves.colorpickerview.ColorPickerView;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The third tab's barrage tiles, the barrage screen's settings and its font chooser. */
@RunWith(RobolectricTestRunner.class)
public class BarrageTest {
    /**
     * Family name that font() must return on the LED tiles' marquee. It is compared with the
     * shadow typeface's font description, so the path must match exactly.
     */
    private static final String LED = "fonts/v_free_DianDianXiangShuTi-FangXing.ttf";
    /**
     * Font set by hand on the view model. It is also the font the chooser's row at position 2
     * hands back in the font tests.
     */
    private static final String KAI = "fonts/v_free_FangZhengKaiTiJianTi-1.ttf";
    /** The marquee's scroll and flash timers run on this clock (set once the main screen is up). */
    private final TestScheduler clock = new TestScheduler();

    /**
     * Runs after every test, so the scheduler handler installed by thirdTab does not carry over
     * into the next test.
     */
    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    @Test
    public void tilesSetTheModeAndTheViewModelDrivesTheMarquee() throws Exception {
        MainActivity main = thirdTab();
        // Tiles come in pairs: an even index is landscape and an odd one portrait. Index / 2 picks
        // the kind: 0 plain, 1 gradient (a shader on the paint), 2 flashing (a live flash
        // subscription), 3 LED (the dot font). For example, index 5 gives 5 / 2 == 2, so it is the
        // portrait flashing tile.
        String[] tiles = {"普通弹幕·横屏", "普通弹幕·竖屏", "渐变弹幕·横屏", "渐变弹幕·竖屏", "闪烁弹幕·横屏", "闪烁弹幕·竖屏", "LED弹幕·横屏", "LED弹幕·竖屏"};
        BarrageActivity b = null;
        MarqueeView m = null;
        // Each tile opens a new BarrageActivity. After the loop, b and m hold the last one, the
        // LED portrait screen, which the rest of the test uses.
        for (int i = 0; i < tiles.length; i++) {
            b = open(main, tiles[i]);
            m = b.findViewById(R.id.marquee_view);
            assertEquals(tiles[i], i % 2 == 0, field(m, "horizontal"));
            assertEquals(tiles[i], i / 2 == 1, m.getTextPaint().getShader() != null);
            assertEquals(tiles[i], i / 2 == 2, field(m, "flashDisposable") != null);
            assertEquals(tiles[i], i / 2 == 3 ? LED : null, font(m));
            // With nothing typed, every tile shows the same hint text.
            assertEquals("请输入弹幕内容", field(m, "text"));
        }
        String typed = "欢迎来到直播间，今晚八点开播";
        ((EditText) b.findViewById(R.id.edit_text)).setText(typed);
        AppFlow.idle();
        assertEquals(typed, field(m, "text"));
        // textWidth holds the paint's measured width of the current text. The 0.01 tolerance
        // absorbs float rounding.
        assertEquals(m.getTextPaint().measureText(typed), (float) field(m, "textWidth"), 0.01f);
        // On this portrait tile the marquee's height follows the text width, truncated to int.
        assertEquals((int) m.getTextPaint().measureText(typed), m.getHeight());
        ((EditText) b.findViewById(R.id.edit_text)).setText("");
        // Clearing the input brings the hint text back.
        assertEquals("请输入弹幕内容", field(m, "text"));

        // The provider is scoped to b, so this is the same view model the screen observes. Each
        // setValue below reaches the marquee with no idle in between, as the asserts that follow
        // show.
        BarrageActivityViewModel vm = new ViewModelProvider(b).get(BarrageActivityViewModel.class);
        vm.fontFile.setValue(new FontFile(KAI, "楷体"));
        vm.textSize.setValue(120);
        vm.textColor.setValue(Color.YELLOW);
        vm.backgroundColor.setValue(Color.BLUE);
        vm.scrollSpeed.setValue(30);
        vm.scrollable.setValue(false);
        assertEquals(KAI, font(m));
        assertEquals(120f, m.getTextPaint().getTextSize(), 0f);
        assertEquals(Color.YELLOW, m.getTextPaint().getColor());
        assertEquals(Color.BLUE, ((ColorDrawable) m.getBackground()).getColor());
        // Scroll speed is stored as a pixel step: dp(speed) at the system display density.
        assertEquals(dp(30), field(m, "scrollStep"));
        // With scrolling off, the marquee holds no scroll subscription.
        assertNull(field(m, "scrollDisposable"));
        // A slow speed still moves the text: speed 5 is half a dp a frame, 10 frames in 330 ms.
        vm.scrollSpeed.setValue(5);
        vm.scrollable.setValue(true);
        // Start position, taken before the test clock moves.
        float y = ((Number) field(m, "scrollY")).floatValue();
        // Advancing the TestScheduler runs the due ticks at once on the calling thread.
        clock.advanceTimeBy(330, TimeUnit.MILLISECONDS);
        AppFlow.idle();
        // Ten frames, each moving dp(5) / 10 pixels, are subtracted from the start, so scrollY
        // falls as the text moves.
        assertEquals(y - 10 * dp(5) / 10f, ((Number) field(m, "scrollY")).floatValue(), 0.01f);
        vm.scrollable.setValue(false);
        // Frequency 75 flashes every 50 ms: by 100 ms the second tick has dimmed the text to depth 60.
        vm.flashFrequency.setValue(75);
        vm.flashDepth.setValue(60);
        vm.flashEnable.setValue(true);
        clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
        AppFlow.idle();
        // A depth of 60 leaves 40 percent opacity: 40 * 255 / 100 = 102 in integer arithmetic.
        assertEquals(40 * 255 / 100, Color.alpha(m.getTextPaint().getColor()));
        vm.flashEnable.setValue(false);
        // Switching flashing off restores the full-opacity yellow set earlier.
        assertEquals(Color.YELLOW, m.getTextPaint().getColor());
    }

    @Test
    public void settingsTabsAndQuickPanelChangeTheMarquee() throws Exception {
        BarrageActivity b = open(thirdTab(), "普通弹幕·横屏");
        MarqueeView m = b.findViewById(R.id.marquee_view);
        View font = inputPanel(b);
        assertEquals(View.VISIBLE, b.findViewById(R.id.cl_input).getVisibility());
        SeekBar size = font.findViewById(R.id.seek_bar);
        // The font tab's size bar starts at 50. One step up makes it 51, and the asserted size 204
        // is 51 * 4.
        assertEquals(50, size.getProgress());
        drag(size);
        assertEquals(204f, m.getTextPaint().getTextSize(), 0f);
        // The dot at row 2 applies a preset colour. Row 0 instead opens the colour picker, which
        // pick answers.
        dot(font, 2);
        assertEquals(Color.parseColor("#f5ab29"), m.getTextPaint().getColor());
        dot(font, 0);
        pick("文字颜色", Color.GREEN);
        assertEquals(Color.GREEN, m.getTextPaint().getColor());

        tab(b, "背景");
        View bg = page(b, BarrageBgFragment.class);
        // Background dots work the same way: row 3 is a preset and row 0 opens the picker.
        dot(bg, 3);
        assertEquals(Color.parseColor("#f9fd38"), background(m));
        dot(bg, 0);
        pick("背景颜色", Color.MAGENTA);
        assertEquals(Color.MAGENTA, background(m));

        tab(b, "滚动");
        View scroll = page(b, BarrageScrollFragment.class);
        // This tile starts with scrolling on and flashing off, so one press of each switch flips
        // it.
        press(scroll.findViewById(R.id.scroll_switch));
        assertNull(field(m, "scrollDisposable"));
        press(scroll.findViewById(R.id.flash_switch));
        assertTrue(field(m, "flashDisposable") != null);
        drag(scroll.findViewById(R.id.speed_seek_bar));
        drag(scroll.findViewById(R.id.frequency_seek_bar));
        drag(scroll.findViewById(R.id.deep_seek_bar));
        // Each bar started at 50, so one step leaves speed, frequency and depth all at 51.
        assertEquals(dp(51), field(m, "scrollStep"));
        assertEquals(51, field(m, "flashFrequency"));
        assertEquals(51, field(m, "flashDepth"));
        press(scroll.findViewById(R.id.flash_switch));
        assertNull(field(m, "flashDisposable"));

        // The quick settings panel writes to the same marquee as the tabs.
        b.findViewById(R.id.iv_set).performClick();
        View set = page(b, BarrageSetFragment.class);
        assertEquals(View.VISIBLE, b.findViewById(R.id.cl_set).getVisibility());
        set.findViewById(R.id.iv_text_02).performClick();
        set.findViewById(R.id.iv_bg_03).performClick();
        // Text preset 02 and background preset 03 give these two colours.
        assertEquals(0xFFFFE14D, m.getTextPaint().getColor());
        assertEquals(0xFF4A148C, background(m));
        set.findViewById(R.id.iv_text_color).performClick();
        pick("文字颜色", Color.CYAN);
        set.findViewById(R.id.iv_bg_color).performClick();
        pick("背景颜色", Color.RED);
        assertEquals(Color.CYAN, m.getTextPaint().getColor());
        assertEquals(Color.RED, background(m));
        SeekBar setSize = set.findViewById(R.id.seek_bar_font_size);
        int p = setSize.getProgress();
        drag(setSize);
        // The panel's size bar maps progress to text size as progress * 4, so after one step the
        // size is (p + 1) * 4.
        assertEquals((p + 1) * 4f, m.getTextPaint().getTextSize(), 0f);
        SeekBar speed = set.findViewById(R.id.seek_bar_speed);
        p = speed.getProgress();
        drag(speed);
        // The speed bar's new progress p + 1 becomes a step of dp(p + 1).
        assertEquals(dp(p + 1), field(m, "scrollStep"));
        b.findViewById(R.id.tv_set_confirm).performClick();
        // Confirming hides the quick settings panel.
        assertEquals(View.GONE, b.findViewById(R.id.cl_set).getVisibility());
    }

    @Test
    public void chosenFontReachesTheBarrageAndIsRestored() throws Exception {
        MainActivity main = thirdTab();
        BarrageActivity b = open(main, "普通弹幕·竖屏");
        MarqueeView m = b.findViewById(R.id.marquee_view);
        View font = inputPanel(b);
        // Raises the size to 51, which is 204 px, so the reopened screen can show that the size
        // was kept.
        drag(font.findViewById(R.id.seek_bar));
        Activity chooser = chooseFont(b, 2);
        RecyclerView list = chooser.findViewById(R.id.recycler);
        // The chooser lists seven fonts. Row 1 is drawn in the LED font and shows its own name.
        assertEquals(7, list.getAdapter().getItemCount());
        TextView row = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_font_name);
        assertEquals("像素体", row.getText().toString());
        assertEquals(LED, shadowOf(row.getTypeface()).getFontDescription().getFamilyName());
        // Row 2's result sets KAI on the marquee and its name on the font tab.
        backWithResult(b, chooser);
        assertEquals(KAI, font(m));
        assertEquals("楷体", ((TextView) font.findViewById(R.id.tv_font_name)).getText().toString());
        AppFlow.close(b);

        // A different tile opened later still gets the chosen font and size 204, so both outlive
        // the activity.
        b = open(main, "普通弹幕·横屏");
        m = b.findViewById(R.id.marquee_view);
        font = inputPanel(b);
        assertEquals(KAI, font(m));
        assertEquals(204f, m.getTextPaint().getTextSize(), 0f);
        font.findViewById(R.id.cell_font).performClick();
        chooser = AppFlow.startNext(b);
        list = chooser.findViewById(R.id.recycler);
        // When the chooser reopens, the stored font's row, position 2, is already checked.
        assertTrue(((RadioButton) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.radio_button)).isChecked());
    }

    @Test
    public void ledTileKeepsItsDotFontAndLeavesTheStoredOne() throws Exception {
        MainActivity main = thirdTab();
        BarrageActivity b = open(main, "普通弹幕·竖屏");
        inputPanel(b);
        backWithResult(b, chooseFont(b, 2));
        AppFlow.close(b);
        // The LED tile shows its own font even with KAI stored. Reopening the plain tile
        // afterwards still gives KAI, so the LED tile did not overwrite the stored choice.
        b = open(main, "LED弹幕·竖屏");
        inputPanel(b);
        assertEquals(LED, font(b.findViewById(R.id.marquee_view)));
        AppFlow.close(b);
        b = open(main, "普通弹幕·竖屏");
        inputPanel(b);
        assertEquals(KAI, font(b.findViewById(R.id.marquee_view)));
    }

    /** Taps the marquee: the input panel with the settings tabs opens on the font tab. */
    private static View inputPanel(BarrageActivity b) {
        b.findViewById(R.id.marquee_view).performClick();
        return page(b, BarrageFontFragment.class);
    }

    /** From the font tab opens the font chooser and taps the row's radio button. */
    private static Activity chooseFont(BarrageActivity b, int row) throws Exception {
        page(b, BarrageFontFragment.class).findViewById(R.id.cell_font).performClick();
        Activity chooser = AppFlow.startNext(b);
        RecyclerView list = chooser.findViewById(R.id.recycler);
        press(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.radio_button));
        return chooser;
    }

    /** Taps the chooser's back button and hands its result to the barrage screen, as Android does. */
    private static void backWithResult(BarrageActivity b, Activity chooser) {
        chooser.findViewById(R.id.iv_title_back).performClick();
        assertTrue(chooser.isFinishing());
        // The result is passed to b by hand: the chooser's own intent serves as the request,
        // together with the result code and data it set.
        shadowOf(b).receiveResult(chooser.getIntent(), shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        AppFlow.idle();
    }

    /** Taps a settings tab (its label sits in the tab's view) and lets the pager scroll there. */
    private static void tab(BarrageActivity b, String label) {
        ((View) AppFlow.findText(b.findViewById(R.id.tab_layout), label).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Returns the view of the first attached fragment of the given class. The test fails if none
     * is attached, for example before the panel has been opened.
     */
    private static View page(BarrageActivity b, Class<? extends Fragment> type) {
        AppFlow.idle();
        for (Fragment f : b.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The user moves the bar one step up (keyboard/d-pad), reported as fromUser. */
    private static void drag(SeekBar bar) {
        // A d-pad right key moves the bar by its key increment and is reported with fromUser true.
        // Here that is one step, as the 50 to 51 checks show.
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        AppFlow.idle();
    }

    private static void press(View v) {
        // The click is wrapped in a pressed state, as a touch would be, and the test then idles so
        // the change reaches the marquee.
        v.setPressed(true);
        v.performClick();
        v.setPressed(false);
        AppFlow.idle();
    }

    private static void dot(View page, int row) {
        RecyclerView list = page.findViewById(R.id.recycler);
        // The row must already be laid out; otherwise findViewHolderForAdapterPosition returns
        // null and this throws.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_dot_color).performClick();
        AppFlow.idle();
    }

    /** In the shown colour picker (title checked) selects the colour and confirms. */
    private static void pick(String title, int color) throws Exception {
        AppFlow.idle();
        // The cast to the appcompat dialog class is needed for getButton. The colour picker must
        // be the most recently shown dialog.
        androidx.appcompat.app.AlertDialog d = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(AppFlow.findText(d.getWindow().getDecorView(), title) != null);
        ColorPickerView picker = find(d.getWindow().getDecorView(), ColorPickerView.class);
        // Moves the picker to the colour; the positive button then reports it.
        picker.selectByHsvColor(color);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.idle();
    }

    /**
     * Depth-first search that checks v itself first, then each child in order. Returns the first
     * match, or null when there is none.
     */
    private static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    private static int background(View v) {
        // Only a ColorDrawable background works here; any other drawable throws
        // ClassCastException.
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    private MainActivity thirdTab() throws Exception {
        MainActivity main = AppFlow.launchToMain();
        // Installed after launchToMain returns, so timers created from here on run on clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        main.findViewById(R.id.rb_three).performClick();
        AppFlow.idle();
        return main;
    }

    private static BarrageActivity open(Activity main, String tile) throws Exception {
        AppFlow.click(main.getWindow().getDecorView(), tile);
        // Clicks the view showing the tile's label and returns the activity it started.
        return (BarrageActivity) AppFlow.startNext(main);
    }

    private static Object field(Object o, String name) throws Exception {
        // Looks only at fields declared by the object's own class. A field inherited from a
        // superclass throws NoSuchFieldException.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static String font(MarqueeView m) {
        Typeface t = m.getTextPaint().getTypeface();
        // Null when no typeface is set, as on the non-LED tiles before any font is chosen.
        // Otherwise it is the family name held by Robolectric's typeface shadow.
        return t == null ? null : shadowOf(t).getFontDescription().getFamilyName();
    }

    private static int dp(int v) {
        // Converts dp to px with the system display metrics and truncates toward zero. Expected
        // scroll steps are computed the same way.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, android.content.res.Resources.getSystem().getDisplayMetrics());
    }
}

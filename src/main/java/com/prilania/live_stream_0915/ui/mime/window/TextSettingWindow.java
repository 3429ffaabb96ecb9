/*
 * Runs a single floating settings panel, tagged "windowSet", with sliders for text size (1 to 50,
 * default 18), speed (1 to 100, default 70) and background transparency (1 to 9, default 5), plus
 * a colour bar with a preview swatch. The view is built on the first show; later calls only show
 * it again, so slider positions persist between openings. OK packs the rounded slider values and
 * the preview colour into a SetEntity, hands it to the listener set through setClickListener, then
 * hides the panel. The listener is read only when OK is pressed, so it just has to be set before
 * that.
 */
package com.prilania.live_stream_0915.ui.mime.window;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jaygoo.widget.RangeSeekBar;
import com.qczs.dkydk.R;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.prilania.live_stream_0915.entitys.SetEntity;
import com.prilania.live_stream_0915.widget.view.ColorBarView;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.Screen;

public class TextSettingWindow {

    private static TextSettingWindow instance;
    private boolean shown = false;

    private boolean clickable = true;

    View bgView;

    /**
     * Only the most recently set listener receives the OK result; it is skipped if null.
     */
    private BaseAdapterOnClick clickListener;

    private TextSettingWindow() {
    }

    /**
     * Synchronized so concurrent first calls still produce one instance.
     */
    public static synchronized TextSettingWindow getInstance() {
        if (instance == null) {
            instance = new TextSettingWindow();
        }
        return instance;
    }

    public void setClickListener(BaseAdapterOnClick clickListener) {
        this.clickListener = clickListener;
    }

    public void show(Activity activity) {

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // The activity is used only to inflate the view and read colours; the window itself is
        // built on the application context.
        if (FloatWindow.get("windowSet") == null) {
            View setView = activity.getLayoutInflater().inflate(R.layout.view_set, null);
            bgView = setView.findViewById(R.id.view_bg);
            ImageView closeButton = setView.findViewById(R.id.iv_finish);
            ColorBarView colorPicking = setView.findViewById(R.id.cbv_color_pick);
            TextView colorPreview = setView.findViewById(R.id.tv_color_01);
            RangeSeekBar textSizeBar = setView.findViewById(R.id.sb_01);
            RangeSeekBar speedBar = setView.findViewById(R.id.sb_02);
            RangeSeekBar transparencyBar = setView.findViewById(R.id.sb_03);
            TextView textSizeText = setView.findViewById(R.id.tv_01);
            TextView speedText = setView.findViewById(R.id.tv_02);
            TextView transparencyText = setView.findViewById(R.id.tv_03);
            ImageView okButton = setView.findViewById(R.id.tv_ok);
            // The label texts below are hard-coded to match these defaults.
            textSizeBar.setRange(1, 50);
            textSizeBar.setProgress(18);

            speedBar.setRange(1, 100);
            speedBar.setProgress(70);

            transparencyBar.setRange(1, 9);
            transparencyBar.setProgress(5);

            textSizeText.setText("18");
            speedText.setText("70");
            transparencyText.setText("5");

            textSizeBar.setOnRangeChangedListener(new com.jaygoo.widget.OnRangeChangedListener() {
                @Override
                public void onStopTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {
                    // Labels update only when a drag ends, showing the float progress rounded, so
                    // 17.6 shows as 18.
                    textSizeText.setText(Math.round(rangeSeekBar.getLeftSeekBar().getProgress()) + "");
                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {

                }

                @Override
                public void onRangeChanged(RangeSeekBar rangeSeekBar, float leftValue, float rightValue, boolean isFromUser) {

                }
            });
            speedBar.setOnRangeChangedListener(new com.jaygoo.widget.OnRangeChangedListener() {
                @Override
                public void onStopTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {
                    speedText.setText(Math.round(rangeSeekBar.getLeftSeekBar().getProgress()) + "");
                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {

                }

                @Override
                public void onRangeChanged(RangeSeekBar rangeSeekBar, float leftValue, float rightValue, boolean isFromUser) {

                }
            });
            transparencyBar.setOnRangeChangedListener(new com.jaygoo.widget.OnRangeChangedListener() {
                @Override
                public void onStopTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {
                    transparencyText.setText(Math.round(rangeSeekBar.getLeftSeekBar().getProgress()) + "");
                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {

                }

                @Override
                public void onRangeChanged(RangeSeekBar rangeSeekBar, float leftValue, float rightValue, boolean isFromUser) {

                }
            });
            // The picker starts at black but the swatch starts at white, and OK reads the swatch,
            // so the text colour stays white until a colour is picked.
            colorPicking.setCurrentColor(ContextCompat.getColor(activity, R.color.colorBlack000));
            colorPreview.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorWhiteFFF));

            colorPicking.setOnColorChangerListener(new ColorBarView.OnColorChangeListener() {
                @Override
                public void onColorChanged(int color) {
                    // The swatch follows the picker, and OK reads its colour back from the swatch.
                    colorPreview.setBackgroundColor(color);
                }
            });
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FloatWindow.get("windowSet").hide();
                }
            });
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        SetEntity setEntity = new SetEntity();
                        // Math.round of a float gives an int, so each value is the nearest whole
                        // step.
                        setEntity.setTextSize(Math.round(textSizeBar.getLeftSeekBar().getProgress()));
                        // This cast holds only while colorPreview's background is a plain color;
                        // it is set with setBackgroundColor both here and in the color listener.
                        int color = ((ColorDrawable) colorPreview.getBackground()).getColor();
                        setEntity.setTextColor(color);
                        setEntity.setPlaySpeed(Math.round(speedBar.getLeftSeekBar().getProgress()));
                        // Kept to a single digit by the 1 to 9 range, which the scroll window
                        // relies on when it builds its alpha colour string.
                        setEntity.setBgTransparent(Math.round(transparencyBar.getLeftSeekBar().getProgress()));
                        // Position is always 0; the listener gets everything it needs from the
                        // SetEntity.
                        clickListener.baseOnClick(v, 0, setEntity);
                    }
                    // The panel hides on OK whether or not a listener was set.
                    FloatWindow.get("windowSet").hide();
                }
            });
            // Centred at 80% of the screen width and a third of the height, with its top 65% down:
            // on a 1920 px tall screen it is 640 px tall and starts at 1248.
            float width = 0.8f * screenWidth;
            FloatWindow.with(activity
                            .getApplicationContext())
                    .setView(setView)
                    .setWidth((int) width)
                    .setHeight((screenHeight / 3))
                    .setX((int) ((screenWidth - width) / 2f))
                    .setY(Screen.height, 0.65f)
                    .setFilter(true, AaaaActivity.class)
                    .setTag("windowSet")
                    .setDesktopShow(true)
                    .build();
            FloatWindow.get("windowSet").show();
        } else {
            // The panel is shown again only if hidden, with its earlier slider values kept.
            if (!FloatWindow.get("windowSet").isShowing()) {
                FloatWindow.get("windowSet").show();
            }
        }

    }
}

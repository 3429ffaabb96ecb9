/*
 * Fill-light page that colours the root view and controls this window's brightness. initView sets
 * full brightness, shows the controls and paints the first preset. Six preset buttons set
 * currentColor, and the saturation bar picks a colour from a five-segment gradient; both paint
 * through applySaturationToBackground. The colour bar paints the root view straight from the same
 * gradient without touching currentColor.
 */
package com.prilania.live_stream_0915.ui.mime.light;

import android.animation.ArgbEvaluator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.qczs.dkydk.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.live_stream_0915.databinding.ActivityFillLightBinding;

import java.text.MessageFormat;

/**
 * 补光灯
 */
public class FillLightActivity extends BaseActivity<ActivityFillLightBinding, BasePresenter> {

    private float oldBrightness;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_fill_light);
    }

    @Override
    public void initView() {
        // A ratio of 1 is the window's maximum brightness, so the page opens at full light
        // whatever the system setting is.
        brightness(1);
        setFullScreenStatus();

        // 初始颜色
        currentColor = 0xFFF2B9C2;
        currentSaturation = 1.0f;
        applySaturationToBackground();
        AdManager.getInstance().showPageAd(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_title_right) {
            isFullScreen = !isFullScreen;
            setFullScreenStatus();
        } else if (id == R.id.tv_01) {
            currentColor = 0xFFF2B9C2;
            applySaturationToBackground();
        } else if (id == R.id.tv_02) {
            currentColor = 0xFF7F32DA;
            applySaturationToBackground();
        } else if (id == R.id.tv_03) {
            currentColor = 0xFFB6EFF8;
            applySaturationToBackground();
        } else if (id == R.id.tv_04) {
            currentColor = 0xFFF9EE6E;
            applySaturationToBackground();
        } else if (id == R.id.tv_05) {
            currentColor = 0xFFFF5381;
            applySaturationToBackground();
        } else if (id == R.id.tv_06) {
            currentColor = 0xFFFFFFFF;
            applySaturationToBackground();
        }
    }

    @Override
    public void bindEvent() {
        // One handler serves every clickable view bound through the layout, and onClickCallback
        // tells them apart by view id.
        binding.setOnClickListener(this::onClickCallback);
        binding.seekBarColor.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is scaled to 0..1 by the bar's max; for example, 50 of 100 gives 0.5,
                // which lands halfway between colors[2] and colors[3].
                float ratio = progress * 1.0F / seekBar.getMax();
                int color = getColorFromGradient(ratio);
                // The background is set directly here, so currentColor keeps the last colour set
                // by a preset or the saturation bar.
                binding.rootView.setBackgroundColor(color);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //亮度
                float ratio = progress * 1.0F / seekBar.getMax();
                brightness(ratio);
                // The label shows raw progress, which reads as a percentage only when the bar's
                // max is 100.
                binding.tvBrightness.setText(MessageFormat.format("{0}%", progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.baohedu.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float ratio = progress * 1.0f / seekBar.getMax();
                // Unlike the colour bar, this stores the picked colour in currentColor before
                // painting, so it goes through the saturation step.
                currentColor = getColorFromGradient(ratio);
                applySaturationToBackground();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * 修改屏幕亮度
     *
     * @param brightness 亮度，最低 0.2
     */
    private void brightness(float brightness) {
        // Values below 0.2 are raised to 0.2, so window brightness never goes lower than that; for
        // example, a ratio of 0.05 becomes 0.2, while 0.5 is kept.
        if (brightness < 0.2) {
            brightness = 0.2f;
        }
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.screenBrightness = brightness;
        // The change goes through this window's layout params only, so the system brightness
        // setting is left alone.
        window.setAttributes(layoutParams);
    }

    private int getColorFromGradient(float ratio) {
        int[] colors = {
                Color.parseColor("#F2B9C2"), Color.parseColor("#7F32DA"),
                Color.parseColor("#B6EFF8"), Color.parseColor("#F9EE6E"),
                Color.parseColor("#5983E9"), 0xFFFFFFFF
        };
        // 分段渐变
        if (ratio <= 0.2f) {
            // Ratio 0 returns colors[0] exactly. The boundaries 0.2, 0.4, 0.6 and 0.8 fall in the
            // lower band, where the fraction is 1 and the upper colour of that pair is returned.
            return (int) new ArgbEvaluator().evaluate(ratio / 0.2f, colors[0], colors[1]);
        } else if (ratio <= 0.4f) {
            // Each 0.2 band maps to one pair of neighbouring colours, rescaled to 0..1 for
            // ArgbEvaluator; for example, ratio 0.3 gives (0.3 - 0.2) / 0.2 = 0.5, halfway between
            // colors[1] and colors[2].
            return (int) new ArgbEvaluator().evaluate((ratio - 0.2f) / 0.2f, colors[1], colors[2]);
        } else if (ratio <= 0.6f) {
            return (int) new ArgbEvaluator().evaluate((ratio - 0.4f) / 0.2f, colors[2], colors[3]);
        } else if (ratio <= 0.8f) {
            return (int) new ArgbEvaluator().evaluate((ratio - 0.6f) / 0.2f, colors[3], colors[4]);
        } else {
            // Ratio 1.0 gives (1.0 - 0.8) / 0.2 = 1, so the top of the bar ends on opaque white.
            return (int) new ArgbEvaluator().evaluate((ratio - 0.8f) / 0.2f, colors[4], colors[5]);
        }
    }

    private boolean isFullScreen = false;

    private void setFullScreenStatus() {
        // INVISIBLE keeps the space of the hidden views, unlike GONE, so the layout does not shift
        // when full-screen mode is toggled.
        binding.ivBack.setVisibility(isFullScreen ? View.INVISIBLE : View.VISIBLE);
        binding.textView.setVisibility(isFullScreen ? View.INVISIBLE : View.VISIBLE);
        binding.llLayout.setVisibility(isFullScreen ? View.INVISIBLE : View.VISIBLE);
        binding.ivTitleRight.setImageResource(isFullScreen ? R.mipmap.vbst_icon_unlock : R.mipmap.vbst_icon_full_screen);
    }

    /**
     * 当前选中颜色
     */
    private int currentColor = 0xFFF2B9C2;
    private float currentSaturation = 1.0f; // 默认饱和度为 1

    /**
     * 将当前饱和度应用到背景颜色上
     */
    private void applySaturationToBackground() {
        // 创建一个 HSV 数组
        float[] hsv = new float[3];
        // Hue, saturation and value fill hsv[0..2]; only saturation is scaled and clamped before
        // the colour is converted back.
        Color.colorToHSV(currentColor, hsv);

        // 调整饱和度
        hsv[1] *= currentSaturation; // 修改饱和度
        // 限制 saturation 在 0-1 的范围内
        hsv[1] = Math.max(0, Math.min(1, hsv[1]));

        // 转换回颜色
        int adjustedColor = Color.HSVToColor(hsv);
        binding.rootView.setBackgroundColor(adjustedColor);
    }
}

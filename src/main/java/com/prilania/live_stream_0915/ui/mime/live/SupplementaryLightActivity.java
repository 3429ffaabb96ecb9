/*
 * Supplementary light page that fills binding.colorBar with a chosen colour and sets this window's
 * brightness. Three controls each overwrite the bar: a row of six preset swatches, a hue bar whose
 * track is painted as a colour wheel, and a saturation bar. The saturation bar picks from a
 * five-segment gradient and paints through applySaturationToBackground, and it is the only path
 * that updates currentColor. The brightness bar starts at the system brightness and maps progress
 * over 255 onto the window.
 */
package com.prilania.live_stream_0915.ui.mime.live;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.qczs.dkydk.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.prilania.live_stream_0915.databinding.ActivitySupplementaryLightBinding;
import com.prilania.live_stream_0915.ui.adapter.ColorAdapter;

import java.util.ArrayList;
import java.util.List;

//启用补光灯界面
public class SupplementaryLightActivity extends BaseActivity<ActivitySupplementaryLightBinding, BasePresenter> {
    private ColorAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_supplementary_light);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later the layout extends under a transparent status bar, so the
            // colour reaches the top of the screen.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private int currentColor = 0xFFF2B9C2;
    private float currentSaturation = 1.0f;

    @Override
    public void initView() {
        // Resetting both fields here makes the first paint use the default preset at full
        // saturation.
        currentColor = 0xFFF2B9C2;
        currentSaturation = 1.0f;
        applySaturationToBackground();

        initColorRec();
        // 定义渐变的颜色
        int[] colors = new int[]{
                Color.RED,
                Color.YELLOW,
                Color.GREEN,
                Color.CYAN,
                Color.BLUE,
                Color.MAGENTA,
                Color.RED // 回到红色，形成完整的色轮
        };
        // 创建渐变 Drawable
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, // 渐变方向
                colors // 渐变颜色数组
        );
        // 设置渐变 Drawable
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{gradientDrawable});
        // The seven stops run from red through magenta and back to red, following hue degrees 0 to
        // 360, so the track matches the colour HSVToColor gives at each position when the bar's
        // max is 360.
        binding.hueSeekBar.setProgressDrawable(layerDrawable);

        int brightness = getScreenBrightness(mContext);
        // The system brightness value is used as progress directly, which fits the division by 255
        // in setScreenBrightness.
        binding.seekBarLd.setProgress(brightness);

        AdManager.getInstance().showPageAd(this);
    }
    public int getScreenBrightness(Context context) {
        try {
            // SCREEN_BRIGHTNESS is an integer setting, commonly 0 to 255; if the setting is
            // missing the method returns 100, which is about 0.39 once divided by 255.
            return Settings.System.getInt(context.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return 100; // 默认值
        }
    }
    private int getColorFromGradient(float ratio) {
        int[] colors = {
                Color.parseColor("#F2B9C2"), Color.parseColor("#7F32DA"),
                Color.parseColor("#B6EFF8"), Color.parseColor("#F9EE6E"),
                Color.parseColor("#5983E9"), 0xFFFFFFFF
        };
        // 分段渐变
        if (ratio <= 0.2f) {
            // Same banded interpolation as in FillLightActivity; for example, ratio 0.7 gives (0.7
            // - 0.6) / 0.2 = 0.5, halfway between colors[3] and colors[4].
            return (int) new ArgbEvaluator().evaluate(ratio / 0.2f, colors[0], colors[1]);
        } else if (ratio <= 0.4f) {
            return (int) new ArgbEvaluator().evaluate((ratio - 0.2f) / 0.2f, colors[1], colors[2]);
        } else if (ratio <= 0.6f) {
            return (int) new ArgbEvaluator().evaluate((ratio - 0.4f) / 0.2f, colors[2], colors[3]);
        } else if (ratio <= 0.8f) {
            return (int) new ArgbEvaluator().evaluate((ratio - 0.6f) / 0.2f, colors[3], colors[4]);
        } else {
            return (int) new ArgbEvaluator().evaluate((ratio - 0.8f) / 0.2f, colors[4], colors[5]);
        }
    }
    /**
     * 将当前饱和度应用到背景颜色上
     */
    private void applySaturationToBackground() {
        // 创建一个 HSV 数组
        float[] hsv = new float[3];
        // Only saturation is scaled by currentSaturation and clamped to 0..1, the range HSVToColor
        // expects; hue and value are kept.
        Color.colorToHSV(currentColor, hsv);

        // 调整饱和度
        hsv[1] *= currentSaturation; // 修改饱和度
        // 限制 saturation 在 0-1 的范围内
        hsv[1] = Math.max(0, Math.min(1, hsv[1]));
        // 转换回颜色
        int adjustedColor = Color.HSVToColor(hsv);
        binding.colorBar.setBackgroundColor(adjustedColor);
    }
    private void initColorRec() {
        List<Integer> colors = new ArrayList<>();
        colors.add(0xFFF2B9C2);
        colors.add(0xFF7F32DA);
        colors.add(0xFFB6EFF8);
        colors.add(0xFFFFFFFF);
        colors.add(0xFFF9EE6E);
        colors.add(0xFF5983E9);
        binding.colorRec.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.colorRec.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every swatch, the last one included, gets 10dp on its right side, which
                // SizeUtils converts to pixels for the screen density.
                outRect.right = SizeUtils.dp2px(10);
            }
        });
        adapter = new ColorAdapter(mContext, colors, R.layout.layout_color_item_imgh);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                adapter.setSelectedIndex(position);
                // A full refresh rebinds all swatches, so both the previous and the newly selected
                // item are redrawn.
                adapter.notifyDataSetChanged();
                // The preset is painted as is, skipping the saturation step, and currentColor is
                // left unchanged.
                binding.colorBar.setBackgroundColor(colors.get(position));
            }
        });
        binding.colorRec.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.colorBar) {
            // GONE takes the hidden views out of the layout entirely, unlike INVISIBLE.
            isGone = !isGone;
            if (isGone){
                binding.ivTitleBack.setVisibility(View.GONE);
                binding.con1.setVisibility(View.GONE);
            }else {
                binding.ivTitleBack.setVisibility(View.VISIBLE);
                binding.con1.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // 监听 SeekBar 变化
        binding.hueSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Progress is read as a hue in degrees at full saturation and value; for example, 120
            // gives pure green, 0xFF00FF00.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 根据 progress 计算颜色
                int color = Color.HSVToColor(new float[]{progress, 1f, 1f});
                // 设置背景颜色
                binding.colorBar.setBackgroundColor(color);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 不需要实现，如果需要处理开始滑动事件，可以在这里添加代码
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 不需要实现，如果需要处理停止滑动事件，可以在这里添加代码
            }
        });
        binding.seekBarLd.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 设置屏幕亮度
                // mContext is passed where an Activity is expected, because only an Activity has
                // the window whose brightness is set.
                setScreenBrightness(mContext, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 不需要实现
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 不需要实现
            }
        });
        binding.baohedu.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress divided by max gives the gradient ratio; this listener is the only
                // place that stores a new currentColor.
                float ratio = progress * 1.0f / seekBar.getMax();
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
     * Records whether the back button and con1 are hidden; they start out visible.
     */
    private boolean isGone = false;
    // 设置屏幕亮度
    public void setScreenBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // Progress 255 maps to 1.0 and 128 to about 0.50; only this window's brightness changes,
        // not the system setting.
        layoutParams.screenBrightness = brightness / 255f; // 将亮度值转换为 0.0-1.0
        activity.getWindow().setAttributes(layoutParams);
    }
}

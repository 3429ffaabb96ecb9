/*
 * Offers one compact page that sets text color, background color, text size and scroll speed in
 * the activity-scoped BarrageActivityViewModel. Fixed color swatches map to color resources in
 * onClickCallback. Two more buttons open a picker for a custom text or background color. Two seek
 * bars write size and speed. The page only writes to the view model and observes nothing, so its
 * seek bars are not moved when other pages change these values.
 */
package com.prilania.live_stream_0915.ui.mime.barrage.fra;

import android.content.DialogInterface;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.qczs.dkydk.R;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.prilania.live_stream_0915.databinding.FragmentBarrageSetBinding;
import com.prilania.live_stream_0915.ui.mime.barrage.BarrageActivityViewModel;

public class BarrageSetFragment extends BaseFragment<FragmentBarrageSetBinding, BasePresenter> {

    private BarrageActivityViewModel viewModel;

    /**
     * Same factor as BarrageFontFragment: progress times 4 is the stored text size, so progress 12
     * writes 48 and both pages use one unit.
     */
    private double TEXT_SIZE_SCALE = 4;

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_barrage_set;
    }


    /**
     * One dialog serves both colors: isBackground chooses the title and which LiveData the
     * positive button writes. Cancelling only dismisses, so neither color changes.
     */
    private void showColor(boolean isBackground) {
        new ColorPickerDialog.Builder(mContext, R.style.dialog_color).setTitle(isBackground ? "背景颜色" : "文字颜色")
                .setPreferenceName("MyColorPickerDialog")
                .setPositiveButton("确定", new ColorEnvelopeListener() {
                    @Override
                    public void onColorSelected(ColorEnvelope envelope, boolean checked) {
                        if (isBackground) {
                            viewModel.backgroundColor.setValue(envelope.getColor());
                        } else {
                            viewModel.textColor.setValue(envelope.getColor());
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .attachAlphaSlideBar(true)
                .attachBrightnessSlideBar(true)
                .setBottomSpace(12) // set a bottom space between the last slidebar and buttons.
                .show();
    }

    @Override
    public void bindEvent() {
        // onClickCallback is handed to the binding as its click handler; the switch there acts on
        // view ids, so only views with one of those ids do anything.
        binding.setOnClickListener(this::onClickCallback);
        binding.seekBarFontSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser keeps progress changes made in code from writing a size.
                if (fromUser) {
                    viewModel.textSize.setValue((int) (progress * TEXT_SIZE_SCALE));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.seekBarSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Speed is written unscaled, the same raw progress BarrageScrollFragment
                    // stores.
                    viewModel.scrollSpeed.setValue(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        // Each swatch id maps to a fixed color resource read through ContextCompat; an id with no
        // case falls through and changes nothing.
        switch (view.getId()) {
            case R.id.iv_text_01:
                viewModel.textColor.setValue(ContextCompat.getColor(mContext, R.color.barrage_text_color_01));
                break;
            case R.id.iv_text_02:
                viewModel.textColor.setValue(ContextCompat.getColor(mContext, R.color.barrage_text_color_02));
                break;
            case R.id.iv_text_03:
                viewModel.textColor.setValue(ContextCompat.getColor(mContext, R.color.barrage_text_color_03));
                break;
            case R.id.iv_text_04:
                viewModel.textColor.setValue(ContextCompat.getColor(mContext, R.color.barrage_text_color_04));
                break;
            case R.id.iv_text_05:
                viewModel.textColor.setValue(ContextCompat.getColor(mContext, R.color.barrage_text_color_05));
                break;
            case R.id.iv_bg_01:
                viewModel.backgroundColor.setValue(ContextCompat.getColor(mContext, R.color.barrage_bg_color_01));
                break;
            case R.id.iv_bg_02:
                viewModel.backgroundColor.setValue(ContextCompat.getColor(mContext, R.color.barrage_bg_color_02));
                break;
            case R.id.iv_bg_03:
                viewModel.backgroundColor.setValue(ContextCompat.getColor(mContext, R.color.barrage_bg_color_03));
                break;
            case R.id.iv_bg_04:
                viewModel.backgroundColor.setValue(ContextCompat.getColor(mContext, R.color.barrage_bg_color_04));
                break;
            case R.id.iv_bg_05:
                viewModel.backgroundColor.setValue(ContextCompat.getColor(mContext, R.color.barrage_bg_color_05));
                break;
            // The two custom buttons open the picker: false targets textColor and true targets
            // backgroundColor.
            case R.id.iv_text_color:
                showColor(false);
                break;
            case R.id.iv_bg_color:
                showColor(true);
                break;
        }
    }

    @Override
    public void initView() {
        // Gets the view model shared with the host activity; bindEvent and the click handlers
        // depend on it being set here first.
        viewModel = new ViewModelProvider(mContext).get(BarrageActivityViewModel.class);
    }
}

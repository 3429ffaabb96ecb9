/*
 * Binds the scroll and flash switches and the speed, flash frequency and flash depth seek bars to
 * the matching LiveData in the activity-scoped BarrageActivityViewModel, in both directions. User
 * input writes to the view model, and observers push view-model values back into the widgets so
 * the page shows changes made elsewhere. Each listener drops changes that did not come from the
 * user. This stops an observer's setChecked or setProgress from writing the same value back in a
 * loop.
 */
package com.prilania.live_stream_0915.ui.mime.barrage.fra;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.qczs.dkydk.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.prilania.live_stream_0915.databinding.FragmentBarrageScrollBinding;
import com.prilania.live_stream_0915.ui.mime.barrage.BarrageActivityViewModel;

public class BarrageScrollFragment extends BaseFragment<FragmentBarrageScrollBinding, BasePresenter> {

    private BarrageActivityViewModel viewModel;

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_barrage_scroll;
    }

    @Override
    public void bindEvent() {
        binding.scrollSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // isPressed is false when the observer below calls setChecked, so only a touch by
                // the user reaches the view model.
                if (!compoundButton.isPressed()) return;
                viewModel.scrollable.setValue(checked);
            }
        });
        binding.flashSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (!compoundButton.isPressed()) return;
                viewModel.flashEnable.setValue(checked);
            }
        });

        // Keeps each switch in step with the shared value; its setChecked call fires the listener
        // above, which ignores it because the switch is not pressed.
        viewModel.scrollable.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean scrollable) {
                binding.scrollSwitch.setChecked(scrollable);
            }
        });
        viewModel.flashEnable.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flash) {
                binding.flashSwitch.setChecked(flash);
            }
        });

        binding.speedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is stored as it is, with no scaling, unlike the text size seek bars,
                // and the observer below sets it back unchanged.
                if (!fromUser) return;
                viewModel.scrollSpeed.setValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.frequencySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) return;
                viewModel.flashFrequency.setValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.deepSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) return;
                viewModel.flashDepth.setValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // With this fragment as owner, each seek bar gets the current value once the page starts,
        // so it opens at the shared setting.
        viewModel.scrollSpeed.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer speed) {
                binding.speedSeekBar.setProgress(speed);
            }
        });
        viewModel.flashFrequency.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer frequency) {
                binding.frequencySeekBar.setProgress(frequency);
            }
        });
        viewModel.flashDepth.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer depth) {
                binding.deepSeekBar.setProgress(depth);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void initView() {
        // Only gets the shared view model; bindEvent uses it, so initView has to run first.
        viewModel = new ViewModelProvider(mContext).get(BarrageActivityViewModel.class);
    }
}

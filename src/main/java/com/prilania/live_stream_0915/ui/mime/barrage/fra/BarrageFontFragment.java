/*
 * Lets the user pick the barrage font, text color and text size, writing each into the
 * activity-scoped BarrageActivityViewModel and keeping font and size across launches in
 * SharedPreferences. initView restores any saved font and size into the view model and builds the
 * color row. bindEvent then observes fontFile and textSize to keep the font label and seek bar in
 * step. A font is chosen in ChooseFontActivity through launcher, whose result is written back into
 * the view model. onStop saves the current font and size so the next initView can restore them.
 */
package com.prilania.live_stream_0915.ui.mime.barrage.fra;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.qczs.dkydk.R;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.prilania.live_stream_0915.databinding.FragmentBarrageFontBinding;
import com.prilania.live_stream_0915.entitys.FontFile;
import com.prilania.live_stream_0915.ui.adapter.DotColorAdapter3;
import com.prilania.live_stream_0915.ui.mime.barrage.BarrageActivityViewModel;
import com.prilania.live_stream_0915.ui.mime.barrage.ChooseFontActivity;
import com.prilania.live_stream_0915.utils.DimenUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarrageFontFragment extends BaseFragment<FragmentBarrageFontBinding, BasePresenter> implements SeekBar.OnSeekBarChangeListener {

    /**
     * Preference keys: the font is stored as Gson JSON of a FontFile, and the size as an int in
     * the view model's units.
     */
    private static final String KEY_FONT_FILE = "KEY_FONT_FILE";
    private static final String KEY_TEXT_SIZE = "KEY_TEXT_SIZE";
    private BarrageActivityViewModel viewModel;

    private DotColorAdapter3 dotColorAdapter;
    private List<Integer> totalColors = new ArrayList<>();
    private static final String KEY_CUSTOM_COLORS = "KEY_CUSTOM_COLORS";

    /**
     * Seek bar progress times this gives textSize, and textSize divided by it gives the progress
     * back: progress 10 writes 40, and a size of 42 shows as progress 10 because the cast drops
     * the 0.5. BarrageSetFragment uses the same factor, so both pages agree.
     */
    private double TEXT_SIZE_SCALE = 4;

    private static final int REQUEST_CODE_CHOOSE_FONT = 1;

    /**
     * Sends the current font under the same extra key that the result callback reads back; the
     * value is null if no font has been set yet.
     */
    private void chooseFont() {
        Intent chooseIntent = new Intent(getActivity(), ChooseFontActivity.class);
        chooseIntent.putExtra("EXTRA_FONT_FILE", viewModel.fontFile.getValue());
        launcher.launch(chooseIntent);
    }

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the fragment is started. Only an OK result carrying a non-null FontFile changes the view
     * model; a cancel, missing data or a null extra keeps the current font.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() == null) return;
                FontFile fontFile = (FontFile) result.getData().getSerializableExtra("EXTRA_FONT_FILE");
                if (fontFile != null) {
                    viewModel.fontFile.setValue(fontFile);
                }
            }
        }
    });

    /**
     * Color dot callback from the adapter; it writes the text color, where the background page
     * writes backgroundColor.
     */
    private void onItemClick(Integer color) {
        viewModel.textColor.setValue(color);
    }

    /**
     * Same picker as the background page but bound to textColor; cancelling leaves the color
     * unchanged.
     */
    private void showColor() {
        new ColorPickerDialog.Builder(mContext, R.style.dialog_color).setTitle("文字颜色")
                .setPreferenceName("MyColorPickerDialog")
                .setPositiveButton("确定", new ColorEnvelopeListener() {
                    @Override
                    public void onColorSelected(ColorEnvelope envelope, boolean checked) {
                        viewModel.textColor.setValue(envelope.getColor());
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
    public int onSetLayoutId() {
        return R.layout.fragment_barrage_font;
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void bindEvent() {
        // bindEvent uses viewModel and binding prepared in initView, so it relies on initView
        // running first.
        binding.cellFont.setOnClickListener(view -> {
            chooseFont();
        });
        // LiveData delivers its current value once this owner is started, so the label shows the
        // restored or previously chosen font without another change.
        viewModel.fontFile.observe(this, new Observer<FontFile>() {
            @Override
            public void onChanged(FontFile fontFile) {
                binding.tvFontName.setText(fontFile.getLabel());
            }
        });
        viewModel.textSize.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer textSize) {
                // The division maps the stored size back onto the seek bar's scale. setProgress
                // reports fromUser as false, so onProgressChanged does not write the value back.
                binding.seekBar.setProgress((int)(textSize / TEXT_SIZE_SCALE));
            }
        });
        binding.seekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void initView() {
        viewModel = new ViewModelProvider(mContext).get(BarrageActivityViewModel.class);

        Gson gson = new Gson();
        String fontJson = SharedPreferencesUtil.getString(mContext, KEY_FONT_FILE);
        int textSize = SharedPreferencesUtil.getInt(mContext, KEY_TEXT_SIZE);
        // An empty string means no font was saved, and the view model keeps whatever it already
        // holds. In LED mode it keeps the dot font BarrageActivity set.
        if (!StringUtils.isEmpty(fontJson) && !mContext.getIntent().getBooleanExtra("isLed", false)) {
            FontFile fontFile = gson.fromJson(fontJson, FontFile.class);
            viewModel.fontFile.setValue(fontFile);
        }
        // Only a positive stored size is applied, so a missing or zero entry leaves the view
        // model's current size in place.
        if (textSize > 0) {
            viewModel.textSize.setValue(textSize);
        }

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every dot after the first gets a 10 dp left gap, the same spacing as the
                // background page.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = DimenUtil.dp2px(mContext, 10);
                }
            }
        };
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.recycler.addItemDecoration(itemDecoration);

        dotColorAdapter = new DotColorAdapter3(mContext, totalColors, R.layout.vbst_item_dot_color,
                this::showColor,
                this::onItemClick);
        binding.recycler.setAdapter(dotColorAdapter);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Only user drags are written, so the observer's own setProgress does not loop back;
            // progress 25 becomes size 100.
            viewModel.textSize.setValue((int) (progress * TEXT_SIZE_SCALE));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Refills from BarrageBgFragment.defaultColors, so the text and background pages show the
        // same palette; clearing first avoids duplicates on each restart.
        totalColors.clear();
        totalColors.addAll(Arrays.asList(BarrageBgFragment.defaultColors));
        dotColorAdapter.addAllAndClear(totalColors);
    }

    @Override
    public void onStop() {
        // Saving on every stop stores the latest font and size, including changes made on other
        // pages that share this view model. LED mode's dot font is not stored as the user's font.
        super.onStop();
        FontFile fontFile = viewModel.fontFile.getValue();
        if (fontFile != null && !mContext.getIntent().getBooleanExtra("isLed", false)) {
            Gson gson = new Gson();
            SharedPreferencesUtil.putString(mContext, KEY_FONT_FILE, gson.toJson(fontFile));
        }
        int textPx = viewModel.textSize.getValue();
        // Only a positive size is saved, matching the check in initView that restores it.
        if (textPx > 0) {
            SharedPreferencesUtil.putInt(mContext, KEY_TEXT_SIZE, textPx);
        }
    }

}

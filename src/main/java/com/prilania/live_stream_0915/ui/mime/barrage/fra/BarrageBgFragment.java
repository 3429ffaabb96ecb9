/*
 * Shows a horizontal row of color dots and writes the chosen color into the backgroundColor
 * LiveData of the activity-scoped BarrageActivityViewModel, where other pages sharing that view
 * model can observe it. initView gets the view model from the host activity and builds the list
 * with its DotColorAdapter3. bindEvent then attaches a position-based click listener. onStart
 * refills the list from defaultColors each time the fragment starts. A color can also come from
 * the picker dialog in showColor, which writes the same LiveData.
 */
package com.prilania.live_stream_0915.ui.mime.barrage.fra;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qczs.dkydk.R;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.prilania.live_stream_0915.databinding.FragmentBarrageBgBinding;
import com.prilania.live_stream_0915.ui.adapter.DotColorAdapter3;
import com.prilania.live_stream_0915.ui.mime.barrage.BarrageActivityViewModel;
import com.prilania.live_stream_0915.utils.DimenUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarrageBgFragment extends BaseFragment<FragmentBarrageBgBinding, BasePresenter> {

    private BarrageActivityViewModel viewModel;

    private DotColorAdapter3 dotColorAdapter;

    private List<Integer> totalColors = new ArrayList<>();

    /**
     * Public and static so BarrageFontFragment reuses the same palette for text colors; both
     * onStart methods copy it into their lists, so editing this array changes the dots on both
     * pages.
     */
    public static Integer[] defaultColors = new Integer[]{
            Color.parseColor("#f40b1c"), // 红色
            Color.parseColor("#f5ab29"), // 橙色
            Color.parseColor("#f9fd38"), // 黄色
            Color.parseColor("#2cfd2d"), // 绿色
            Color.parseColor("#333333"), // 黑色
            Color.parseColor("#4afefd"), // 青色
            Color.parseColor("#3924fa"), // 蓝色
            Color.parseColor("#ad26fc"), // 紫色
            Color.parseColor("#873ae1"),
    };

    /**
     * Passed to the adapter as its color callback; setting the LiveData is enough because the view
     * model is shared with the host activity and its other pages.
     */
    private void onItemClick(Integer color) {
        viewModel.backgroundColor.setValue(color);
    }

    /**
     * Handed to the adapter as its picker callback. Only the positive button writes a color; the
     * negative button just closes the dialog and leaves backgroundColor unchanged.
     */
    private void showColor() {
        new ColorPickerDialog.Builder(mContext, R.style.dialog_color).setTitle("背景颜色")
                .setPreferenceName("MyColorPickerDialog")
                .setPositiveButton("确定", new ColorEnvelopeListener() {
                    @Override
                    public void onColorSelected(ColorEnvelope envelope, boolean checked) {
                        viewModel.backgroundColor.setValue(envelope.getColor());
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
        return R.layout.fragment_barrage_bg;
    }
    @Override
    public void bindEvent() {
        // Uses dotColorAdapter, so initView must have run first. Position 0 is ignored and later
        // positions shift down by one into totalColors: with the list copied from defaultColors,
        // position 3 picks totalColors.get(2), the third default color.
        dotColorAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                if (position == 0) return;
                viewModel.backgroundColor.setValue(totalColors.get(position - 1));
            }
        });
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void initView() {
        // Passing the activity scopes the view model to the host activity, so this fragment and
        // its sibling pages share one instance.
        viewModel = new ViewModelProvider(mContext).get(BarrageActivityViewModel.class);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item except the first gets a 10 dp left gap, so the dots are spaced apart
                // but nothing is added before the first one.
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
    public void onStart() {
        super.onStart();
        // Clearing first keeps the list at exactly the default colors however often onStart runs;
        // without it each restart would append another copy.
        totalColors.clear();
        totalColors.addAll(Arrays.asList(defaultColors));
        dotColorAdapter.addAllAndClear(totalColors);
    }
}

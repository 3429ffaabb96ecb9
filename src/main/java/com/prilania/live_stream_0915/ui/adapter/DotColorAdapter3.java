/*
 * Color-dot picker whose row 0 is an add button and whose later rows show the list's colors
 * shifted by one. getItemCount reports one extra row for the button, and convert maps row pos to
 * list index pos - 1. Taps go to the two callbacks given at construction, and either may be null.
 */
package com.prilania.live_stream_0915.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import com.makeramen.roundedimageview.RoundedImageView;
import com.qczs.dkydk.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
Description 点状颜色适配器
 */
public class DotColorAdapter3 extends BaseRecylerAdapter<Integer> {

    private final Context context;
    private final Runnable onAddColor;
    private final Consumer<Integer> onItemClick;

    public DotColorAdapter3(Context context, List<Integer> mDatas, int layoutId, Runnable onAddColor, Consumer<Integer> onItemClick) {
        super(context, mDatas, layoutId);
        this.context = context;
        this.onAddColor = onAddColor;
        this.onItemClick = onItemClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {
        RoundedImageView colorView = (RoundedImageView) holder.getView(R.id.iv_dot_color);
        // Row 0 gets the add icon on a transparent background so only the icon shows.
        if (pos == 0) { //add color
            colorView.setImageResource(R.mipmap.vbst_aa_sy_tj);
            colorView.setBackgroundColor(Color.TRANSPARENT);
            colorView.setOnClickListener(v -> {
                if (onAddColor != null) onAddColor.run();
            });
        } else { //color
            // Clearing the bitmap matters because a recycled view may still hold the add icon from
            // row 0.
            colorView.setImageBitmap(null);
            // With colors [red, blue], rows are add, red (index 0) and blue (index 1).
            int color = mDatas.get(pos - 1);
            colorView.setBackgroundColor(color);
            colorView.setOnClickListener(v -> {
                if (onItemClick != null) {
                    // Consumer.accept declares Throwable, so any failure is rethrown wrapped in a
                    // RuntimeException.
                    try {
                        onItemClick.accept(color);
                    } catch (Throwable e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the add button, so an empty list still shows one row.
        return mDatas.size() + 1;
    }
}

/*
 * Single-choice font list: each row shows a font's label drawn in its own bold typeface from
 * FontCache, with a radio button and card color that show whether it is the current choice. The
 * choice lives in curSelectedIndex, and preSelectedIndex remembers the last row drawn as selected,
 * so setSelected can refresh just the old and new rows. User taps on a radio button go through
 * setSelected, and getSelected reads the result.
 */
package com.prilania.live_stream_0915.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.qczs.dkydk.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.live_stream_0915.entitys.FontFile;
import com.prilania.live_stream_0915.utils.FontCache;

import java.util.List;

/**
Description assets字体的适配器
 */
public class FontAssetsAdapter extends BaseRecylerAdapter<FontFile> {

    /**
     * -1 means nothing is selected, and getSelected then returns null.
     */
    private int preSelectedIndex = -1, curSelectedIndex = -1;
    private final Context context;

    public FontAssetsAdapter(Context context, List<FontFile> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {
        FontFile fontFile = mDatas.get(pos);
        TextView tvFontName = (TextView) holder.getView(R.id.tv_font_name);
        tvFontName.setTypeface(FontCache.getTypeface(fontFile.getFilePath(), context, Typeface.BOLD));
        tvFontName.setText(fontFile.getLabel());
        boolean checked = pos == curSelectedIndex;
        RadioButton radioButton = (RadioButton) holder.getView(R.id.radio_button);
        radioButton.setChecked(checked);
        radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // isPressed filters out changes made by setChecked during binding on a recycled
                // view, so only real taps change the choice.
                if (compoundButton.isPressed()) {
                    setSelected(fontFile);
                }
            }
        });
        MaterialCardView cardView = (MaterialCardView) holder.getHolderView();
        // The card color reads the radio state set just above, so the selected row gets the pink
        // color and every other row the dark one.
        cardView.setCardBackgroundColor(radioButton.isChecked() ? context.getColor(R.color.colorPinkfc5) : context.getColor(R.color.colorBlack333));
    }


    public FontFile getSelected() {
        return curSelectedIndex >= 0 ? mDatas.get(curSelectedIndex) : null;
    }

    public void setSelected(FontFile selected) {
        // indexOf uses equals, so a font not in the list yields -1 and the redraw below is
        // skipped.
        curSelectedIndex = mDatas.indexOf(selected);
        // Re-choosing the current row does nothing; moving from 2 to 5 notifies row 2, then row 5,
        // and records 5.
        if (curSelectedIndex >= 0 && preSelectedIndex != curSelectedIndex) {
            if (preSelectedIndex >= 0) {
                notifyItemChanged(preSelectedIndex);
            }
            notifyItemChanged(curSelectedIndex);
            preSelectedIndex = curSelectedIndex;
        }
    }
}

/*
 * Adapter that draws each Integer color in a ColorView and marks the row at selectedIndex as
 * selected.
 */
package com.prilania.live_stream_0915.ui.adapter;

import android.content.Context;

import com.qczs.dkydk.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.live_stream_0915.widget.view.ColorView;

import java.util.List;

public class ColorAdapter extends BaseRecylerAdapter<Integer> {

    /**
     * Starts at 0, so the first color shows as selected before any choice is made.
     */
    private int selectedIndex = 0;

    public ColorAdapter(Context context, List<Integer> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {
        ColorView colorView = (ColorView) holder.getView(R.id.color_view);
        colorView.setColorState(mDatas.get(pos), pos == selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Only stores the index; the caller must notify the old and new rows for them to redraw.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}

/*
 * Adapter that shows a growable list of drawable resource IDs, one image per row.
 */
package com.prilania.live_stream_0915.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.qczs.dkydk.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class DanmuAdapter extends BaseRecylerAdapter<Integer> {

    public DanmuAdapter(Context context, List<Integer> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {
        Integer resId = mDatas.get(pos);
        ImageView imageView = holder.getImageView(R.id.img1);
        imageView.setImageResource(resId);
    }


    /**
     * Appends to the shared list and notifies only the new last position, so existing rows are not
     * rebound; with 3 items the new one lands at index 3.
     */
    public void addDanmu(int danmuResId) {
        mDatas.add(danmuResId);
        notifyItemInserted(mDatas.size()-1);

    }
}

package com.prilania.live_stream_0915.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.qczs.dkydk.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class BackGroundAdapter extends BaseRecylerAdapter<Integer> {
    private Context context;

    public BackGroundAdapter(Context context, List<Integer> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {
        // Each item is an Integer handed straight to the request chain, which then loads into
        // this row's img1 view.
        Integer resId = mDatas.get(pos);
        Glide.with(context)
                .load(resId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getImageView(R.id.img1));
    }
}

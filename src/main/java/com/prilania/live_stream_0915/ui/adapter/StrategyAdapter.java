/*
 * Shows strategy rows whose title comes from one list and whose picture comes from a parallel
 * ImageEntity list, loaded with Glide.
 */
package com.prilania.live_stream_0915.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.kwad.sdk.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.live_stream_0915.entitys.ImageEntity;
import com.prilania.live_stream_0915.entitys.StrategyEntity;

import java.util.List;

public class StrategyAdapter extends BaseRecylerAdapter<StrategyEntity> {
    private Context context;
    private List<ImageEntity> listImg;

    public StrategyAdapter(Context context, List<StrategyEntity> list, List<ImageEntity> imgList, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
        this.listImg = imgList;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        final StrategyEntity item = mDatas.get(position);
        // Pairs by index, so the image list must hold at least as many entries as the strategy
        // list or get throws IndexOutOfBoundsException.
        final ImageEntity image = listImg.get(position);

        holder.setText(R.id.title, item.getTitle());
        // Caching both the original and the resized image on disk lets rows scrolled back into
        // view load without refetching.
        Glide.with(context)
                .load(image.getImgUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getImageView(com.qczs.dkydk.R.id.img1));
    }

    /**
     * Replaces both lists together so they stay aligned by index, then redraws every row.
     */
    public void updateData(List<StrategyEntity> list, List<ImageEntity> imgList) {
        this.listImg = imgList;
        this.mDatas = list;
        notifyDataSetChanged();
    }
}

package com.prilania.live_stream_0915.ui.adapter;

import android.content.Context;

import com.bumptech.glide.ILil_2;
import com.bumptech.glide.load.Lil.ILL;
import com.bumptech.glide.u4e28il;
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
        // Each item is an Integer handed straight to the request chain. The result is cast to
        // u4e28il before this row's img1 view is passed in.
        Integer integer = mDatas.get(pos);
        u4e28il requestBuilder = (u4e28il) ILil_2.iIi1(context)
                .iIi1(integer)
                .LlLiL丨L丨(ILL.IL1Iii);
        requestBuilder.丨丨Li丨i(holder.getImageView(R.id.img1));
    }
}

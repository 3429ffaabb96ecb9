/*
 * Adapter for a grid of picked images: each row loads the file path as a bitmap with Glide and
 * shows a check icon that follows the bean's isCheck flag.
 */
package com.prilania.live_stream_0915.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.kathline.library.content.ZFileBean;
import com.qczs.dkydk.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ImageAdapter extends BaseRecylerAdapter<ZFileBean> {
    private Context context;

    public ImageAdapter(Context context, List<ZFileBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {
        // asBitmap decodes to a single still bitmap, so animated files show one frame.
        Glide.with(context).asBitmap().load(mDatas.get(pos).getFilePath()).into(holder.getImageView(R.id.iv));
        ImageView iv = (ImageView) holder.getView(R.id.iv_selected);
        // The icon changes only when isCheck changes and the row is bound again.
        if (mDatas.get(pos).isCheck()) {
            iv.setImageResource(R.mipmap.aa_tp_ic2);
        } else {
            iv.setImageResource(R.mipmap.aa_tp_ic1);
        }
    }
}

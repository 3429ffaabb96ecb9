/*
 * RecyclerView adapter that binds picked audio files to rows: file name, size via
 * SystemUtil.bytes2kb, a date parsed from the bean's string date, and a check icon that mirrors
 * isCheck.
 */
package com.prilania.live_stream_0915.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.kathline.library.content.ZFileBean;
import com.qczs.dkydk.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.live_stream_0915.utils.SystemUtil;
import com.prilania.live_stream_0915.utils.VTBTimeUtils;

import java.util.List;

public class AudioAdapter extends BaseRecylerAdapter<ZFileBean> {


    public AudioAdapter(Context context, List<ZFileBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {
        holder.setText(R.id.tv_name, mDatas.get(pos).getFileName());
        holder.setText(R.id.tv_size, SystemUtil.bytes2kb(mDatas.get(pos).getOriginalSize()));
        // getOriginalDate is parsed with Long.parseLong, so a null or non-numeric value throws
        // while binding.
        holder.setText(R.id.tv_time, VTBTimeUtils.formatDateTime(Long.parseLong(mDatas.get(pos).getOriginalDate())));
        ImageView iv = (ImageView) holder.getView(R.id.imageView12);
        // The icon follows the bean's own flag, so changing a selection means flipping isCheck and
        // notifying the adapter so convert runs again.
        if (mDatas.get(pos).isCheck()) {
            iv.setImageResource(R.mipmap.aa_tp_ic2);
        } else {
            iv.setImageResource(R.mipmap.aa_tp_ic1);
        }
    }
}

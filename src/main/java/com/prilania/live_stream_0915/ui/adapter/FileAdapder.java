/*
 * Adapter that lists FileEntity rows with the path as the name, a line count and the formatted
 * creation time. Taps on each row's menu icon go to the BaseAdapterOnClick given at construction,
 * if it is non-null.
 */
package com.prilania.live_stream_0915.ui.adapter;

import android.content.Context;
import android.view.View;

import com.qczs.dkydk.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.prilania.live_stream_0915.entitys.FileEntity;
import com.prilania.live_stream_0915.utils.VTBTimeUtils;

import java.util.List;

/**
Description 文件的适配器
 */
public class FileAdapder extends BaseRecylerAdapter<FileEntity> {
    private BaseAdapterOnClick onClick;

    public FileAdapder(Context context, List<FileEntity> mDatas, int layoutId, BaseAdapterOnClick onClick) {
        super(context, mDatas, layoutId);
        this.onClick = onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {
        holder.setText(R.id.tv_name, mDatas.get(pos).getPath());
        // count is not stored by Room, so this shows whatever setCount put on the entity, or 0; a
        // count of 12 reads as 共12条台词 followed by the date.
        holder.setText(R.id.tv_time, "共" + mDatas.get(pos).getCount() + "条台词 " + VTBTimeUtils.formatDateTime(mDatas.get(pos).getCreateTime()));

        holder.getImageView(R.id.iv_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick != null) {
                    // Passes the tapped view, the bound position and that row's entity, so the
                    // handler can act on the chosen file.
                    onClick.baseOnClick(view, pos, mDatas.get(pos));
                }
            }
        });
    }
}

/*
 * Lists document files with their name, formatted last-modified time, readable size, a selection
 * icon and an icon picked from the file type.
 */
package com.prilania.live_stream_0915.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.qczs.dkydk.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.live_stream_0915.entitys.WordItem;
import com.prilania.live_stream_0915.utils.VTBStringUtils;
import com.prilania.live_stream_0915.utils.VTBTimeUtils;

import java.util.List;

public class WordListAdapter extends BaseRecylerAdapter<WordItem> {
    public WordListAdapter(Context context, List<WordItem> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        //文件名称
        holder.setText(R.id.ad_name, mDatas.get(position).getName());
        //上次修改时间
        holder.setText(R.id.ad_artist, VTBTimeUtils.formatDateTime(mDatas.get(position).getLastModified()));
        //大小
        holder.setText(R.id.ad_duration, VTBStringUtils.generatorFileSizeStrValue(mDatas.get(position).getSize()));
        //选择
        ImageView iv = (ImageView) holder.getView(R.id.imageView12);
        // The selection icon is set in both branches on every bind, so a recycled row never shows
        // the previous item's state.
        if (mDatas.get(position).isCheck()) {
            iv.setImageResource(R.mipmap.aa_tp_ic2);
        } else {
            iv.setImageResource(R.mipmap.aa_tp_ic1);
        }
        //icon
        String type = mDatas.get(position).getType();
        // Matching is exact and case-sensitive, so "DOC" or "xls" get the default icon; the type
        // must not be null, since switching on a null String throws NullPointerException.
        switch (type) {
            // "docx" falls through to the "doc" case so both share the Word icon.
            case "docx":
            case "doc":
                holder.getImageView(R.id.ad_image).setImageResource(R.mipmap.ic_zfile_word);
                break;
            case "pdf":
                holder.getImageView(R.id.ad_image).setImageResource(R.mipmap.ic_zfile_pdf);
                break;
            case "xlsx":
                holder.getImageView(R.id.ad_image).setImageResource(R.mipmap.ic_zfile_excel);
                break;
            case "txt":
                holder.getImageView(R.id.ad_image).setImageResource(R.mipmap.ic_zfile_txt);
                break;
            // Any type not listed above gets the generic file icon.
            default:
                holder.getImageView(R.id.ad_image).setImageResource(R.mipmap.ic_file);
                break;
        }
    }
}

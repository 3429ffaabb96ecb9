/*
 * Adapter for LinesEntity rows that shows the name, the text and a summary line, and forwards
 * clicks from several views to two listeners. Three icons and the row container report to the
 * BaseAdapterOnClick from the constructor. The dialog icon reports to a ButtonClickListener
 * supplied later through setButtonClickListener.
 */
package com.prilania.live_stream_0915.ui.adapter;

import android.content.Context;
import android.view.View;

import com.qczs.dkydk.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.prilania.live_stream_0915.entitys.LinesEntity;
import com.prilania.live_stream_0915.utils.VTBStringUtils;
import com.prilania.live_stream_0915.utils.VTBTimeUtils;

import java.util.List;

/**
Description 台词的适配器
 */
public class LinesAdapter extends BaseRecylerAdapter<LinesEntity> {
    private BaseAdapterOnClick onClick;
    private ButtonClickListener<LinesEntity> buttonClickListener;


    public LinesAdapter(Context context, List<LinesEntity> mDatas, int layoutId, BaseAdapterOnClick onClick) {
        super(context, mDatas, layoutId);
        this.onClick = onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {
        holder.setText(R.id.tv_name, mDatas.get(pos).getName());
        holder.setText(R.id.tv_context, mDatas.get(pos).getContext());
        // The summary uses the text's char count as its size and passes count / 11 to formatTime2,
        // so 110 chars gives 10; context must be non-null here.
        holder.setText(R.id.tv_time, "共" + mDatas.get(pos).getContext().length() + "字节 " + VTBStringUtils.formatTime2(mDatas.get(pos).getContext().length() / 11) + "  " + VTBTimeUtils.formatDateTime(mDatas.get(pos).getCreateTime()));
        // The three ic_tc views and con_create share one callback, and the handler tells them apart
        // by the view passed in.
        if (onClick != null) {
            // With a null onClick none of these four views gets a listener; each lambda looks up
            // the item by the bound pos when tapped.
            holder.getView(R.id.ic_tc_01).setOnClickListener(v -> onClick.baseOnClick(v, pos, mDatas.get(pos)));
            holder.getView(R.id.ic_tc_02).setOnClickListener(v -> onClick.baseOnClick(v, pos, mDatas.get(pos)));
            holder.getView(R.id.ic_tc_03).setOnClickListener(v -> onClick.baseOnClick(v, pos, mDatas.get(pos)));
            holder.getView(R.id.con_create).setOnClickListener(v -> onClick.baseOnClick(v, pos, mDatas.get(pos)));
        }
        // The listener field is read at tap time, so a listener set after binding still receives
        // clicks.
        holder.getImageView(R.id.iv_show_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (buttonClickListener != null) {
                    buttonClickListener.onButtonClick(view, pos, mDatas.get(pos));
                }
            }
        });
    }

    /**
     * Safe to call after rows are bound, since the click handler reads this field on each tap;
     * null stops dialog-icon clicks from being forwarded.
     */
    public void setButtonClickListener(ButtonClickListener<LinesEntity> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }
}

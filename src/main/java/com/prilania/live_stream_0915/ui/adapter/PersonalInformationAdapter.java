/*
 * Fills each row with the four text values of a PersonalInformationEntity, text1 through text4
 * going to tv_p_01 through tv_p_04.
 */
package com.prilania.live_stream_0915.ui.adapter;

import android.content.Context;

import com.qczs.dkydk.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.live_stream_0915.entitys.PersonalInformationEntity;

import java.util.List;

public class PersonalInformationAdapter extends BaseRecylerAdapter<PersonalInformationEntity> {

    public PersonalInformationAdapter(Context context, List<PersonalInformationEntity> list, int layoutId) {
        super(context, list, layoutId);

    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // No listeners or state are kept, so rebinding a recycled view just overwrites all four
        // texts.
        holder.setText(R.id.tv_p_01,mDatas.get(position).getText1());
        holder.setText(R.id.tv_p_02,mDatas.get(position).getText2());
        holder.setText(R.id.tv_p_03,mDatas.get(position).getText3());
        holder.setText(R.id.tv_p_04,mDatas.get(position).getText4());
    }
}

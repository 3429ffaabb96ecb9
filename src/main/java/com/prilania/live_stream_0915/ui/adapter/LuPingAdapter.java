/*
 * Binds each LuPingBean to a list row showing a Glide thumbnail from its path, its name, its
 * duration, a relative time label and a check icon. Check state lives on the beans themselves, so
 * convert, getSelectedItems and setAllSelect all read and write the same objects. The adapter-wide
 * isCheck flag set by setCheck only decides whether check icons are visible.
 */
package com.prilania.live_stream_0915.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.qczs.dkydk.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.live_stream_0915.entitys.LuPingBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LuPingAdapter extends BaseRecylerAdapter<LuPingBean> {

    /**
     * Selection mode: when false every row's check icon is GONE, though the beans keep their check
     * flags.
     */
    private boolean isCheck=false;
    private Context context;
    public LuPingAdapter(Context context, List<LuPingBean> list, int layoutId) {
        super(context, list, layoutId);
        this.context=context;

    }
    /**
     * Parses "yyyy-M-d HH:mm:ss" and returns the today label plus time for moments after today's
     * midnight, the yesterday label plus time for moments strictly between yesterday's and today's
     * midnight, and otherwise the input unchanged; for example 09:05:00 on the current day becomes
     * the today label followed by "09:05:00".
     */
    private String formatDateTime(String dateTimeString) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-M-d HH:mm:ss", Locale.getDefault());
            Date date = inputFormat.parse(dateTimeString);
            if (date == null) {
                return dateTimeString; // 返回原字符串，如果日期为空
            }
            Calendar now = Calendar.getInstance();
            Calendar target = Calendar.getInstance();
            target.setTime(date);

            // 设置今天和昨天的起始时间
            Calendar todayStart = Calendar.getInstance();
            todayStart.set(Calendar.HOUR_OF_DAY, 0);
            todayStart.set(Calendar.MINUTE, 0);
            todayStart.set(Calendar.SECOND, 0);
            todayStart.set(Calendar.MILLISECOND, 0);

            // Subtracting a day before zeroing the clock fields still lands on yesterday's
            // midnight across month or year boundaries, because Calendar rolls the larger fields.
            Calendar yesterdayStart = Calendar.getInstance();
            yesterdayStart.add(Calendar.DAY_OF_YEAR, -1);
            yesterdayStart.set(Calendar.HOUR_OF_DAY, 0);
            yesterdayStart.set(Calendar.MINUTE, 0);
            yesterdayStart.set(Calendar.SECOND, 0);
            yesterdayStart.set(Calendar.MILLISECOND, 0);

            // 检查日期并格式化
            if (target.after(todayStart)) {
                SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                return "今天 " + outputFormat.format(date);
            } else if (target.after(yesterdayStart) && target.before(todayStart)) {
                SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                return "昨天 " + outputFormat.format(date);
            } else {
                // A time of exactly midnight today fails both strict comparisons and also ends up
                // here.
                return dateTimeString; // 其他日期保持原样
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable input is shown as is rather than breaking the row.
            return dateTimeString; // 返回原字符串
        }
    }
    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        final LuPingBean item = mDatas.get(position);

        if (item != null) {
            Glide.with(context)
                    .load(item.getPath())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.getImageView(R.id.img1));


            holder.setText(R.id.title, item.getVideo_name());
            holder.setText(R.id.size, item.getDuration());
            holder.setText(R.id.time, formatDateTime(item.getTime()));

        }





        ImageView ivCheck = (ImageView) holder.getView(R.id.iv_check);
        // Toggling flips the bean's own flag and rebinds only this row, so getSelectedItems sees
        // the change at once.
        ivCheck.setOnClickListener(v -> {
            item.setCheck(!item.isCheck());
            notifyItemChanged(position);
        });

        // The icon is reset from the bean's flag on every bind, so a recycled view never keeps
        // another item's state.
        ivCheck.setImageResource(item.isCheck()?R.mipmap.aa_jl_ic1:R.mipmap.aa_jl_ic2);
        if (isCheck){
            ivCheck.setVisibility(View.VISIBLE);
        }else {
            ivCheck.setVisibility(View.GONE);
        }



    }

    // 获取选择的项目列表
    public List<LuPingBean> getSelectedItems() {
        // Collects checked beans in list order into a new list, which is empty when nothing is
        // checked.
        List<LuPingBean> selectedItems = new ArrayList<>();
        for (LuPingBean item : mDatas) {
            if (item.isCheck()) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }


    // 全选或取消全选
    public void setAllSelect(boolean select) {
        // Writes the same flag into every bean and redraws all rows; it does not switch selection
        // mode on.
        for (int i = 0; i < mDatas.size(); i++) {
            mDatas.get(i).setCheck(select);
        }
        notifyDataSetChanged();
    }

    public void setCheck(boolean showCheck) {
        this.isCheck=showCheck;
        notifyDataSetChanged();
    }
}

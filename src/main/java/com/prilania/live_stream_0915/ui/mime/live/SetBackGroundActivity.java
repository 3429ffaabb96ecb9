/*
 * Background picker that lists the BackgroundResources entries in a two-column grid and opens
 * FixedBackActivity for the tapped one. initView creates the adapter and bindEvent attaches its
 * click listener, so bindEvent depends on initView having run first.
 */
package com.prilania.live_stream_0915.ui.mime.live;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.qczs.dkydk.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.live_stream_0915.common.BackgroundResources;
import com.prilania.live_stream_0915.databinding.ActivitySetBackGroundBinding;
import com.prilania.live_stream_0915.ui.adapter.BackGroundAdapter;

//设置背景界面
public class SetBackGroundActivity extends BaseActivity<ActivitySetBackGroundBinding, BasePresenter> {
    private BackGroundAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_set_back_ground);
    }

    @Override
    public void initView() {
        binding.includeTitleBar.setTitleStr("选择图片");
        binding.dataRec.setLayoutManager(new GridLayoutManager(mContext, 2));
        // 添加间距
        binding.dataRec.addItemDecoration(new ItemDecorationPading(16));
        // The list comes straight from BackgroundResources.getBackgroundList(), so grid positions
        // follow the order of that list.
        adapter = new BackGroundAdapter(mContext, BackgroundResources.getBackgroundList(), R.layout.rec_item_bg);
        binding.dataRec.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Only the title bar's back button is handled here; any other click sent to this method
        // does nothing.
        if (id == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                Bundle bundle = new Bundle();
                // The adapter position is sent as a boxed Integer under the key "index" for
                // FixedBackActivity to read.
                bundle.putSerializable("index", position);
                skipAct(FixedBackActivity.class, bundle);
            }
        });

    }
}

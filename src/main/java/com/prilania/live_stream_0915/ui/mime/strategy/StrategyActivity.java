/*
 * Shows a list of guide articles that is filled only after two separate loads, one of articles and
 * one of images, have both arrived. initView creates the presenter, starts loading, shows a
 * loading dialog and installs an adapter with empty lists. The presenter then calls toListData and
 * toListImageData in either order. Each call stores its list, sets its flag and calls
 * tryInitAdapter, which does nothing until both flags are set. Tapping an item opens
 * StrategyShowActivity with that article as a Serializable extra under "data".
 */
package com.prilania.live_stream_0915.ui.mime.strategy;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.qczs.dkydk.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.live_stream_0915.databinding.ActivityStrategyBinding;
import com.prilania.live_stream_0915.entitys.ImageEntity;
import com.prilania.live_stream_0915.entitys.StrategyEntity;
import com.prilania.live_stream_0915.ui.adapter.StrategyAdapter;
import com.prilania.live_stream_0915.ui.mime.strategy.presenter.StrategyPresenter;
import com.prilania.live_stream_0915.ui.mime.strategy.presenter.StrategyPresenterImpl;
import com.prilania.live_stream_0915.ui.mime.strategy.presenter.StrategyView;

import java.util.ArrayList;
import java.util.List;

/*
攻略列表页面,文章列表和图片列表都加载完成后显示
*/
public class StrategyActivity extends BaseActivity<ActivityStrategyBinding, StrategyPresenter> implements StrategyView {
    private StrategyAdapter adapter;
    private List<StrategyEntity> strategyList = new ArrayList<>();
    private List<ImageEntity> imageList = new ArrayList<>();
    private boolean isDataLoaded = false;
    private boolean isImageLoaded = false;

    // 隐藏错误状态
    private void hideErrorState() {
        binding.tvWarn.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.VISIBLE);
    }

    // 显示空状态
    private void showEmptyState() {
        binding.tvWarn.setVisibility(View.VISIBLE);
        binding.recycler.setVisibility(View.GONE);
    }

    // 显示错误状态
    private void showErrorState(String errorMessage) {
        binding.tvWarn.setVisibility(View.VISIBLE);
        binding.recycler.setVisibility(View.GONE);
    }

    // 尝试初始化适配器（当两个列表都加载完成时调用）
    private void tryInitAdapter() {
        // Both flags must be set. If images arrive first, this call does nothing, and the later
        // article callback fills the list.
        if (isDataLoaded && isImageLoaded) {
            hideLoadingDialog();
            // 检查两个列表是否都有数据
            if (strategyList.isEmpty() || imageList.isEmpty()) {
                showEmptyState();
                return;
            }
            hideErrorState();
            // 更新适配器数据
            adapter.updateData(strategyList,imageList);
            adapter.notifyDataSetChanged();

            adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position, Object o) {
                    // The cast assumes the adapter reports StrategyEntity items.
                    StrategyEntity data = (StrategyEntity) o;
                    Bundle bundle = new Bundle();
                    // The key "data" must match the getSerializableExtra key read in
                    // StrategyShowActivity.
                    bundle.putSerializable("data",data);
                    skipAct(StrategyShowActivity.class,bundle);
                }
            });
        }
    }

    @Override
    public void bindEvent() {
        // Sends clicks from the layout binding to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        binding.includeTitleBar.setTitleStr("直播攻略");
        createPresenter(new StrategyPresenterImpl(this));
        // 开始加载数据
        presenter.loadData();
        showLoadingDialog("加载中...");
        // 初始化列表
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        // Starts empty; updateData later supplies both lists.
        adapter = new StrategyAdapter(mContext, new ArrayList<>(),new ArrayList<>(), R.layout.rec_item_gl);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_strategy);
    }

    @Override
    public void toListData(List<StrategyEntity> listBeans) {
        isDataLoaded = true;
        // Clearing first means a repeated callback replaces the stored list instead of appending
        // to it.
        strategyList.clear();
        strategyList.addAll(listBeans);
        tryInitAdapter();
        LogUtils.e("toListData加载数据中...");
    }

    @Override
    public void toListImageData(List<ImageEntity> listBeans) {
        isImageLoaded = true;
        imageList.clear();
        imageList.addAll(listBeans);
        tryInitAdapter();
        LogUtils.e("toListImageData加载数据中...");
    }
}

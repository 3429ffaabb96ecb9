/*
 * Shows the second main page: camera, light, background and guide entry buttons, plus a horizontal
 * strip of saved records read from the database. Records are reloaded on every resume through
 * showlist. It queries on an IO thread and updates the shared list, the adapter and the
 * empty-state views on the main thread. Tapping a record opens VideoShowAndShareActivity with it,
 * and a long press asks for confirmation, deletes the row and reloads.
 */
package com.prilania.live_stream_0915.ui.mime.main.fra;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qczs.dkydk.R;
import com.viterbi.basecore.BaseCoreKeys;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.prilania.live_stream_0915.dao.DatabaseManager;
import com.prilania.live_stream_0915.databinding.FraMain02Binding;
import com.prilania.live_stream_0915.entitys.LuPingBean;
import com.prilania.live_stream_0915.ui.adapter.LuPingAdapter;
import com.prilania.live_stream_0915.ui.mime.live.CameraLiveActivity;
import com.prilania.live_stream_0915.ui.mime.live.SetBackGroundActivity;
import com.prilania.live_stream_0915.ui.mime.live.SupplementaryLightActivity;
import com.prilania.live_stream_0915.ui.mime.live.VideoListActivity;
import com.prilania.live_stream_0915.ui.mime.strategy.StrategyActivity;
import com.prilania.live_stream_0915.ui.mime.video.VideoShowAndShareActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {

    private LuPingAdapter adapter;
    /**
     * The same list instance is given to the adapter in initView and indexed by the long-click
     * handler, so its order must match the rows shown.
     */
    private List<LuPingBean> list;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    /**
     * adapter is created in initView, so initView has to run before this method, or these listener
     * calls hit null.
     */
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                LuPingBean record = (LuPingBean) item;
                Bundle bundle = new Bundle();
                // The whole record travels in the Bundle as a Serializable under "data".
                bundle.putSerializable("data", record);
                skipAct(VideoShowAndShareActivity.class,bundle);
            }
        });
        adapter.setOnLongItemClickLitener(new BaseRecylerAdapter.OnItemLongClickLitener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // The record is looked up in list by the clicked position, which relies on list
                // and the adapter holding the same order. The delete runs on the calling thread,
                // unlike the IO-thread query in showlist.
                LuPingBean bean = list.get(position);
                DialogUtil.showConfirmRreceiptDialog(mContext, "删除直播记录", "确定删除该条直播记录吗?", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        DatabaseManager.getInstance(mContext).getLuPingDao().delete(bean);
                        ToastUtils.showShort("删除成功");
                        // Reloading after the delete refreshes both the strip and the empty-state
                        // views.
                        showlist();
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
    }

    @SuppressLint("CheckResult")
    private void showlist() {
        // The query runs on Schedulers.io and the result is delivered on the main thread, where
        // the views may be touched. A query error reaches the empty error handler, so the list and
        // empty-state views keep their previous state.
        Observable.create(new ObservableOnSubscribe<List<LuPingBean>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<LuPingBean>> emitter) throws Exception {
                List<LuPingBean> records = DatabaseManager.getInstance(mContext).getLuPingDao().queryAll();
                emitter.onNext(records);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LuPingBean>>() {
                    @Override
                    public void accept(List<LuPingBean> luPingBeans) throws Exception {
                        // Clearing and then refilling keeps the same list object, so the
                        // long-click handler keeps indexing what is displayed.
                        list.clear();
                        list.addAll(luPingBeans);
                        adapter.addAllAndClear(list);
                        // An empty query result shows the no-content image and text; one or more
                        // rows hides both.
                        if (list.size()>0){
                            binding.tvNoContent.setVisibility(View.GONE);
                            binding.ivNoContent.setVisibility(View.GONE);
                        }else {
                            binding.ivNoContent.setVisibility(View.VISIBLE);
                            binding.tvNoContent.setVisibility(View.VISIBLE);
                        }
                    }
                }, throwable -> {

                });
    }

    @Override
    public void initView() {
        list = new ArrayList<>();
        // Records scroll horizontally in a single row.
        binding.rcHistory.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        adapter = new LuPingAdapter(mContext, list, R.layout.rec_item_luping);
        binding.rcHistory.setAdapter(adapter);
        BaseCoreManager.getInstance().showInPageContainer(getActivity(),binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        // The camera screen receives type 2 from qianzhi and type 1 from houzhi. The other buttons
        // navigate without extras, leaving the bundle unused.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.qianzhi:
                bundle.putInt("type", 2);
                skipAct(CameraLiveActivity.class, bundle);
                break;
            case R.id.houzhi:
                bundle.putInt("type", 1);
                skipAct(CameraLiveActivity.class, bundle);
                break;
            case R.id.buguang:
                skipAct(SupplementaryLightActivity.class);
                break;
            case R.id.tv_more:
                skipAct(VideoListActivity.class);
                break;
            case R.id.beijing:
                skipAct(SetBackGroundActivity.class);
                break;
            case R.id.ll_strategy:
                skipAct(StrategyActivity.class);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up records added or removed while another screen was in front.
        showlist();
        BaseCoreManager.getInstance().showOnResume(getActivity(),BaseCoreKeys.MAIN_TWO);
    }
}

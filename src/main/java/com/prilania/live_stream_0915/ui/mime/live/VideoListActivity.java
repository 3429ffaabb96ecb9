/*
 * Shows saved recordings in a two-column grid and lets the user open one or delete a selection.
 * The list is reloaded from the database on a background thread each time the screen resumes and
 * again after a delete. Each reload replaces the adapter's contents and toggles an empty-state
 * label. The title bar's right button toggles edit mode, which turns on selection in the adapter
 * and reveals a bottom bar holding select-all and delete, and delete asks for confirmation in a
 * popup first.
 */
package com.prilania.live_stream_0915.ui.mime.live;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lxj.xpopup.XPopup;
import com.qczs.dkydk.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.live_stream_0915.dao.DatabaseManager;
import com.prilania.live_stream_0915.databinding.ActivityVideoListBinding;
import com.prilania.live_stream_0915.entitys.LuPingBean;
import com.prilania.live_stream_0915.ui.adapter.LuPingAdapter;
import com.prilania.live_stream_0915.ui.mime.video.VideoShowAndShareActivity;
import com.prilania.live_stream_0915.widget.pop.DeleteNotePopup;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VideoListActivity extends BaseActivity<ActivityVideoListBinding, BasePresenter> {
    /**
     * Holds the last query result; created in initView and refilled in place by showlist, so
     * initView must run before the first onResume.
     */
    private List<LuPingBean> luPingBeans;

    private LuPingAdapter adapter;

    /**
     * Edit mode flag; flipped by the title bar's right button and mirrored into the adapter, the
     * title text and the bottom bar's visibility.
     */
    private boolean isEdit = false;
    /**
     * Select-all flag; each tap on the select-all icon flips it and pushes it into the adapter,
     * e.g. going from false to true swaps the icon to aa_jl_ic5 and marks every item.
     */
    private boolean isAllSelect = false;

    /**
     * Confirms with a popup that cannot be dismissed by touching outside or pressing back, so the
     * user must pick an action in it.
     */
    private void delete() {
        DeleteNotePopup popView = new DeleteNotePopup(this);
        popView.setOnClickListener(new DeleteNotePopup.OnDeleteNoteListener() {
            @Override
            public void onDelete() {
                // Removes whatever the adapter reports as selected, then queries again so the grid
                // and the empty-state label reflect the remaining rows.
                DatabaseManager.getInstance(VideoListActivity.this).getLuPingDao().delete(adapter.getSelectedItems());
                showlist();
                ToastUtils.showShort("删除成功");
            }
        });
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(popView)
                .show();
    }

    //显示列表
    private void showlist() {
        //查询所有数据
        Observable.create(new ObservableOnSubscribe<List<LuPingBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LuPingBean>> emitter) throws Exception {
                // Runs on an IO thread because of subscribeOn below, emitting the whole table as
                // one list and then completing.
                emitter.onNext(DatabaseManager.getInstance(mContext).getLuPingDao().queryAll());
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LuPingBean>>() {
                    @Override
                    public void accept(List<LuPingBean> loadedBeans) throws Exception {
                        // Clears and refills the shared list rather than replacing it, then hands
                        // it to the adapter; e.g. zero rows empties the grid and shows tvWarn,
                        // while three rows hide it.
                        luPingBeans.clear();
                        luPingBeans.addAll(loadedBeans);
                        adapter.addAllAndClear(luPingBeans);

                        if (loadedBeans.size() > 0) {
                            binding.tvWarn.setVisibility(View.GONE);
                        } else binding.tvWarn.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {

                });
    }

    @Override
    public void bindEvent() {
        // Routes clicks from the title bar and the bottom bar in the layout through
        // onClickCallback.
        binding.setOnClickListener(this::onClickCallback);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // The tapped recording travels to VideoShowAndShareActivity as a Serializable
                // extra under the key "data".
                LuPingBean bean = (LuPingBean) item;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", bean);
                skipAct(VideoShowAndShareActivity.class, bundle);
            }
        });
    }

    @Override
    public void initView() {
        luPingBeans = new ArrayList<>();

        binding.includeTitleBar.setTitleStr("直播记录");
        binding.includeTitleBar.setTitleRight("编辑");

        // Lays items out in two columns with a padding decoration of 16; the adapter starts with
        // no data and is filled by showlist.
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));

        adapter = new LuPingAdapter(mContext, null, R.layout.rec_item_luping2);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                delete();
                break;
            case R.id.iv_select_all:
                isAllSelect = !isAllSelect;
                binding.ivSelectAll.setImageResource(!isAllSelect ? R.mipmap.aa_jl_ic3 : R.mipmap.aa_jl_ic5);
                adapter.setAllSelect(isAllSelect);
                break;
            case R.id.tv_title_right:
                isEdit = !isEdit;
                // Entering edit mode shows the bottom bar and relabels the title button with the
                // cancel text; leaving it hides the bar again.
                adapter.setCheck(isEdit);
                binding.includeTitleBar.setTitleRight(isEdit ? "取消编辑" : "编辑");

                binding.linearLayout9.setVisibility(isEdit ? View.VISIBLE : View.GONE);
                break;
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_list);

        // On API 21 and above the content is laid out behind a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading here also refreshes the grid after returning from the detail screen.
        showlist();
    }
}

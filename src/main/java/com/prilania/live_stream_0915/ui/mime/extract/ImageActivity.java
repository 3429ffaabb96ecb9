/*
 * Lets the user pick one image from the device and returns its path to the calling activity.
 * initView sets up a three-column grid, a single-selection click handler and a loading dialog. It
 * then starts an asynchronous scan for png, jpg and jpeg files, whose callback fills the list and
 * hides the dialog. The title bar's confirm button returns the selected bean's path under "image",
 * and the back button finishes without a result.
 */
package com.prilania.live_stream_0915.ui.mime.extract;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.kathline.library.async.ZFileAsync;
import com.kathline.library.async.ZFileAsyncImpl;
import com.kathline.library.content.ZFileBean;
import com.qczs.dkydk.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.prilania.live_stream_0915.databinding.ActivityImageBinding;
import com.prilania.live_stream_0915.ui.adapter.ImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageActivity extends BaseActivity<ActivityImageBinding, BasePresenter> {

    private ImageAdapter imageAdapter;
    /**
     * Backing list for the adapter; click positions are used directly as indexes into it, so it
     * must stay in the order the rows are shown.
     */
    private List<ZFileBean> zFileBeans;
    /**
     * Holds the last tapped image; it starts as a fresh bean so it is never null before the first
     * click.
     */
    private ZFileBean zFileBean;
    private String[]     filterArray;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        zFileBeans = new ArrayList<>();
        zFileBean = new ZFileBean();
        filterArray = new String[]{"png","jpg","jpeg"};
        binding.includeTitleBar.setTitleStr("请选择图片");
        binding.includeTitleBar.setTitleRight("确定");
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 3));
        int space = SizeUtils.dp2px(12);
        // Twelve dp, converted to pixels for this screen, between cells of the same three columns
        // the layout manager uses.
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(3, space, false));
        imageAdapter = new ImageAdapter(this, zFileBeans, R.layout.image_item_layout);
        binding.recycler.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int pos, Object item) {
                zFileBean = zFileBeans.get(pos);
                // Single selection: every flag is cleared before the tapped one is set, and the
                // whole list is redrawn because both the old and the new row change.
                for (int i = 0; i < zFileBeans.size(); i++) {
                    zFileBeans.get(i).setCheck(false);
                }
                zFileBeans.get(pos).setCheck(true);
                imageAdapter.notifyDataSetChanged();
            }
        });
        // Shown before the scan starts; the scan callback hides it on both the empty and the
        // non-empty path.
        showLoadingDialog("加载中...");
        initData();
        com.viterbi.basecore.AdManager.getInstance().showBannerAd(this,binding.container);

    }

    private void initData(){
        new ZFileAsyncImpl(mContext, new ZFileAsync.CallBack() {
            @Override
            public void invoke(List<ZFileBean> list) {
                if (list == null || list.isEmpty()) {
                    binding.tvWarn.setVisibility(View.VISIBLE);
                } else {
                    binding.tvWarn.setVisibility(View.GONE);
                    zFileBeans.addAll(list);
                    imageAdapter.addAllAndClear(zFileBeans);
                }
                hideLoadingDialog();
            }
        }).start(filterArray);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                Intent intent = new Intent();
                intent.putExtra("image", zFileBean.getFilePath());
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.iv_title_back:
                // Finishing without setResult leaves the caller with RESULT_CANCELED.
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image);
    }
}

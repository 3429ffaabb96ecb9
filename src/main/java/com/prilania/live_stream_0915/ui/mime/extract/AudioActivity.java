/*
 * Lets the user pick one audio file from an asynchronous file scan given the mp3, aac and wav
 * extensions, and returns its path to the calling activity. initView builds the list and adapter,
 * shows a loading dialog and calls initData. The scan callback in initData either fills the list
 * or shows the warning text. Tapping a row marks it as the single selection and stores it in
 * zFileBean. The title bar's right button then puts that bean's path under the "audio" extra with
 * RESULT_OK and finishes.
 */
package com.prilania.live_stream_0915.ui.mime.extract;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kathline.library.async.ZFileAsync;
import com.kathline.library.async.ZFileAsyncImpl;
import com.kathline.library.content.ZFileBean;
import com.qczs.dkydk.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.prilania.live_stream_0915.databinding.ActivityAudioBinding;
import com.prilania.live_stream_0915.ui.adapter.AudioAdapter;

import java.util.ArrayList;
import java.util.List;

public class AudioActivity extends BaseActivity<ActivityAudioBinding, BasePresenter> {

    /**
     * Backing list given to the adapter; the item click handler looks entries up in it by the
     * clicked position, so it must stay in the same order as the rows shown.
     */
    private List<ZFileBean> zFileBeans;
    /**
     * Currently chosen entry; it starts as a fresh bean so the confirm button has an object to
     * read from even if no row was tapped.
     */
    private ZFileBean zFileBean;

    private String filterArray[];
    private AudioAdapter audioAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_audio);
    }

    @Override
    public void initView() {
        zFileBeans = new ArrayList<>();
        zFileBean = new ZFileBean();
        // Extensions are given without dots and passed to the scan's start call in initData.
        filterArray = new String[]{"mp3","aac","wav"}; //过滤的类型
        binding.includeTitleBar.setTitleStr("请选择音频");
        binding.includeTitleBar.setTitleRight("确定");
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        audioAdapter = new AudioAdapter(this, zFileBeans, R.layout.audio_item_layout);
        binding.recycler.setAdapter(audioAdapter);
        audioAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position, Object item) {
                //选中
                for (int i = 0;i<zFileBeans.size();i++){
                    zFileBeans.get(i).setCheck(false);
                }
                zFileBeans.get(position).setCheck(true);
                zFileBean = zFileBeans.get(position);
                audioAdapter.notifyDataSetChanged();
            }
        });

        showLoadingDialog("加载中...");
        initData();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_title_right:
                Intent intent = new Intent();
                // Callers read the chosen file path from the "audio" extra of the result intent.
                intent.putExtra("audio", zFileBean.getFilePath());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    private void initData() {
        // The scan reports back through invoke; the loading dialog shown in initView is hidden there
        // on both the empty and non-empty paths.
        new ZFileAsyncImpl(mContext, new ZFileAsync.CallBack() {
            @Override
            public void invoke(List<ZFileBean> data) {
                // On a null or empty result the list is left untouched and the warning text is
                // shown instead.
                if (data != null && !data.isEmpty()) {
                    binding.tvWarn.setVisibility(View.GONE);
                    zFileBeans.addAll(data);
                    audioAdapter.addAllAndClear(zFileBeans);
                } else {
                    binding.tvWarn.setVisibility(View.VISIBLE);
                }
                hideLoadingDialog();
            }
        }).start(filterArray);
    }
}

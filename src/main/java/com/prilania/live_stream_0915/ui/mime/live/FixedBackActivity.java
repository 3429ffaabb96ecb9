/*
 * Full-screen viewer for one built-in background: the "index" extra picks a drawable from the
 * BackgroundResources list, and the back button closes the screen.
 */
package com.prilania.live_stream_0915.ui.mime.live;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.qczs.dkydk.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.live_stream_0915.common.BackgroundResources;
import com.prilania.live_stream_0915.databinding.ActivityFixedBackBinding;

//固定背景界面: shows the background chosen in SetBackGroundActivity full screen
public class FixedBackActivity extends BaseActivity<ActivityFixedBackBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_fixed_back);
        // Full screen: the background fills the whole display, without the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void initView() {
        // Defaults to the first background; an index outside the list makes get throw.
        int index = getIntent().getIntExtra("index", 0);
        binding.ivBg.setImageResource(BackgroundResources.getBackgroundList().get(index));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Clicks on any other view are ignored.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}

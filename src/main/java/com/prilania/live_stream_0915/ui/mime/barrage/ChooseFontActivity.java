/*
 * Lets the user pick one of seven bundled asset fonts and returns the choice as the activity
 * result. A font passed in EXTRA_FONT_FILE, if present, is preselected in FontAssetsAdapter. The
 * back arrow sends the adapter's current selection back under the same key with RESULT_OK.
 */
package com.prilania.live_stream_0915.ui.mime.barrage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.qczs.dkydk.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.live_stream_0915.databinding.ActivityChooseFontBinding;
import com.prilania.live_stream_0915.entitys.FontFile;
import com.prilania.live_stream_0915.ui.adapter.FontAssetsAdapter;
import com.prilania.live_stream_0915.utils.DimenUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ChooseFontActivity extends BaseActivity<ActivityChooseFontBinding, BasePresenter> {
    /**
     * Used both for the incoming preselected font and for the returned choice, so the caller reads
     * the result with the key it sent.
     */
    public static final String EXTRA_FONT_FILE = "EXTRA_FONT_FILE";
    private FontFile preFontFile;
    private FontAssetsAdapter fontAssetsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate; getIntent already works here because the launching intent
        // is attached before onCreate runs.
        initData();
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_choose_font);
    }

    private void initData() {
        // getSerializableExtra returns null when the extra is missing, and then no font is
        // preselected.
        preFontFile = (FontFile) getIntent().getSerializableExtra(EXTRA_FONT_FILE);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The cast assumes the default item animator, which is a SimpleItemAnimator; the next line
        // needs it to be non-null.
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.recycler.getItemAnimator();
        //解决刷新闪烁问题
        animator.setSupportsChangeAnimations(false);

        // Adds a 16dp gap above every row but the first, so rows are spaced apart without a
        // leading gap at the top of the list.
        binding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position != 0) {
                    outRect.top = DimenUtil.dp2px(mContext, 16);
                }
            }
        });


        // Each entry pairs an asset path under fonts/ with a display name; the second path is the
        // LED font that BarrageActivity sets.
        List<FontFile> dataList = new ArrayList<>();
        dataList.add(new FontFile("fonts/v_free_SourceHanSansSC-Regular-2.otf", getString(R.string.vbst_hint_87)));
        dataList.add(new FontFile("fonts/v_free_DianDianXiangShuTi-FangXing.ttf", getString(R.string.vbst_hint_89)));
        dataList.add(new FontFile("fonts/v_free_FangZhengKaiTiJianTi-1.ttf", getString(R.string.vbst_hint_90)));
        dataList.add(new FontFile("fonts/v_free_JinNanJunJunTi.ttf", getString(R.string.vbst_hint_91)));
        dataList.add(new FontFile("fonts/v_free_LiKeJianJianTi.ttf", getString(R.string.vbst_hint_92)));
        dataList.add(new FontFile("fonts/v_free_NanGouWuYangHangShu.ttf", getString(R.string.vbst_hint_93)));
        dataList.add(new FontFile("fonts/v_free_XiaChanYuanTi.ttf", getString(R.string.vbst_hint_94)));

        fontAssetsAdapter = new FontAssetsAdapter(mContext, dataList, R.layout.vbst_item_font_assets);
        binding.recycler.setAdapter(fontAssetsAdapter);

        if (preFontFile != null) {
            fontAssetsAdapter.setSelected(preFontFile);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Only the back button is handled here; it hands the selected font back to the font tab.
        switch (view.getId()) {
            case R.id.iv_title_back:
                // Sends RESULT_OK on every tap of the back arrow, even when the selection did not
                // change.
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_FONT_FILE, fontAssetsAdapter.getSelected()));
                finish();
                break;
        }
    }


}

/*
 * Shows a grid of buttons, each opening BarrageActivity with a fixed set of four boolean flags
 * packed by start; the background button opens FillLightActivity with no extras. The title font is
 * loaded from assets once per initView.
 */
package com.prilania.live_stream_0915.ui.mime.main.fra;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.qczs.dkydk.R;
import com.viterbi.basecore.BaseCoreKeys;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.prilania.live_stream_0915.databinding.FraMain03Binding;
import com.prilania.live_stream_0915.ui.mime.barrage.BarrageActivity;
import com.prilania.live_stream_0915.ui.mime.light.FillLightActivity;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {
    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The font is read from assets and applied to two title views; createFromAsset throws if
        // the asset path is missing.
        Typeface iconfont = Typeface.createFromAsset(mContext.getAssets(), "fonts/v_free_DianDianXiangShuTi-FangXing.ttf");
        binding.mtv03.setTypeface(iconfont);
        binding.mtv04.setTypeface(iconfont);
        BaseCoreManager.getInstance().showInPageContainer(getActivity(),binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        // Buttons come in pairs that differ only in isHorizontal, which is true for the first of
        // each pair. constraint and constraint2 set no style flag, constraint7 and constraint8 set
        // isGradient, constraint5 and constraint6 set flashEnable, and constraint3 and constraint4
        // set isLed. At most one of the three style flags is ever true.
        switch (view.getId()) {
            case R.id.constraint:
                start(false, false, false, true);
                break;
            case R.id.constraint2:
                start(false, false, false, false);
                break;
            case R.id.constraint7:
                start(false, true, false, true);
                break;
            case R.id.constraint8:
                start(false, true, false, false);
                break;
            case R.id.constraint5:
                start(true, false, false, true);
                break;
            case R.id.constraint6:
                start(true, false, false, false);
                break;
            case R.id.constraint3:
                start(false, false, true, true);
                break;
            case R.id.constraint4:
                start(false, false, true, false);
                break;
            case R.id.iv_bg:
                skipAct(FillLightActivity.class);
                break;
        }
    }

    /**
     * The argument order matches the Bundle keys below. Swapping two booleans at a call site
     * changes the screen's mode with no error.
     */
    private void start(boolean flashEnable, boolean isGradient, boolean isLed, boolean isHorizontal) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("flashEnable", flashEnable);
        bundle.putBoolean("isGradient", isGradient);
        bundle.putBoolean("isLed", isLed);
        bundle.putBoolean("isHorizontal", isHorizontal);
        skipAct(BarrageActivity.class, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseCoreManager.getInstance().showOnResume(getActivity(),BaseCoreKeys.MAIN_THREE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }
}

/*
 * An activity with no behaviour, whose three callbacks do nothing; both floating windows in this
 * document pass it to FloatWindow's setFilter.
 */
package com.prilania.live_stream_0915.ui.mime.window;

import android.view.View;

import com.viterbi.common.base.BaseActivity;

public class AaaaActivity extends BaseActivity {
    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View view) {

    }
}

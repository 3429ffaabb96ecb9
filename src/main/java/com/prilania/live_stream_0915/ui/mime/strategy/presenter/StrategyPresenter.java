/*
 * Presenter contract; loadData starts fetching both guide lists.
 */
package com.prilania.live_stream_0915.ui.mime.strategy.presenter;

import com.viterbi.common.base.BasePresenter;

public interface StrategyPresenter extends BasePresenter {
    //数据加载
    void loadData();
}

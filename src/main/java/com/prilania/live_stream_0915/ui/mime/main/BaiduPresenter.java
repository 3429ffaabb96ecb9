/*
 * Presenter contract for loading credential pairs and exchanging one pair for a token.
 */
package com.prilania.live_stream_0915.ui.mime.main;

import com.viterbi.common.base.BasePresenter;

public interface BaiduPresenter extends BasePresenter {
    //通过接口查询百度ak sk
    void queryBaiduKey(String types);

    void requestToken(String ak,String sk,String type);
}

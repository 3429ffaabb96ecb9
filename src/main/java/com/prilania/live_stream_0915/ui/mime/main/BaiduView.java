/*
 * Callbacks the presenter uses to deliver the key list and each access token along with its type.
 */
package com.prilania.live_stream_0915.ui.mime.main;

import com.viterbi.common.base.BaseView;
import com.prilania.live_stream_0915.entitys.BaiDuKeyEntity;

import java.util.List;

public interface BaiduView extends BaseView {
    void queryBaiduKeySuccess(List<BaiDuKeyEntity> keys);

    void getTokenSuccess(String token, String type);
}

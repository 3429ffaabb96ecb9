/*
 * Callbacks through which the presenter hands the article list and the image list to the screen,
 * each sent separately and only when non-empty.
 */
package com.prilania.live_stream_0915.ui.mime.strategy.presenter;

import com.viterbi.common.base.BaseView;
import com.prilania.live_stream_0915.entitys.ImageEntity;
import com.prilania.live_stream_0915.entitys.StrategyEntity;

import java.util.List;

public interface StrategyView extends BaseView {
    void toListData(List<StrategyEntity> listBeans);
    void toListImageData(List<ImageEntity> listBeans);
}

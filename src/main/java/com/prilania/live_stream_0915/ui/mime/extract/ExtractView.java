/*
 * Callbacks that deliver recognition results to the activity: word entries from an image, or a
 * success flag, error message and text lines.
 */
package com.prilania.live_stream_0915.ui.mime.extract;

import com.viterbi.common.base.BaseView;
import com.prilania.live_stream_0915.entitys.WordsEntity;

import java.util.List;

public interface ExtractView extends BaseView {
    void requestBitmapSuccessOnGeneral(List<WordsEntity> wordsEntity);
    void getTextSuccess(boolean success, String errorMsg, List<String> text);
}

/*
 * Declares the two recognition requests the activity makes: text from an image with an access
 * token, and text from audio.
 */
package com.prilania.live_stream_0915.ui.mime.extract;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;

public interface ExtractPresenter extends BasePresenter {
    void recognizeBitmap(Context context, String path, String accessToken);
    void recognizeAudio(Context context, String audio);
}

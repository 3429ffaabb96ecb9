package com.prilania.live_stream_0915.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.viterbi.common.utils.ToastUtils;

public class TextShareUtils {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * Sends the text to WeChat as plain text; WeChat then lets the user pick a chat. Without WeChat
     * installed only a toast is shown.
     */
    public static void shareTextToWeChat(Activity activity, String text) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setPackage(WECHAT_PACKAGE);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未安装微信");
        }
    }
}

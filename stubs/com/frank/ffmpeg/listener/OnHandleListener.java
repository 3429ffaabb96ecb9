// Stand-in for FFmpegAndroid (not served): progress/result listener of an ffmpeg run.
package com.frank.ffmpeg.listener;

public interface OnHandleListener {
    void onBegin();

    void onMsg(String msg);

    /** progress and total in whole seconds of media time. */
    void onProgress(int progress, int total);

    /** result is ffmpeg's exit code, 0 on success; msg is its last output line. */
    void onEnd(int result, String msg);
}

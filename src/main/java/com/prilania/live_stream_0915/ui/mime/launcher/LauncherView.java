/*
 * View contract; LauncherActivity's toMain starts the ad check that leads to the main screen.
 */
package com.prilania.live_stream_0915.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {
    /**
     * 准备跳转MainActivity
     */
    public void toMain();
}

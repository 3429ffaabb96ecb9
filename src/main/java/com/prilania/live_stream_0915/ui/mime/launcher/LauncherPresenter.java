/*
 * Presenter contract; LauncherActivity calls checkLaunch once privacy consent is known.
 */
package com.prilania.live_stream_0915.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {
    public void checkLaunch();
}

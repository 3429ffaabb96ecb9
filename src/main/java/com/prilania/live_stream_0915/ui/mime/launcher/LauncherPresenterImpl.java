/*
 * Launcher presenter with no checks of its own: checkLaunch tells the view to go straight to the
 * main screen.
 */
package com.prilania.live_stream_0915.ui.mime.launcher;

import com.viterbi.common.base.BaseCommonPresenter;

public class LauncherPresenterImpl extends BaseCommonPresenter<LauncherView> implements LauncherPresenter {
    public LauncherPresenterImpl(LauncherView view) {
        super(view);
    }

    @Override
    public void checkLaunch() {
        view.toMain();
    }
}

/*
 * Launch screen that holds startup until privacy consent, then shows an ad splash and moves to the
 * main screen. onCreate binds the layout, builds the presenter and runs permissionsCheck. If the
 * agreement is already stored it goes straight to presenter.checkLaunch; otherwise the consent
 * dialog must be accepted first. toMain runs AdManager's pre-splash check, whose callback calls
 * start, which shows the splash in binding.container and opens MainActivity when it ends.
 */
package com.prilania.live_stream_0915.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.qczs.dkydk.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.prilania.live_stream_0915.common.App;
import com.prilania.live_stream_0915.databinding.ActivityLauncherBinding;
import com.prilania.live_stream_0915.ui.mime.main.MainActivity;

/**
 * 启动页
 */

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck runs, because that method may call
        // presenter.checkLaunch at once.
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes touches on the mask while the splash is showing;
                // returning false lets them pass through as normal.
                if (AdManager.getInstance().isSplashShowing()) {
                    return true;
                }
                return false;
            }
        });
    }

    private void start() {
        // binding.container hosts the splash, and its onFinish is the only place in this class
        // that opens MainActivity.
        AdManager.getInstance().showSplash(LauncherActivity.this, binding.container, new AdManager.SplashCallback() {
            @Override
            public void onFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing takes the launcher off the back stack, so pressing Back in
                // MainActivity does not return here.
                finish();
            }
        });
    }

    @Override
    public void toMain() {

        // App.channelType goes to the pre-splash check, and start runs only from its onFinish, so
        // the splash never begins before that check reports back.
        AdManager.getInstance().checkBeforeSplash(this, App.channelType
                , new AdManager.CheckCallback() {
                    @Override
                    public void onFinish() {
                        start();
                    }
                }
        );
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * 检查是否已同意隐私政策
     */
    private void permissionsCheck() {
        // The flag is written only when Yes is tapped in the dialog, so the dialog appears on
        // every launch until then.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            //没有同意过隐私政策
            showPermissionsDialog();
        } else {
            //已经同意过隐私政策
            presenter.checkLaunch();
        }
    }

    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                //点击同意后初始化sdk
                VTBApplication.getInstance().initThirdSdk();
                //同意后启动程序
                presenter.checkLaunch();
                // The agreement is saved after checkLaunch has been called, so SDK setup and the
                // launch path both run before the flag is stored.
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining exits the whole app, not just this screen.
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The type extra is the enum constant's name; this agreement page gets app_terms,
                // while the privacy page below gets app_privacy and channelType.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Co.");
                intent.putExtra("replayAppName", "青创资讯助手");
                intent.putExtra("app_terms", App.appTerms);
                startActivity(intent);
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Co.");
                intent.putExtra("replayAppName", "青创资讯助手");
                intent.putExtra("channelType", App.channelType);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);
            }
        });
        // Showing a dialog on an activity that is finishing can fail with a bad window token, so
        // the dialog is skipped in that case.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }


}

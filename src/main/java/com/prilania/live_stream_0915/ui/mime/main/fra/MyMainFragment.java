/*
 * Builds the "mine" tab: a switch bound to the personalized setting in CoreSettings, plus rows
 * that open feedback, about, agreement, privacy and personal-information screens. Clicks from the
 * binding route to onClickCallback, and each resume reports the MINE page to CoreSettings.
 */
package com.prilania.live_stream_0915.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.qczs.dkydk.R;
import com.viterbi.basecore.CorePages;
import com.viterbi.basecore.CoreSettings;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;
import com.prilania.live_stream_0915.common.App;
import com.prilania.live_stream_0915.databinding.FraMainMyBinding;
import com.prilania.live_stream_0915.ui.mime.infolist.PersonalInformationListActivity;
import com.prilania.live_stream_0915.ui.mime.infolist.PersonalInformationListShareActivity;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {


    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
         // Reads the stored personalized flag so the switch starts in the saved state.
         boolean is = CoreSettings.getInstance().isPersonalizedEnabled(getActivity() );
        binding.stGxh.setChecked(is);
        // The listener is attached after setChecked, so loading the initial state does not write
        // the value back.
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CoreSettings.getInstance().setPersonalizedEnabled(getActivity(),isChecked);
            }

        });
        // Hides the row whose click case opens the system permission page.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.cl_feed_back:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.cl_about:
                skipAct(AboutActivity.class);
                break;
            // Opens the user agreement, passing the app terms along with the name values that the
            // screen receives.
            case R.id.cl_xieyi:
                Intent agreementIntent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                agreementIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                agreementIntent.putExtra("replayCompanyName", "示例企业");
                agreementIntent.putExtra("replayAppName", "青创资讯助手");
                agreementIntent.putExtra("app_terms", App.appTerms);
                startActivity(agreementIntent);
                break;
            // The privacy page also receives the channel type along with the app privacy text.
            case R.id.cl_yinsizhengce:
                Intent privacyIntent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                privacyIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                privacyIntent.putExtra("replayCompanyName", "示例企业");
                privacyIntent.putExtra("replayAppName", "青创资讯助手");
                privacyIntent.putExtra("channelType", App.channelType);
                privacyIntent.putExtra("app_privacy", App.appPrivacy);
                startActivity(privacyIntent);
                break;
            // Opens the same agreement page with the same extras as cl_xieyi.
            case R.id.ll_mine_tiaokuan:
                Intent termsIntent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                termsIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                termsIntent.putExtra("replayCompanyName", "示例企业");
                termsIntent.putExtra("replayAppName", "青创资讯助手");
                termsIntent.putExtra("app_terms", App.appTerms);
                startActivity(termsIntent);
                break;
            case R.id.ll_personal_information_list:
                skipAct(PersonalInformationListActivity.class);
                break;
            case R.id.ll_personal_information_list_share:
                skipAct(PersonalInformationListShareActivity.class);
                break;
            case R.id.ll_yinsi_setting:
                new JumpPermissionManagement(getActivity()).jumpPermissionPage();
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    /**
     * Reports the MINE page to CoreSettings each time this tab becomes visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        CoreSettings.getInstance().onPageResume(getActivity(), CorePages.MINE);
    }
}

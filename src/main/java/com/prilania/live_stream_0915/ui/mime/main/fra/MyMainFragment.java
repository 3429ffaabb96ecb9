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
        MyMainFragment fragment = new MyMainFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
         // The switch is set from the stored value before the listener is attached, so this
         // initial setChecked does not write the setting back.
         boolean is = CoreSettings.getInstance().isPersonalizedEnabled(getActivity() );
        binding.stGxh.setChecked(is);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every toggle is written straight to CoreSettings, with no confirmation or undo.
                CoreSettings.getInstance().setPersonalizedEnabled(getActivity(),isChecked);
            }

        });
        // The privacy settings row is hidden, so its case in onClickCallback is not reached
        // through that row while it stays gone.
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
            // cl_xieyi and ll_mine_tiaokuan open the agreement page with identical extras. The
            // privacy page sends channelType and app_privacy instead of app_terms.
            case R.id.cl_xieyi:
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "青创资讯助手");
                intent.putExtra("app_terms", App.appTerms);
                startActivity(intent);
                break;
            case R.id.cl_yinsizhengce:
                Intent intent1 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent1.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent1.putExtra("replayCompanyName", "示例企业");
                intent1.putExtra("replayAppName", "青创资讯助手");
                intent1.putExtra("channelType", App.channelType);
                intent1.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent1);
                break;
            case R.id.ll_mine_tiaokuan:
                Intent intent3 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent3.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent3.putExtra("replayCompanyName", "示例企业");
                intent3.putExtra("replayAppName", "青创资讯助手");
                intent3.putExtra("app_terms", App.appTerms);
                startActivity(intent3);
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

    @Override
    public void onResume() {
        super.onResume();
        // Reports the MINE page to CoreSettings on every resume, not only the first.
        CoreSettings.getInstance().onPageResume(getActivity(), CorePages.MINE);
    }
}

/*
 * Shows a static screen whose toolbar is titled with a third-party sharing list; everything else
 * comes from the bound layout, with no data loading, events or click handling.
 */
package com.prilania.live_stream_0915.ui.mime.infolist;

import android.os.Bundle;
import android.view.View;

import com.qczs.dkydk.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.live_stream_0915.databinding.ActivityUserPersonalInformationListShareBinding;

public class PersonalInformationListShareActivity extends WrapperBaseActivity<ActivityUserPersonalInformationListShareBinding, BasePresenter> {

    @Override
    public void initView() {
        // The only runtime work is the toolbar title; the rest of the content is defined in the
        // layout.
        initToolBar("与第三方共享信息清单");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_list_share);
    }

    @Override
    public void bindEvent() {

    }


    @Override
    public void onClickCallback(View view) {

    }

}

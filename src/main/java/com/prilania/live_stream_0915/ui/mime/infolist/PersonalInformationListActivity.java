/*
 * Shows two fixed PersonalInformationEntity records as a vertical RecyclerView list under a titled
 * toolbar. onCreate only sets the data-binding layout, and initView builds the list, adapter and
 * layout manager on top of that binding. No events or clicks are handled.
 */
package com.prilania.live_stream_0915.ui.mime.infolist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.qczs.dkydk.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.live_stream_0915.databinding.ActivityUserPersonalInformationListBinding;
import com.prilania.live_stream_0915.entitys.PersonalInformationEntity;
import com.prilania.live_stream_0915.ui.adapter.PersonalInformationAdapter;

import java.util.ArrayList;
import java.util.List;

public class PersonalInformationListActivity extends WrapperBaseActivity<ActivityUserPersonalInformationListBinding, BasePresenter> {

    /**
     * Backing data for the adapter, filled with exactly two entries in initView and never changed
     * afterwards.
     */
    private List<PersonalInformationEntity> infoList;
    private PersonalInformationAdapter adapter;

    @Override
    public void initView() {
        initToolBar("个人信息收集清单");
        // A new list is built on each initView call, so a repeat call replaces the adapter's data
        // instead of appending to it.
        infoList = new ArrayList<>();

        infoList.add(new PersonalInformationEntity("111111", "111111", "111111", "111111111111111111111111111111111111111111111111111111"));
        infoList.add(new PersonalInformationEntity("22222", "22222", "2222", "2222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222"));
        // The adapter gets the same list instance, so items added to infoList later need an adapter
        // notify call before they show up.
        adapter = new PersonalInformationAdapter(mContext, infoList, R.layout.item_base_personal_information_list);
        // Vertical with reverseLayout false, so the first entry added appears at the top.
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_list);
    }

    /**
     * No listeners are attached, since the list items have no actions.
     */
    @Override
    public void bindEvent() {

    }


    @Override
    public void onClickCallback(View view) {

    }

}

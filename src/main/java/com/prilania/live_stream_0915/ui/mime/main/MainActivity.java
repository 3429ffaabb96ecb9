/*
 * Hosts four fragment pages in a ViewPager2 with user swipes disabled, so page changes come from
 * the four radio buttons, which are kept in sync both ways. During initView it also starts a
 * credential chain: the presenter loads key entries, queryBaiduKeySuccess requests a token for
 * each recognized type, and getTokenSuccess stores each token in shared preferences under a
 * type-specific name. A random identifier is saved once. The center button opens a popup whose
 * choices call into the first page's fragment.
 */
package com.prilania.live_stream_0915.ui.mime.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.StringUtils;
import com.qczs.dkydk.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.prilania.live_stream_0915.databinding.ActivityMainBinding;
import com.prilania.live_stream_0915.entitys.BaiDuKeyEntity;
import com.prilania.live_stream_0915.ui.mime.main.fra.MyMainFragment;
import com.prilania.live_stream_0915.ui.mime.main.fra.OneMainFragment;
import com.prilania.live_stream_0915.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.live_stream_0915.ui.mime.main.fra.TwoMainFragment;
import com.prilania.live_stream_0915.widget.pop.OptionPopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BaiduPresenter> implements BaiduView {
    // 主页面 Fragment
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    /**
     * Kept in the same order as mFragmentList, so index n of one matches page n of the other;
     * onPageSelected relies on that.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Created once in initView and reused by every tap on the center button.
     */
    OptionPopupWindow pop;

    /**
     * Returns a random UUID in its standard 36-character text form.
     */
    private String getMyUUID() {
        UUID uuid = UUID.randomUUID();
        String uniqueId = uuid.toString();
        Log.d("debug", "----->UUID" + uuid);
        return uniqueId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void getTokenSuccess(String token, String type) {
        // Maps the request type to a preference name: "bitmap" saves under token_baidu_bitmap,
        // "audio" under token_baidu, and any other type is not stored.
        if ("bitmap".equals(type)) {
            SharedPreferencesUtil.putString(mContext, "token_baidu_bitmap", token);
        } else if ("audio".equals(type)) {
            SharedPreferencesUtil.putString(mContext, "token_baidu", token);
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // 创建 4 个主页面 Fragment
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);
        // With four pages, a limit of 3 puts every page within range of whichever page is current,
        // so none of them is released once created.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        //不允许用手指直接滑动界面viewpaer2
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton child = radiobuttons.get(position);
                // Detaching the listener before setChecked stops the check from calling
                // setCurrentItem again for the page just selected.
                child.setOnCheckedChangeListener(null);
                child.setChecked(true);
                child.setOnCheckedChangeListener(onCheckedChangeListener);

            }
        });


        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        // The presenter must exist before this query; its success starts the token requests
        // handled in queryBaiduKeySuccess.
        createPresenter(new BaiduKeyPresenterImpl(this));
        presenter.queryBaiduKey("vtb_baidu_type_audio_identify_short,vtb_baidu_type_ocr_general");

//        创建uuid
        if (StringUtils.isEmpty(SharedPreferencesUtil.getString(mContext, "uuid", ""))) {
            SharedPreferencesUtil.putString(mContext, "uuid", getMyUUID());
        }

        pop = new OptionPopupWindow(mContext);

        com.viterbi.basecore.CoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View view) {
        if(view.getId()==R.id.iv_center){
            showCreate(view);
        }
    }

    private void showCreate(View view) {
        // "con_01" starts the first page's flow with an empty first argument and "new", "con_02"
        // calls its showCreate, and any other option does nothing.
        pop.showAnchorMenu(view, option -> {
            if (TextUtils.equals("con_01", (String) option)) {
                oneFra.start("","new");
            } else if (TextUtils.equals("con_02", (String) option)) {
                oneFra.showCreate();
            }
        });
    }

    @Override
    public void networkstateChange(boolean isConnected) {

    }

    @Override
    public void queryBaiduKeySuccess(List<BaiDuKeyEntity> keys) {
        // Each entry whose type matches one of the two requested types triggers its own token
        // request; e.g. an audio entry and an OCR entry give two requests tagged "audio" and
        // "bitmap", and other types are skipped.
        for (int i = 0; i < keys.size(); i++) {
            if ("vtb_baidu_type_audio_identify_short".equals(keys.get(i).getType())) {
                presenter.requestToken(keys.get(i).getKey(), keys.get(i).getSecret(), "audio");
            } else if ("vtb_baidu_type_ocr_general".equals(keys.get(i).getType())) {
                presenter.requestToken(keys.get(i).getKey(), keys.get(i).getSecret(), "bitmap");
            }
        }
    }


    private final CompoundButton.OnCheckedChangeListener
            onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            // Unchecked events are ignored so only the newly checked button moves the pager;
            // rb_one through rb_my map to pages 0 through 3.
            if (isChecked) {
                switch (buttonView.getId()) {


                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;

                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }

            }
        }
    };

}

/*
 * Runs a full-screen scrolling text display whose look comes from an activity-scoped ViewModel:
 * every LiveData field is observed in initView and pushed straight into the marquee view. Launch
 * flags are read from the intent first; then font, background and scroll fragments go into a
 * non-swipeable ViewPager2 with custom tab labels, and a settings fragment fills fl_container.
 * setBarrageStatus then overrides some ViewModel defaults with those flags. Two text fields share
 * one TextWatcher that copies typed text into the marquee.
 */
package com.prilania.live_stream_0915.ui.mime.barrage;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.qczs.dkydk.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.live_stream_0915.databinding.ActivityBarrageBinding;
import com.prilania.live_stream_0915.entitys.FontFile;
import com.prilania.live_stream_0915.ui.mime.barrage.fra.BarrageBgFragment;
import com.prilania.live_stream_0915.ui.mime.barrage.fra.BarrageFontFragment;
import com.prilania.live_stream_0915.ui.mime.barrage.fra.BarrageScrollFragment;
import com.prilania.live_stream_0915.ui.mime.barrage.fra.BarrageSetFragment;

import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class BarrageActivity extends BaseActivity<ActivityBarrageBinding, BasePresenter> implements TextWatcher {
    /**
     * Page order here fixes tab order and must match tabLabels index for index.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private String[] tabLabels;
    private BarrageSetFragment barrageSetFragment;
    private BarrageActivityViewModel viewModel;

    /**
     * Launch flags; each stays false when the intent lacks that extra.
     */
    private boolean flashEnable = false;
    private boolean isGradient = false;
    private boolean isLed = false;
    private boolean isHorizontal = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_barrage);
    }

    /**
     * Creates viewModel, so it must run before anything observes or writes it; initView calls it
     * first.
     */
    private void initData() {
        flashEnable = getIntent().getBooleanExtra("flashEnable", false);
        isGradient = getIntent().getBooleanExtra("isGradient", false);
        isLed = getIntent().getBooleanExtra("isLed", false);
        isHorizontal = getIntent().getBooleanExtra("isHorizontal", false);

        BarrageFontFragment barrageFontFragment = new BarrageFontFragment();
        fragmentList.add(barrageFontFragment);
        BarrageBgFragment barrageBgFragment = new BarrageBgFragment();
        fragmentList.add(barrageBgFragment);
        BarrageScrollFragment barrageScrollFragment = new BarrageScrollFragment();
        fragmentList.add(barrageScrollFragment);

        // Scoped to this activity, so the instance survives configuration changes and is shared by
        // anything using this activity as its ViewModelStoreOwner.
        viewModel = new ViewModelProvider(this).get(BarrageActivityViewModel.class);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        initData();
        // Three labels for the three pages; onConfigureTab indexes this array by page position.
        tabLabels = new String[]{getString(R.string.vbst_menu_43), getString(R.string.vbst_menu_44), getString(R.string.vbst_menu_45)};

        // Placeholder shown until text is typed; afterTextChanged restores it when input becomes
        // empty.
        binding.marqueeView.setText(getString(R.string.vbst_hint_86));

        // Blurs the contents of container behind blurView with radius 10, using the window
        // background to clear each frame.
        binding.blurView
                .setupWith(binding.container, new RenderScriptBlur(this))
                .setFrameClearDrawable(getWindow().getDecorView().getBackground())
                .setBlurRadius(10f);


        barrageSetFragment = new BarrageSetFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in fl_container, so only one settings fragment sits
        // there.
        fragmentTransaction.replace(R.id.fl_container, barrageSetFragment);
        fragmentTransaction.commit();

        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instance built in initData rather than creating one per position.
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });

        // Swipes are disabled, so only tab taps change pages.
        binding.viewPager.setUserInputEnabled(false);

        new TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // Inflated with attachToRoot false so the tab takes it through
                        // setCustomView instead of the inflater adding it.
                        TextView customTabView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.vbst_tab_custom_view, tab.view, false);
                        // tab名称
                        customTabView.setText(tabLabels[position]);
                        tab.setCustomView(customTabView);
                    }
                })
                .attach();


        // fontFile starts without a value, so this runs only once something sets it, such as the
        // LED branch of setBarrageStatus; the path is resolved inside the app's assets.
        viewModel.fontFile.observe(this, new Observer<FontFile>() {
            @Override
            public void onChanged(FontFile fontFile) {
                Typeface typeface = Typeface.createFromAsset(getAssets(), fontFile.getFilePath());
                binding.marqueeView.getTextPaint().setTypeface(typeface);
            }
        });
        viewModel.textSize.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer fontSize) {
                binding.marqueeView.setTextSize(fontSize);
            }
        });

        viewModel.textColor.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer textColor) {
                binding.marqueeView.setTextColor(textColor);
            }
        });

        viewModel.backgroundColor.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer backgroundColor) {
                binding.marqueeView.setBackgroundColor(backgroundColor);
            }
        });

        viewModel.scrollable.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean scrollable) {
                // The ViewModel starts this at true, so scrolling begins once the observer becomes
                // active.
                if (scrollable) {
                    binding.marqueeView.startScroll();
                } else {
                    binding.marqueeView.stopScroll();
                }
            }
        });

        viewModel.scrollSpeed.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer scrollSpeed) {
                binding.marqueeView.setMovePreFrame(scrollSpeed);
            }
        });


        // The ViewModel default of true is overwritten by setBarrageStatus with the intent flag,
        // so flashing ends up off unless the launcher passed flashEnable true.
        viewModel.flashEnable.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flashEnable) {
                binding.marqueeView.setFlashEnable(flashEnable);
            }
        });

        viewModel.flashFrequency.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer flashFrequency) {
                binding.marqueeView.setFlashFrequency(flashFrequency);
            }
        });

        viewModel.flashDepth.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer flashDepth) {
                binding.marqueeView.setFlashDepth(flashDepth);
            }
        });

        // Both fields feed the same watcher, so the marquee shows whichever field was edited last.
        binding.editText.addTextChangedListener(this);
        binding.etContent.addTextChangedListener(this);

        // Runs after all observers are attached, so its ViewModel writes reach the marquee through
        // them.
        setBarrageStatus();
        AdManager.getInstance().showPageAd(this);
    }

    private void setBarrageStatus() {
        // Gradient and horizontal direction are set on the view directly and are not stored in the
        // ViewModel.
        binding.marqueeView.setGradient(isGradient);
        // postValue delivers on a later main-thread pass, whereas the setValue used for the font
        // below updates observers immediately.
        viewModel.flashEnable.postValue(flashEnable);
        if (isLed) {
            // Same asset path as the second entry in ChooseFontActivity's font list.
            FontFile ledFontFile = new FontFile("fonts/v_free_DianDianXiangShuTi-FangXing.ttf", getString(R.string.vbst_hint_89));
            viewModel.fontFile.setValue(ledFontFile);
        }

        binding.marqueeView.setHorizontalScroll(isHorizontal);

    }

    @Override
    public void onClickCallback(View view) {
        // Tapping the marquee opens the input panel and iv_close hides it; iv_set opens the
        // settings panel and tv_set_confirm hides it.
        switch (view.getId()) {
            case R.id.marquee_view:
                binding.clInput.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_set_confirm:
                binding.clSet.setVisibility(View.GONE);
                break;
            case R.id.iv_set:
                binding.clSet.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_close:
                binding.clInput.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Empty input puts the placeholder back instead of leaving the marquee blank.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 0) {
            binding.marqueeView.setText(getString(R.string.vbst_hint_86));
        } else {
            binding.marqueeView.setText(s.toString());
        }
    }

}

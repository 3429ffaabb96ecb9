/*
 * Renders one article, passed in the intent under "data", as a vertical run of views built at
 * runtime. initView walks the article's content items in order. It appends a rounded image, loaded
 * with Glide from the item's ct value, for type "1", and a text view for type "0". Items of any
 * other type add nothing. The title bar shows the article title, and onCreate lets the layout
 * extend under a transparent status bar from API 21 on.
 */
package com.prilania.live_stream_0915.ui.mime.strategy;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qczs.dkydk.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.live_stream_0915.databinding.ActivityStrategyShowBinding;
import com.prilania.live_stream_0915.entitys.StrategyEntity;


/*
结合加载文章,拉取文章中的文本加载到页面加载图片
*/
public class StrategyShowActivity extends BaseActivity<ActivityStrategyShowBinding, BasePresenter> {

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {

        // 首先获取从上一个页面传递过来的文章内容对象
        StrategyEntity intentData = (StrategyEntity) getIntent().getSerializableExtra("data");

        // 定义最外层容器引用
        LinearLayout container = binding.containerLayout;

        // Views are added in list order, so the content order sets the reading order on screen.
        for (StrategyEntity.ContentBean contentItem : intentData.getContent()) {
            //当前类型 (0-文本,1-图片)
            if (contentItem.getType().equals("1")){
                // 创建 RoundedImageView 并配置
                RoundedImageView imageView = new RoundedImageView(this);

                // Images are full width with a fixed height of 600 px, whatever their aspect
                // ratio.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        600
                );

                params.setMargins(10, 16, 10, 0);

                imageView.setLayoutParams(params);
                // CENTER_CROP fills the fixed box and crops the overflow instead of letterboxing.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setCornerRadius(12); // 设置圆角半径（单位像素）

                // 使用 Glide 加载图片
                Glide.with(mContext)
                        .load(contentItem.getCt())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .priority(Priority.HIGH)
                        .into(imageView);

                // 添加到父容器
                container.addView(imageView);
            }else if (contentItem.getType().equals("0")){

                // 创建文本视图
                TextView textView = new TextView(this);

                // 设置布局参数
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                // Margins here are raw pixels, not dp.
                params.setMargins(24, 24, 24, 0);
                textView.setLayoutParams(params);
                // This overload interprets 14 as sp.
                textView.setTextSize(14);
                // setLineHeight takes pixels and needs API 28 or later.
                textView.setLineHeight(80);
                textView.setTextColor(Color.parseColor("#000000"));
                // 设置显示文本
                textView.setText(contentItem.getCt()+"\n");
                container.addView(textView);
            }
        }

        binding.includeTitleBar.setTitleStr(intentData.getTitle());
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_strategy_show);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Together these flags lay content out beneath the status bar, which is made
            // transparent on the next line.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }
}

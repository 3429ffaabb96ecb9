// Stand-in for the maker's framework (com.viterbi.common, not served): WrapperBaseActivity.
// A BaseActivity with a title bar put above the bound layout on first use (initToolBar or a
// getter): a back image on the left (finishes the page), the title in the middle and a right image
// (hidden until showRightImage; its id is the app's iv_title_right, so a click on it reaches
// onClickCallback as R.id.iv_title_right).
package com.viterbi.common.base;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WrapperBaseActivity<VB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VB, P> {
    private FrameLayout toolBar;
    private TextView topicTitle;
    private ImageView imageViewLeft;
    private ImageView imageViewRight;

    protected void initToolBar(String title) {
        ensureToolBar();
        topicTitle.setText(title);
    }

    private void ensureToolBar() {
        if (toolBar != null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int height = (int) (48 * density);
        int pad = (int) (12 * density);
        toolBar = new FrameLayout(this);
        toolBar.setBackgroundColor(Color.WHITE);

        imageViewLeft = new ImageView(this);
        imageViewLeft.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        imageViewLeft.setColorFilter(Color.BLACK);
        imageViewLeft.setPadding(pad, pad, pad, pad);
        imageViewLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolBar.addView(imageViewLeft, new FrameLayout.LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));

        topicTitle = new TextView(this);
        topicTitle.setTextSize(18);
        topicTitle.setTextColor(Color.BLACK);
        toolBar.addView(topicTitle, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        imageViewRight = new ImageView(this);
        int rightId = getResources().getIdentifier("iv_title_right", "id", getPackageName());
        imageViewRight.setId(rightId != 0 ? rightId : View.generateViewId());
        imageViewRight.setPadding(pad, pad, pad, pad);
        imageViewRight.setVisibility(View.GONE);
        toolBar.addView(imageViewRight, new FrameLayout.LayoutParams(height, height, Gravity.END | Gravity.CENTER_VERTICAL));

        // Put the bar above the bound layout: content -> [bar, layout]
        ViewGroup content = findViewById(android.R.id.content);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(toolBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        while (content.getChildCount() > 0) {
            View child = content.getChildAt(0);
            content.removeViewAt(0);
            column.addView(child, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        content.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getToolBar() {
        ensureToolBar();
        return toolBar;
    }

    public TextView getTopicTitle() {
        ensureToolBar();
        return topicTitle;
    }

    public ImageView getImageViewLeft() {
        ensureToolBar();
        return imageViewLeft;
    }

    public ImageView getRightImageRight() {
        ensureToolBar();
        return imageViewRight;
    }

    public void showRightImage() {
        ensureToolBar();
        imageViewRight.setVisibility(View.VISIBLE);
    }

    public void setRightImageOnClickListener() {
        ensureToolBar();
        imageViewRight.setOnClickListener(this);
    }
}

/*
 * Displays the LinesEntity text passed in the "lines" extra and auto-scrolls it like a prompter.
 * An RxJava interval ticks every preTime ms on the main thread and moves currentY down by
 * scrollHeight pixels while canAutoScorll is set. The scroll listener keeps currentY in step with
 * manual drags, and when the content bottom is reached it stops scrolling and jumps back to the
 * top. A touch pauses scrolling until the finger lifts. The settings dialog restyles the text and
 * changes preTime, which restarts the ticker. Orientation comes from the "isPortraitScreen" extra.
 */
package com.prilania.live_stream_0915.ui.mime.inscription;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qczs.dkydk.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.prilania.live_stream_0915.databinding.ActivityStandardInscriptionBinding;
import com.prilania.live_stream_0915.entitys.LinesEntity;
import com.prilania.live_stream_0915.entitys.SetEntity;
import com.prilania.live_stream_0915.widget.dialog.TextSettingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class StandardInscriptionActivity extends BaseActivity<ActivityStandardInscriptionBinding, BasePresenter> {
    /**
     * Set once the content bottom is reached; the play toggle reads it to restart from the top.
     */
    private boolean isScorllBottom = false;
    /**
     * Next scroll target in pixels; the scroll listener overwrites it, so auto-scroll resumes from
     * wherever the user dragged.
     */
    private int currentY = 0;
    /**
     * Pixels moved per tick; at the default 20 ms period this gives 50 px per second.
     */
    int scrollHeight = 1;
    /**
     * Tick period in ms, derived from the dialog speed as 100 - speed, for example speed 30 gives
     * 70 ms.
     */
    private long preTime = 20;
    Disposable observable = null;
    boolean canAutoScorll = false;
    /** Whether auto-scroll was on when the finger went down; lifting it restores that. */
    private boolean scrollBeforeTouch = false;

    private TextSettingDialog dialog;
    /**
     * bindEvent dereferences builder, which is only assigned in initView, so initView must run
     * before bindEvent.
     */
    private TextSettingDialog.Builder builder;
    /**
     * True means portrait; false also enlarges the top area in initView.
     */
    private boolean isOrientation = true;

    /**
     * Disposes any running ticker first, so a speed change never leaves two intervals stacking
     * their steps.
     */
    private void setObservable() {
        if (observable != null) {
            observable.dispose();
            observable = null;
        }
        // Ticks are observed on the main thread because scrollTo touches views.
        observable = Observable.interval(preTime, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())//创建一个线程调度器
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Throwable {
                        // The ticker keeps running while paused and simply skips the step.
                        if (canAutoScorll) {
                            currentY += scrollHeight;
                            binding.scrollView.scrollTo(0, currentY);
                        }
                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                currentY = scrollY;
                View contentView = binding.scrollView.getChildAt(binding.scrollView.getChildCount() - 1);
                // Distance from the visible bottom to the content bottom, for example 3000 - (800
                // + 2200) = 0 means fully scrolled; only an exact 0 counts.
                int diff = (contentView.getBottom() - (binding.scrollView.getHeight() + binding.scrollView.getScrollY()));
                if (diff == 0) {
                    isScorllBottom = true;
                    canAutoScorll = false;
                    currentY = 0;
                    binding.scrollView.scrollTo(0, 0);
                    binding.cicleView.setImageResource(R.mipmap.ic_sp_01);
                } else {
                    if (isScorllBottom) {
                        isScorllBottom = false;
                    }
                }
            }
        });
        setObservable();
        // Returning false lets the ScrollView still handle the drag; the touch only pauses
        // auto-scroll.
        binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        scrollBeforeTouch = canAutoScorll;
                        canAutoScorll = false;
                        break;
                    case MotionEvent.ACTION_UP:
                        canAutoScorll = scrollBeforeTouch;
                        break;
                }
                return false;
            }
        });
        binding.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //测量完毕移除监听
                binding.scrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Runs once after the first layout, when the measured height is known; the cast
                // assumes vBottom sits in a LinearLayout.
                int measuredHeight = binding.scrollView.getMeasuredHeight();
                //底部占位与滚动区域等高
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.vBottom.getLayoutParams();
                params.height = measuredHeight;
                binding.vBottom.setLayoutParams(params);
            }

        });
        builder.setClickListener(new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View view, int position, Object item) {
                SetEntity entity = (SetEntity) item;
                binding.ll.setBackgroundColor(entity.getBgColor());
                binding.tvMsg.setTextColor(entity.getTextColor());
                binding.tvMsg.setTextSize(entity.getTextSize());
                binding.viewLine.setVisibility(entity.isShowLine() ? View.VISIBLE : View.INVISIBLE);
                binding.viewLine.setBackgroundColor(entity.getLineColor());
                // The ticker restarts only when the period changes. Speed 100 maps to 1 ms rather
                // than 0, but because 1 never equals 100 - 100, every apply at speed 100 restarts
                // it.
                if (preTime != 100 - entity.getPlaySpeed()) {
                    if (entity.getPlaySpeed() == 100) {
                        preTime = 1;
                    } else {
                        preTime = 100 - entity.getPlaySpeed();
                    }
                    setObservable();
                }

            }
        });
    }


    @Override
    public void initView() {
        builder = new TextSettingDialog.Builder(mContext);
        dialog = builder.create();
        // The "lines" extra must be present; a missing extra leaves bean null and setText throws.
        LinesEntity bean = (LinesEntity) getIntent().getSerializableExtra("lines");
        binding.tvMsg.setText(bean.getContext());
        // In landscape, the top area grows to 80dp and the line is pushed down by the same 80dp so
        // the two stay aligned.
        if (!isOrientation) {
            ViewGroup.LayoutParams params = binding.vTop.getLayoutParams();
            params.height = SizeUtils.dp2px(80);
            binding.vTop.setLayoutParams(params);
            ConstraintLayout.LayoutParams lineParams = (ConstraintLayout.LayoutParams) binding.viewLine.getLayoutParams();
            lineParams.setMargins(0, SizeUtils.dp2px(80), 0, 0);
            binding.viewLine.setLayoutParams(lineParams);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.cicleView:
                canAutoScorll = !canAutoScorll;
                binding.cicleView.setImageResource(canAutoScorll ? R.mipmap.ic_sp_02 : R.mipmap.ic_sp_01);
                // After the bottom was hit, playback restarts from the top instead of the stale
                // offset.
                if (isScorllBottom) {
                    currentY = 0;
                    isScorllBottom = false;
                }
                break;
            case R.id.iv_01:
                isOrientation = !isOrientation;
                if (isOrientation) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                break;
            case R.id.iv_02:
                dialog.show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the layout is set and before initView uses it; a missing extra defaults to
        // landscape.
        isOrientation = getIntent().getBooleanExtra("isPortraitScreen", false);
        setDataBindingLayout(R.layout.activity_standard_inscription);
        if (isOrientation) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticker so it no longer scrolls the views after the activity is destroyed.
        if (observable != null) {
            observable.dispose();
        }
    }

}

/*
 * Runs a single floating window that scrolls a text automatically, like a prompter, and links it
 * to editing, inscription and settings screens. showWindow builds the view once under the tag
 * "window" and wires its buttons; later calls only show it again if it is hidden. An Rx interval
 * timer ticks on the main thread every scrollInterval ms, and while scrolling is true each tick
 * moves scrollOffset down by scrollStep pixels. A scroll listener keeps scrollOffset in step with
 * the real position and rewinds to the top when the end is reached. The settings button opens
 * TextSettingWindow, whose OK callback restyles the text and restarts the timer at the new
 * interval.
 */
package com.prilania.live_stream_0915.ui.mime.window;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.LogUtils;
import com.qczs.dkydk.R;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.prilania.live_stream_0915.entitys.LinesEntity;
import com.prilania.live_stream_0915.entitys.SetEntity;
import com.prilania.live_stream_0915.ui.mime.extract.ExtractActivity;
import com.prilania.live_stream_0915.ui.mime.inscription.StandardInscriptionActivity;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.Screen;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ScrollTextWindow {
    /**
     * Created lazily by getInstance; all state below is shared through this one object.
     */
    private static ScrollTextWindow instance;
    /**
     * Set by the scroll listener when the end is reached; cleared by a later scroll that is not at
     * the end, or by the play toggle.
     */
    private boolean atBottom = false;
    private ScrollView scrollView;
    private TextView messageView;
    private LinesEntity lines;
    private View bottomView;
    private ConstraintLayout contentLayout;
    /**
     * Y position in pixels for the next tick; the scroll listener overwrites it, so a manual drag
     * carries on from where the user let go.
     */
    private int scrollOffset = 0;
    /**
     * Pixels added per tick: at the default 20 ms that is about 50 px per second.
     */
    int scrollStep = 1;
    /**
     * Milliseconds between ticks; starts at 20 and the settings callback replaces it with 100
     * minus the chosen speed.
     */
    private long scrollInterval = 20;
    /**
     * Holds the one live timer subscription so startScrolling can dispose it before starting
     * another.
     */
    Disposable scrollDisposable = null;
    /**
     * Play/pause flag: the timer keeps ticking while this is false, but ticks then do nothing.
     */
    boolean scrolling = false;

    private ScrollTextWindow() {

    }

    /**
     * Synchronized so two first calls at once cannot create two instances.
     */
    public static synchronized ScrollTextWindow getInstance() {
        if (instance == null) {
            instance = new ScrollTextWindow();
        }
        return instance;
    }

    private void startScrolling() {
        // Disposing the old timer first prevents two timers from both advancing scrollOffset,
        // which would double the speed.
        if (scrollDisposable != null) {
            scrollDisposable.dispose();
            scrollDisposable = null;
        }

        // observeOn the main thread is needed because scrollTo touches the view.
        scrollDisposable = Observable.interval(scrollInterval, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Throwable {
                        if (scrolling) {
                            scrollOffset += scrollStep;
                            scrollView.scrollTo(0, scrollOffset);
                        }
                    }
                });
    }

    /**
     * The lines are stored even before the window exists, so the edit and inscription buttons pass
     * them on. The text reaches the view only if showWindow has already inflated it, since
     * showWindow itself never applies the stored text. Each new text resets to the top, paused.
     */
    public void showLines(LinesEntity lines) {
        this.lines = lines;
        if (messageView != null) {
            messageView.setText(lines.getContext());
            scrollOffset = 0;
            scrolling = false;
            scrollView.scrollTo(0, 0);
        }
    }

    public void showWindow(Activity activity) {

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // The view and all its listeners are built only on the first call, so they capture the
        // activity from that first call.
        if (FloatWindow.get("window") == null) {
            View windowView = activity.getLayoutInflater().inflate(R.layout.view_window, null);
            messageView = windowView.findViewById(R.id.tvMsg);
            scrollView = windowView.findViewById(R.id.scrollView);
            bottomView = windowView.findViewById(R.id.v_bottom);
            contentLayout = windowView.findViewById(R.id.con);
            ConstraintLayout constraintLayout3 = windowView.findViewById(R.id.constraintLayout3);
            //阻止点击事件穿透
            constraintLayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            ConstraintLayout constraintLayout2 = windowView.findViewById(R.id.constraintLayout2);
            constraintLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            ImageView closeButton = windowView.findViewById(R.id.iv_03);
            ImageView settingsButton = windowView.findViewById(R.id.iv_04);
            ImageView inscriptionButton = windowView.findViewById(R.id.iv_05);
            // The listener reads the lines field when clicked, so it forwards whatever showLines
            // stored last, with isPortraitScreen set to true.
            inscriptionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("lines", lines);
                    bundle.putSerializable("isPortraitScreen",true);
                    Intent intent = new Intent();
                    intent.setClass(activity, StandardInscriptionActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            });
            ImageView editButton = windowView.findViewById(R.id.iv_01);
            editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The "type" key with the value "up" is passed together with the current lines
                    // to ExtractActivity.
                    bundle.putString("type", "up");
                    bundle.putSerializable("lines", lines);

                    Intent intent = new Intent();
                    intent.setClass(activity, ExtractActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            });
            ImageView circleView = windowView.findViewById(R.id.cicleView);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hiding keeps the view and the timer alive, so the next showWindow call only
                    // has to show it again.
                    FloatWindow.get("window").hide();
                }
            });
            settingsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextSettingWindow.getInstance().show(activity);
                    // Each press of the settings button installs a new callback, replacing the one
                    // before it.
                    TextSettingWindow.getInstance().setClickListener(new BaseAdapterOnClick() {
                        @Override
                        public void baseOnClick(View view, int position, Object item) {
                            SetEntity setEntity = (SetEntity) item;
                            // The transparency setting is a single digit from 1 to 9, which makes
                            // an eight-digit AARRGGBB string: for example 5 gives "#50000000",
                            // black with alpha 0x50.
                            String color = "#" + setEntity.getBgTransparent() + "0000000";
                            int backgroundColor = Color.parseColor(color);
                            contentLayout.setBackgroundColor(backgroundColor);
                            messageView.setTextColor(setEntity.getTextColor());
                            messageView.setTextSize(setEntity.getTextSize());
                            // Speed maps to interval as 100 - speed, so 70 gives 30 ms and 100
                            // gives 1 ms instead of 0. The timer restarts when the interval changes.
                            if (scrollInterval != 100 - setEntity.getPlaySpeed()) {
                                if (setEntity.getPlaySpeed() == 100) {
                                    scrollInterval = 1;
                                } else {
                                    scrollInterval = (100 - setEntity.getPlaySpeed());

                                }
                                LogUtils.e("滚动时间" + scrollInterval);
                                startScrolling();
                            }
                        }
                    });
                }
            });
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Every scroll, whether from a tick or a drag, becomes the new base for the
                    // next tick.
                    scrollOffset = scrollY;
                    // The bottom of the last child is the full content height.
                    int totalHeight = scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom();
                    // Distance left to scroll: with content 2000 px, a viewport of 500 and scrollY
                    // 1500, this is 0 and the end branch runs.
                    int lastOffset = totalHeight - (scrollView.getHeight() + scrollView.getScrollY());
                    // At the end the window pauses, rewinds to the top and switches the icon back
                    // to play, so the user must press it to run again.
                    if (lastOffset == 0) {
                        atBottom = true;
                        scrolling = false;
                        scrollOffset = 0;
                        scrollView.scrollTo(0, 0);
                        circleView.setImageResource(R.mipmap.ic_xf_start);
                    } else {
                        if (atBottom) {
                            atBottom = false;
                        }
                    }
                }
            });
            // The timer starts as soon as the window is built, but nothing moves until the play
            // button sets scrolling.
            startScrolling();
            circleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each press flips play and pause and sets the matching icon; leaving the end
                    // state also resets the offset to the top.
                    scrolling = !scrolling;
                    circleView.setImageResource(scrolling ? R.mipmap.ic_xf_pause : R.mipmap.ic_xf_start);
                    if (atBottom) {
                        atBottom = false;
                        scrollOffset = 0;
                    }
                }
            });
            scrollView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // 移除监听器以避免重复调用
                            scrollView.getViewTreeObserver()
                                    .removeGlobalOnLayoutListener(this);
                            // 获取ScrollView的高度
                            int scrollViewHeight = scrollView.getMeasuredHeight();
                            // 设置底部布局的高度与ScrollView相同
                            LinearLayout.LayoutParams params =
                                    (LinearLayout.LayoutParams)
                                            bottomView.getLayoutParams();
                            // The spacer is given the viewport height measured at the first layout
                            // pass.
                            params.height = scrollViewHeight;
                            bottomView.setLayoutParams(params);
                        }
                    }
            );
            // The window is 80% of the screen wide and centred, for example 864 px wide at x 108
            // on a 1080 px screen. It is half the screen tall, with its top 20% down the screen.
            float width = 0.8f * screenWidth;
            FloatWindow.with(activity
                            .getApplicationContext())
                    .setView(windowView)
                    .setWidth((int) width)
                    .setHeight((screenHeight / 2))
                    .setX((int) ((screenWidth - width) / 2f))
                    .setY(Screen.height, 0.2f)
                    .setFilter(true, AaaaActivity.class)
                    .setTag("window")
                    .setDesktopShow(true)
                    .build();
            FloatWindow.get("window").show();
        } else {
            // Later calls only show the window again if it is hidden, and keep its text and
            // position.
            if (!FloatWindow.get("window").isShowing()) {
                FloatWindow.get("window").show();
            }
        }
    }
}

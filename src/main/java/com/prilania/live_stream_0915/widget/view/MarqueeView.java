/*
 * Draws one string that either scrolls horizontally across the view or moves upward along a
 * vertical line, and can make its alpha blink and fill it with a gradient. Two RxJava interval
 * timers drive it. The scroll timer shifts scrollX or scrollY every 33 ms, and the flash timer
 * switches the shared TextPaint's alpha. Both deliver on the main thread and call invalidate, so
 * onDraw repaints with the current paint and offsets. setText must be called before the view is
 * measured or drawn, because onMeasure and onDraw measure and draw the text directly.
 */
package com.prilania.live_stream_0915.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class MarqueeView extends View {
    private TextPaint textPaint; // 绘制时所使用的画笔
    private LinearGradient gradient; // 设置绘制时文本的填充色，可以渐变
    private int measuredWidth; // 控件的宽度
    private int textHeight; // 控件的高度
    private String text; // 跑马灯的文本
    /**
     * Color saved when flashing starts; flash ticks overwrite the paint color, so stopFlash puts
     * this value back.
     */
    private int baseColor;
    /**
     * Each flash phase lasts (100 - flashFrequency) * 2 ms, so the default 2 gives 196 ms; 0 makes
     * startFlash stop flashing instead.
     */
    private int flashFrequency = 2;
    private int flashDepth; // 闪光深度，0为浅闪，100为深闪
    private float textWidth; // 文本实际所占的宽度，设置文本或字体大小的时候会刷新
    private float textOffset; // 水平滚动时文本绘制的纵向偏移
    private float lastOffset = 0; // 文本的上一帧的移动距离
    private boolean isRunning = false; // 是否正在运行
    // 前两个根据跑马灯起始位置而定，后一个就是跑马灯速度
    private float scrollX = 0; // 跑马灯起始位置X轴
    private float scrollY = 0; // 跑马灯起始位置Y轴
    /**
     * Each 33 ms scroll tick moves scrollStep / 10 px, so the default 10 dp moves 1 dp per tick,
     * about 30 dp per second.
     */
    private int scrollStep = dpToPx(10); // 跑马灯滚动速度
    private int viewHeight; // 控件在父布局中设置的高度
    private boolean horizontal = false; // 是否水平滚动
    private Disposable scrollDisposable; // 动画任务控制句柄
    @NonNull
    private Disposable flashDisposable;
    private boolean gradientEnabled = false;
    public MarqueeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void updateGradient(){
        // Only acts when gradientEnabled; setGradient just sets the flag, so the shader appears at
        // the next setText, setTextSize or setTextColor.
        if (gradientEnabled){
            // 第一参数和第二个参数表示渐变开始的坐标点
            // 第三个参数和第四个参数表示渐变结束的坐标点
            gradient = new LinearGradient(0, 0, textPaint.measureText(text), 0, textPaint.getColor(), Color.WHITE, Shader.TileMode.CLAMP);
            textPaint.setShader(gradient);
        }
    }

    // 初始化画笔
    private void initPaint() {
        textPaint = new TextPaint(); // 初始化画笔
        textPaint.setAntiAlias(true);
        textPaint.setColor(0xffff0000); // 设置画笔颜色，不要和背景色一样
        textPaint.setTextSize(200); // 设置默认文字大小
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE); // 设置画笔填充样式
    }

    private void restartFlash(){
        // Only restarts a running flash, so changing frequency or depth while stopped does not
        // start it.
        if (this.flashDisposable != null){
            stopFlash();
            startFlash();
        }
    }

    private void init() {
        initHook();
        initPaint();
    }

    private int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    private int getScreenHeight() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public void setMovePreFrame(int movePreFrame) {
        // The value is in dp; for example 20 gives 2 dp per tick.
        this.scrollStep = dpToPx(movePreFrame);
    }

    // 附加到窗口时重置跑马灯的起始位置
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The vertical scroll starts at the height from the last measure pass, and the horizontal
        // scroll starts at the right edge.
        scrollY = viewHeight;
        scrollX = getWidth();
    }

    // 设置文本，并刷新渐变
    public void setText(String text) {
        this.text = text;
        // textWidth drives the horizontal wraparound in startScroll.
        textWidth = textPaint.measureText(text);
        updateGradient();
        requestLayout();
    }

    // 设置字体大小，刷新文本字体大小
    public void setTextSize(int textSize) {
        textPaint.setTextSize(textSize);
        textWidth = textPaint.measureText(text); // 计算文本宽度
        updateGradient();
        requestLayout(); // 刷新计算高度
    }

    // 设置字体颜色
    public void setTextColor(int color){
        // Stopping first makes stopFlash restore the old base color before the new one is set;
        // startFlash then saves the new color as baseColor, so later stops return to it.
        boolean wasFlashing = flashDisposable != null;
        if (wasFlashing){
            stopFlash();
        }
        textPaint.setColor(color);
        updateGradient();
        if (wasFlashing){
            startFlash();
        }
    }

    public TextPaint getTextPaint(){
        return this.textPaint;
    }

    public void setFlashFrequency(int frequency){
        flashFrequency = frequency;
        restartFlash();
    }

    public void setFlashDepth(int flashDepth){
        this.flashDepth = flashDepth;
        restartFlash();
    }

    public void setFlashEnable(Boolean enable){
        // Starts only when no flash timer exists, so a second timer is never stacked.
        if ( flashDisposable == null && enable){
            startFlash();
        }else if (flashDisposable != null && !enable){
            stopFlash();
        }
    }

    public void stopFlash(){
        if (flashDisposable != null){
            flashDisposable.dispose();
            flashDisposable = null;
            textPaint.setColor(baseColor);
        }
    }

    public void stopScroll(){
        if (scrollDisposable != null){
            scrollDisposable.dispose();
            scrollDisposable = null;
        }
    }

    public void setHorizontalScroll(boolean horizontal){
        this.horizontal = horizontal;
        // The running timer is stopped and restarted 200 ms later; startScroll's null check
        // depends on stopScroll clearing the handle.
        stopScroll();
        invalidate();
        postDelayed(this::startScroll,200);
    }

    public void setGradient(boolean gradient){
        this.gradientEnabled = gradient;
    }

    public void startFlash(){
        // baseColor is captured before the frequency check, so it always reflects the color in
        // force when flashing was requested.
        baseColor = textPaint.getColor();
        if (flashFrequency == 0){
            stopFlash();
            return;
        }
        flashDisposable = Observable.interval((100 - flashFrequency) * 2, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Throwable {
                        int alphaBlank = 255;
                        // Even ticks use full alpha and odd ticks the reduced one, so one blink
                        // cycle spans two periods; with flashDepth 40 the dim alpha is 60 * 255 /
                        // 100 = 153.
                        if (tick % 2 != 0){
                            alphaBlank = (100 - flashDepth) * 255 / 100;
                        }
                        int argb = Color.argb(alphaBlank, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
                        textPaint.setColor(argb);
                        invalidate();
                    }
                });
    }

    public void startScroll(){
        // Prevents a second scroll timer when startScroll is called again.
        if (scrollDisposable != null) return;
        scrollDisposable =  Observable.interval(33, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Throwable {
                        if (horizontal){
                            scrollX -= scrollStep / 10f;
                            // When the text's right end passes the left edge, it jumps right by
                            // twice its width; with width 300, scrollX -301 becomes 299.
                            if (scrollX + textWidth < 0){
                                scrollX += textWidth * 2;
                            }
                        } else {
                            // Vertical wraparound is handled in onDraw, not here.
                            scrollY -= scrollStep / 10f;
                        }
                        invalidate();
                    }
                });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A vertical line at the horizontal center from 0 to textHeight; drawTextOnPath lays the
        // glyphs along it so the text reads top to bottom.
        Path path = new Path();
        path.moveTo(measuredWidth / 2, 0);
        path.lineTo(measuredWidth / 2, textHeight);

        Rect rect = new Rect();
        // The bound's height sets the sideways offset of 0.35 * height, which moves the glyphs
        // across the path line.
        textPaint.getTextBounds(text, 0, text.length(), rect);

        // 文本完全移出顶部后，从屏幕底部重新开始
        if (scrollY < 0 && Math.abs(scrollY) > textHeight) {
            scrollY = getScreenHeight();
        }
        if (horizontal) {
            canvas.translate(scrollX, 0);
            // 文本宽度不同，文本都是居中的，无法像垂直文本一样方便布局
            canvas.drawText(text, 0, (float) (getHeight() / 2.0 + textOffset / 2.0), textPaint);
        } else {
            canvas.translate(0, scrollY);
            canvas.drawTextOnPath(text, path, 0, (float) (rect.height() * 0.35), textPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        // The text's advance width becomes the measured height, because vertical mode lays the
        // text along a vertical line of that length.
        textHeight = (int) (this.textPaint.measureText(this.text));
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        // EXACTLY takes the given size, AT_MOST uses half the width, and UNSPECIFIED keeps the
        // previous viewHeight; the value only sets the vertical start in onAttachedToWindow.
        switch (modeHeight) {
            case MeasureSpec.EXACTLY:
                viewHeight = MeasureSpec.getSize(heightMeasureSpec);
                break;
            case MeasureSpec.AT_MOST:
                viewHeight = (int) (measuredWidth * 0.5);
                break;
            default:
                break;
        }
        setMeasuredDimension(measuredWidth, textHeight);
    }

    private void initHook() {
    }
}

/*
 * Plain settings bag for the live display: background and text colors, text size, background
 * transparency, stripe color, a stripe on/off flag and a play speed. No ranges or units are
 * checked here; ints start at 0 and the stripe flag at false until set.
 */
package com.prilania.live_stream_0915.entitys;

/**
Description 直播的设置项
 */
public class SetEntity {
    //背景颜色
    private int bgColor;
    //文字颜色
    private int textColor;
    //文字尺寸
    private int textSize;
    //背景透明度
    private int bgTransparent;
    //条纹颜色
    private int lineColor;

    //是否显示条纹
    private boolean isShowLine;
    // 播放速度
    private int playSpeed;

    public int getBgColor() {
        return bgColor;
    }

    public int getBgTransparent() {
        return bgTransparent;
    }

    public int getLineColor() {
        return lineColor;
    }

    public int getPlaySpeed() {
        return playSpeed;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    /**
     * Getter isShowLine and setter setShowLine follow JavaBean boolean naming, so bean-based tools
     * see a single property named showLine.
     */
    public boolean isShowLine() {
        return isShowLine;
    }

    /**
     * Colors are stored as whatever int is passed; transparency is kept in its own field rather
     * than packed into this value.
     */
    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgTransparent(int bgTransparent) {
        this.bgTransparent = bgTransparent;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setPlaySpeed(int playSpeed) {
        this.playSpeed = playSpeed;
    }

    public void setShowLine(boolean showLine) {
        isShowLine = showLine;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}

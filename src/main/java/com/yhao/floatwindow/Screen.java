package com.yhao.floatwindow;

/**
 * Which screen size a position ratio refers to.
 */
public class Screen {
    public static final int width = 0;
    public static final int height = 1;
}

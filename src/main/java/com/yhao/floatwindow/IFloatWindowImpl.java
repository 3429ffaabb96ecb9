/*
 * Wraps a builder's settings in a window holder (toast-based before Android 7.1, an overlay window
 * from then on), sets up dragging on the view, and registers a lifecycle receiver that calls show
 * and hide as activities come and go. The first show adds the view to the screen; after that, hide
 * and show only switch the view between INVISIBLE and VISIBLE, tracked by isShow. Position reads
 * and updates go straight to the holder.
 */
package com.yhao.floatwindow;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A built float window: an overlay window that can be dragged, shown in the filtered activities
 * and, if asked, left on the desktop when the app goes to the background.
 */
class IFloatWindowImpl extends IFloatWindow {
    private final FloatWindow.B builder;
    private final FloatWindowBase floatView;
    private final FloatLifecycleReceiver floatLifecycle;
    private boolean isShow;
    /**
     * True until the first show; until then the view is not attached, so hide does nothing.
     */
    private boolean once = true;

    IFloatWindowImpl(FloatWindow.B builder) {
        this.builder = builder;
        // N_MR1 is Android 7.1 (API 25).
        floatView = Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1
                ? new ToastFloatWindow(builder.applicationContext) : new FloatPhone(builder.applicationContext);
        floatView.setSize(builder.width, builder.height);
        floatView.setGravity(builder.gravity, builder.xOffset, builder.yOffset);
        floatView.setView(builder.view);
        initTouchEvent();
        // The receiver gets the builder's filter settings and calls back into this window's show
        // and hide.
        floatLifecycle = new FloatLifecycleReceiver(builder.applicationContext, builder.show, builder.activities, new FloatStateListener() {
            @Override
            public void onShow() {
                show();
            }

            @Override
            public void onHide() {
                hide();
            }

            @Override
            public void onBackground() {
                // With desktopShow set, going to the background leaves the window visible.
                if (!builder.desktopShow) {
                    hide();
                }
            }
        });
    }

    @Override
    public void show() {
        if (once) {
            floatView.show();
            once = false;
            isShow = true;
        } else {
            // A repeated show returns early so the view is not touched again.
            if (isShow) {
                return;
            }
            getView().setVisibility(View.VISIBLE);
            isShow = true;
        }
    }

    @Override
    public void hide() {
        if (once || !isShow) {
            return;
        }
        // INVISIBLE keeps the view attached to its window, so a later show only sets it visible
        // again.
        getView().setVisibility(View.INVISIBLE);
        isShow = false;
    }

    @Override
    public boolean isShowing() {
        return isShow;
    }

    @Override
    public View getView() {
        return builder.view;
    }

    @Override
    public int getX() {
        return floatView.getX();
    }

    @Override
    public int getY() {
        return floatView.getY();
    }

    @Override
    public void updateX(int x) {
        // Keeps the other coordinate, e.g. updateX(100) with y at 300 moves the window to (100,
        // 300).
        floatView.updateXY(x, floatView.getY());
    }

    @Override
    public void updateY(int y) {
        floatView.updateXY(floatView.getX(), y);
    }

    @Override
    void dismiss() {
        floatView.dismiss();
        isShow = false;
    }

    /**
     * Dragging on the window's own area (not on a child that takes the touch) moves the window; a
     * touch that does not move counts as a click.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initTouchEvent() {
        // Touch slop is the system distance below which movement still counts as a tap.
        final int slop = ViewConfiguration.get(builder.applicationContext).getScaledTouchSlop();
        getView().setOnTouchListener(new View.OnTouchListener() {
            private float downX, downY, lastX, lastY;
            private boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen coordinates are used because the view itself moves during the
                        // drag, which would shift any coordinates taken relative to it.
                        downX = lastX = event.getRawX();
                        downY = lastY = event.getRawY();
                        moved = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (Math.abs(event.getRawX() - downX) > slop || Math.abs(event.getRawY() - downY) > slop) {
                            moved = true;
                        }
                        // Moves by the change since the last event, not since DOWN, e.g. with the
                        // window at x 200 and the finger going from 500 to 510, the new x is 210.
                        int newX = (int) (floatView.getX() + event.getRawX() - lastX);
                        int newY = (int) (floatView.getY() + event.getRawY() - lastY);
                        floatView.updateXY(newX, newY);
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // A gesture that stayed within slop of the DOWN point is delivered as a
                        // click.
                        if (!moved) {
                            v.performClick();
                        }
                        break;
                }
                // Consuming every event keeps the whole gesture coming to this listener.
                return true;
            }
        });
    }
}

/*
 * Floating window built on a Toast whose private TN object is reached by reflection, so its view
 * can be shown and hidden directly rather than through the toast's timed display. setView stores
 * the view and then runs hookToast. hookToast finds TN's show and hide methods and its window
 * parameters, copies the size, clears animations and sets flags that keep the window from taking
 * focus and let touches outside it pass through. setSize therefore has to come before setView.
 * Reflection errors are only printed, which can leave the method handles null, so later show or
 * dismiss calls just print a caught exception.
 */
package com.yhao.floatwindow;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

class ToastFloatWindow extends FloatWindowBase {
    private Toast toast;
    private Object toastTn;
    private Method showMethod;
    private Method hideMethod;
    private int width;
    private int height;

    ToastFloatWindow(Context context) {
        this.toast = new Toast(context);
    }

    private void hookToast() {
        Field tnField;
        try {
            // The Toast's TN object owns the window parameters and the show/hide entry points.
            tnField = toast.getClass().getDeclaredField("mTN");
            tnField.setAccessible(true);
            //Toast#mTN
            toastTn = tnField.get(toast);
            //TN#show, TN#hide
            showMethod = toastTn.getClass().getMethod("show");
            hideMethod = toastTn.getClass().getMethod("hide");
            //TN#mParams
            Field tnParamsField = toastTn.getClass().getDeclaredField("mParams");
            tnParamsField.setAccessible(true);
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) tnParamsField.get(toastTn);
            // NOT_FOCUSABLE keeps key input with the app; NOT_TOUCH_MODAL passes touches outside
            // the window to windows behind it.
            params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            params.width = width;
            params.height = height;
            // Zero turns off the toast's enter and exit animations.
            params.windowAnimations = 0;
            //TN#mNextView
            tnField = toastTn.getClass().getDeclaredField("mNextView");
            tnField.setAccessible(true);
            tnField.set(toastTn, toast.getView());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void show() {
        try {
            // Calls TN.show directly, so the toast's duration handling plays no part.
            showMethod.invoke(toastTn);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            hideMethod.invoke(toastTn);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setSize(int width, int height) {
        // The values are only stored and reach the window parameters at the next setView.
        this.width = width;
        this.height = height;
    }

    @Override
    public void setGravity(int gravity, int x, int y) {
        toast.setGravity(gravity, x, y);
    }

    @Override
    public void setView(View view) {
        toast.setView(view);
        hookToast();
    }
}

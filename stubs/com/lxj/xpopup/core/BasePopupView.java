// Stand-in for XPopup (not served): a FrameLayout that inflates getImplLayoutId(), calls onCreate() once and shows itself in a Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Unlike XPopup, which animates a popup in and out and calls its onShow and onDismiss hooks, this
 * stub shows and hides the Dialog at once and has no such hooks.
 */
public abstract class BasePopupView extends FrameLayout {
    boolean hasShadowBg = true;
    int shadowBgColor = 0x6F000000;
    boolean dismissOnTouchOutside = true;
    boolean dismissOnBackPressed = true;
    View atView;
    private boolean created;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
        // Taps inside the popup must not reach the shade, which closes it.
        setClickable(true);
    }

    public void setOptions(boolean hasShadowBg, int shadowBgColor, boolean dismissOnTouchOutside,
                           boolean dismissOnBackPressed, View atView) {
        this.hasShadowBg = hasShadowBg;
        this.shadowBgColor = shadowBgColor;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.atView = atView;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    /** Where the popup sits in the full-window root. */
    abstract FrameLayout.LayoutParams popupLayoutParams();

    public BasePopupView show() {
        if (dialog != null && dialog.isShowing()) {
            return this;
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
        }
        FrameLayout root = new FrameLayout(getContext());
        if (hasShadowBg) {
            root.setBackgroundColor(shadowBgColor);
        }
        root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissOnTouchOutside) {
                    dismiss();
                }
            }
        });
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        root.addView(this, popupLayoutParams());

        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCancelable(dismissOnBackPressed);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = getMaxHeight();
        if (max > 0) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            int size = MeasureSpec.getSize(heightMeasureSpec);
            heightMeasureSpec = mode == MeasureSpec.UNSPECIFIED
                    ? MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST)
                    : MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

// Stand-in for the maker's framework (com.viterbi.common, not served): PopupWindowBase.
// Holds the popup's host activity, content view and PopupWindow; packagePopWindow() makes the
// popup focusable and dismissable by an outside touch.
package com.viterbi.common.widget.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

public class PopupWindowBase {
    protected Activity mContext;
    protected View view;
    protected PopupWindow popWindow;

    public PopupWindowBase() {
    }

    protected void packagePopWindow() {
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
    }

    public interface OnClickListener {
        void onClick(Object tag);
    }
}

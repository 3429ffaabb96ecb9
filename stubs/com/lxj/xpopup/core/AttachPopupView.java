// Stand-in for XPopup (not served): a popup shown next to the builder's anchor view (below it, or above when there is no room).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Unlike XPopup, which animates an attached popup as it opens, this stub only moves it into place
 * and does so again on every layout.
 */
public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                placeAtAnchor();
            }
        });
    }

    @Override
    FrameLayout.LayoutParams popupLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void placeAtAnchor() {
        if (atView == null || !(getParent() instanceof View)) {
            return;
        }
        View root = (View) getParent();
        int[] rootPos = new int[2];
        int[] anchorPos = new int[2];
        root.getLocationOnScreen(rootPos);
        atView.getLocationOnScreen(anchorPos);
        int left = anchorPos[0] - rootPos[0];
        int top = anchorPos[1] - rootPos[1];
        float x = left;
        if (x + getWidth() > root.getWidth()) {
            x = Math.max(0, left + atView.getWidth() - getWidth());
        }
        float y = top + atView.getHeight();
        if (y + getHeight() > root.getHeight()) {
            y = Math.max(0, top - getHeight());
        }
        setX(x);
        setY(y);
    }
}

// Stand-in for XPopup (not served): a builder that passes its options to a custom popup view and returns it for show().
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {
        private final Context context;
        private Boolean hasShadowBg = Boolean.TRUE;
        private int shadowBgColor = 0x6F000000;
        private Boolean dismissOnTouchOutside = Boolean.TRUE;
        private Boolean dismissOnBackPressed = Boolean.TRUE;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether the screen behind the popup is shaded. */
        public Builder hasShadowBg(Boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        /** Colour of the shade behind the popup. */
        public Builder shadowBgColor(int color) {
            this.shadowBgColor = color;
            return this;
        }

        /** Whether a tap outside the popup closes it. */
        public Builder dismissOnTouchOutside(Boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /** Whether the back key closes the popup. */
        public Builder dismissOnBackPressed(Boolean dismissOnBackPressed) {
            this.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        /** The view an attached popup is shown next to. */
        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        /** Destroy-on-dismiss: each popup here is shown once anyway, so nothing to do. */
        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            return this;
        }

        /** Option with no visible effect in this stand-in. */
        public Builder I丨iL(Boolean value) {
            return this;
        }

        /** Option with no visible effect in this stand-in. */
        public Builder iI丨LLL1(boolean value) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setOptions(hasShadowBg == null || hasShadowBg, shadowBgColor,
                    dismissOnTouchOutside == null || dismissOnTouchOutside,
                    dismissOnBackPressed == null || dismissOnBackPressed, atView);
            return popupView;
        }
    }
}

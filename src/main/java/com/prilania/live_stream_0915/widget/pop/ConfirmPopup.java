/*
 * A centered XPopup dialog built from confirm_popup_layout, with a cancel button and a confirm
 * button. onCreate binds both buttons in initView. Confirm reports onDelete to the
 * OnConfirmListener given through setOnClickListener and then closes the dialog.
 */
package com.prilania.live_stream_0915.widget.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.qczs.dkydk.R;

public class ConfirmPopup extends CenterPopupView {


    /**
     * Stays null until setOnClickListener is called. The click handlers read it when a click
     * happens, so it can be set or replaced after the dialog is shown.
     */
    private OnConfirmListener onClickListener;

    public interface OnConfirmListener{
        void onDelete();
    }

    public ConfirmPopup(@NonNull Context context) {
        super(context);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.confirm_popup_layout;
    }


    private void initView() {
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    dismiss();
                }
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, confirm does nothing and the dialog stays open. With one,
                // onDelete runs before dismiss, so the callback runs while the dialog is still
                // showing.
                if (onClickListener != null) {
                    onClickListener.onDelete();
                    dismiss();
                }
            }
        });
    }

    /**
     * For an app height of 1920 px the cap is (int)(1920 * 0.8) = 1536 px; the cast drops any
     * fraction.
     */
    @Override
    protected int getMaxHeight() {
        // Caps the popup height at 80% of the app's window height.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .8f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    public void setOnClickListener(OnConfirmListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}

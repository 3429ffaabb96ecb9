/*
 * A bottom-sheet XPopup built from share_wx_popup_layout with two share targets and a close
 * button. onCreate binds the handlers through initView, and getMaxHeight caps how tall the sheet
 * can be. share_wx and share_pyq call onShareWechat and onShareMoments on the
 * OnShareActionListener given to setOnClickListener and then dismiss. tv_btn dismisses on its own.
 */
package com.prilania.live_stream_0915.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.qczs.dkydk.R;

public class ShareWxPopup extends BottomPopupView {


    /**
     * Read each time a share entry is clicked. While it is null, both share entries are inert and
     * the sheet stays open.
     */
    private OnShareActionListener onClickListener;

    public interface OnShareActionListener{
        void onShareWechat();
        void onShareMoments();
    }

    public ShareWxPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Assigned only in initView, so it stays null until onCreate has run.
     */
    private TextView tvBtn;

    @Override
    protected int getImplLayoutId() {
        return R.layout.share_wx_popup_layout;
    }


    private void initView() {
        tvBtn = findViewById(R.id.tv_btn);
        // The close button dismisses whether or not a listener is set, unlike the share entries,
        // which need one.
        tvBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        findViewById(R.id.share_wx).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, so the share action starts while the sheet is
                // still on screen.
                if (onClickListener != null) {
                    onClickListener.onShareWechat();
                    dismiss();
                }
            }
        });
        findViewById(R.id.share_pyq).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onShareMoments();
                    dismiss();
                }
            }
        });
    }

    /**
     * For an app height of 2340 px the sheet may be at most (int)(2340 * 0.8) = 1872 px tall.
     * Shorter content wraps below that limit.
     */
    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 80% of the app's window height.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .8f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * Can be called before or after showing, since the handlers read the field only when a click
     * happens.
     */
    public void setOnClickListener(OnShareActionListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}

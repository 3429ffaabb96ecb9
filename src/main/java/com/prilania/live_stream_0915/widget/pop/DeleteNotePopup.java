/*
 * A centered XPopup dialog built from delete_note_popup_layout that asks the user to confirm a
 * delete. The click handlers are attached in initView, which onCreate calls after the superclass
 * setup. Confirm passes onDelete to the OnDeleteNoteListener set through setOnClickListener and
 * then dismisses the dialog.
 */
package com.prilania.live_stream_0915.widget.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.qczs.dkydk.R;

public class DeleteNotePopup extends CenterPopupView {


    /**
     * Null until setOnClickListener runs. Both buttons read it when clicked, not when they are
     * bound, so a listener set after showing still takes effect.
     */
    private OnDeleteNoteListener onClickListener;

    public interface OnDeleteNoteListener{
        void onDelete();
    }

    public DeleteNotePopup(@NonNull Context context) {
        super(context);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.delete_note_popup_layout;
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
                // Confirm has no effect while no listener is set. Otherwise onDelete is called
                // first and the dialog closes afterwards.
                if (onClickListener != null) {
                    onClickListener.onDelete();
                    dismiss();
                }
            }
        });
    }

    /**
     * Example: with an app height of 2400 px, (int)(2400 * 0.8) gives a 1920 px cap.
     */
    @Override
    protected int getMaxHeight() {
        // Height limit is 80% of the app's window height.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .8f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    public void setOnClickListener(OnDeleteNoteListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}

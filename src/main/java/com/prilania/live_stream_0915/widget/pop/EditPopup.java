/*
 * An XPopup attach popup built from edit_file_popup_layout that offers delete, edit and share.
 * Each action calls the matching OnEditActionListener method and then dismisses the popup.
 * initView runs from onCreate; it binds the three entries and uses the isShow flag to decide
 * whether the share entry is visible.
 */
package com.prilania.live_stream_0915.widget.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.qczs.dkydk.R;

public class EditPopup extends AttachPopupView {



    /**
     * Starts true, so share is shown by default. Only initView reads it, so isHideShare has to be
     * called before the popup is created; a later call does not change a share button that is
     * already laid out.
     */
    private boolean isShow=true;

    public EditPopup(@NonNull Context context) {
        super(context);
    }

    public interface OnEditActionListener {
        void onDelete();

        void onShare();

        void onEdit();
    }

    /**
     * Looked up when each click happens. While it is null, delete, edit and share do nothing and
     * the popup stays open.
     */
    private OnEditActionListener onClickListener;


    @Override
    protected int getImplLayoutId() {
        return R.layout.edit_file_popup_layout;
    }


    private void initView() {
        findViewById(R.id.tv_delete).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onDelete();
                    dismiss();
                }
            }
        });
        // GONE removes the share entry from the layout as well as hiding it, so the remaining
        // entries close up around the gap.
        findViewById(R.id.tv_share).setVisibility(isShow?View.VISIBLE:View.GONE);
        findViewById(R.id.tv_edit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onEdit();
                    dismiss();
                }
            }
        });
        findViewById(R.id.tv_share).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onShare();
                    dismiss();
                }
            }
        });
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    public void setOnClickListener(OnEditActionListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Stores selfNote in isShow as it is: true keeps tv_share visible and false sets it to GONE
     * the next time initView runs.
     */
    public void isHideShare(boolean selfNote) {
        isShow=selfNote;
    }
}

/*
 * Non-cancelable dialog that collects a URL string and reports it through a UrlInputCallback,
 * using the same width and button handling as CreateFileDialog. Confirm rejects only empty text,
 * with a toast, and otherwise dismisses and calls onConfirm. Cancel dismisses and calls onNo.
 */
package com.prilania.live_stream_0915.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.qczs.dkydk.R;

public class UrlInputDialog extends AppCompatDialog {

    private UrlInputCallback callback;
    EditText tvEdit;

    public UrlInputDialog(@NonNull Context context, @NonNull UrlInputCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_url_input);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40);
        getWindow().setAttributes(layoutParams);

        // The URL field is looked up under the et_filename id.
        tvEdit = findViewById(R.id.et_filename);
        findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                callback.onNo();
            }
        });
        findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no trim here, so input of only spaces is not empty: " " reaches
                // onConfirm as is.
                String edit = tvEdit.getText().toString();
                if (TextUtils.isEmpty(edit)) {
                    Toast.makeText(getContext(), "请输入内容", Toast.LENGTH_LONG).show();
                    return;
                }
                // Dismissing first means the callback runs with the dialog already closed.
                dismiss();
                callback.onConfirm(edit);
            }
        });
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }


    public interface UrlInputCallback {
        void onConfirm(String url);

        void onNo();
    }
}

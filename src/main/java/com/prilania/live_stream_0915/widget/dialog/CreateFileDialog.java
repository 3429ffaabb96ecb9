/*
 * Non-cancelable dialog that asks for a new folder name and hands it to a CreateFileCallback.
 * Confirm trims the input and refuses an empty name with a toast. It also refuses a name for which
 * the file DAO query returns a record; otherwise it dismisses and calls onConfirm. Cancel
 * dismisses and calls onNo. Back presses and outside touches are disabled, so the two buttons are
 * the only ways to close it.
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
import com.viterbi.common.utils.ToastUtils;
import com.prilania.live_stream_0915.dao.DatabaseManager;

public class CreateFileDialog extends AppCompatDialog {

    private CreateFileCallback callback;
    EditText tvEdit;
    /**
     * Kept only for the DatabaseManager lookup made on confirm.
     */
    private Context context;

    public CreateFileDialog(@NonNull Context context, @NonNull CreateFileCallback callback) {
        super(context);
        this.context=context;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_create_file);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The dialog width is the screen width less 40dp, e.g. 1080px at density 3 gives 1080 -
        // 120 = 960px.
        layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40);
        getWindow().setAttributes(layoutParams);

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
                // Trimming means "  a " is checked and passed on as "a", and input of only spaces
                // counts as empty.
                String edit = tvEdit.getText().toString().trim();
                if (TextUtils.isEmpty(edit)) {
                    Toast.makeText(getContext(), "请输入内容", Toast.LENGTH_LONG).show();
                    return;
                }
                // Any non-null record under this name blocks creation, and the dialog stays open
                // so another name can be entered.
                if (DatabaseManager.getInstance(context).getFileDao().query(edit) != null){
                    ToastUtils.showShort("此文件夹已创建");
                    return;
                }
                dismiss();
                callback.onConfirm(edit);
            }
        });
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }


    public void setText(String text){
        // tvEdit is bound only in onCreate, so a call made before the dialog is first created does
        // nothing.
        if (tvEdit != null){
            tvEdit.setText(text);
        }
    }

    public interface CreateFileCallback {
        void onConfirm(String name);

        void onNo();
    }
}

/*
 * Builds a full-screen dialog for text display settings, made of three colour bars, three range
 * seek bars and a line on/off switch. Each colour bar writes its colour into the background of a
 * matching label. Those label backgrounds are what the OK button reads back, together with the
 * rounded seek-bar positions and the switch flag. All of it goes into a SetEntity that is passed
 * to the listener. Seek-bar labels only catch up with their bar when a drag ends. With no listener
 * set, OK just dismisses.
 */
package com.prilania.live_stream_0915.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.jaygoo.widget.RangeSeekBar;
import com.qczs.dkydk.R;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.prilania.live_stream_0915.entitys.SetEntity;
import com.prilania.live_stream_0915.widget.view.ColorBarView;

import java.lang.reflect.Field;

public class TextSettingDialog extends Dialog {

    public TextSettingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    //定义建造器
    public static class Builder{
        private Context context;
        private boolean showFlag = false;
        /**
         * Whether the line is shown: it starts true and flips on each switch tap, and its value at
         * OK time goes into the SetEntity. It is a builder field, so a second create() on the same
         * builder starts from the last value.
         */
        private boolean showLine = true;
        View bgView;

        private BaseAdapterOnClick clickListener;

        public Builder(Context context){
            this.context=context;
        }

        public Builder setClickListener(BaseAdapterOnClick clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        /**
         * Inflates the layout and makes the window fill the screen behind a transparent status
         * bar. It then sets seek-bar ranges and defaults and wires the colour, switch and button
         * listeners. It returns the dialog without showing it.
         */
        public TextSettingDialog create(){
            LayoutInflater inflater=LayoutInflater.from(context);
            TextSettingDialog dialog = new TextSettingDialog(context, R.style.ActionSheetDialogStyle);

            View layout= inflater.inflate(R.layout.dialog_set,null);
            dialog.setContentView(layout);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // Matching the parent in both directions and clearing the decor padding lets the
            // layout reach the screen edges.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            dialog.getWindow().setAttributes(params);
            dialog.setCancelable(true);
            //状态栏透明
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                dialog.getWindow().setStatusBarColor(Color.TRANSPARENT);
                // On Android N and later the status bar can still get a semi-transparent tint. The
                // internal DecorView field holding that tint is set by reflection, and any failure
                // is swallowed, so the tint simply stays.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        //通过反射将半透明状态栏颜色设为透明
                        Class<?> decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                        Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                        field.setAccessible(true);
                        field.setInt(dialog.getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
                    } catch (Exception e) {
                    }
                }
            }
            bgView = layout.findViewById(R.id.view_bg);
            ImageView finishView = layout.findViewById(R.id.iv_finish);
            ColorBarView colorBarView1 = layout.findViewById(R.id.cbv_color_pick);
            ColorBarView colorBarView2 = layout.findViewById(R.id.cbv_color_pick_02);
            ColorBarView colorBarView3 = layout.findViewById(R.id.cbv_color_pick_03);
            TextView tvColor1 = layout.findViewById(R.id.tv_color_01);
            TextView tvColor2 = layout.findViewById(R.id.tv_color_02);
            TextView tvColor3 = layout.findViewById(R.id.tv_color_03);
            RangeSeekBar seekBar1 = layout.findViewById(R.id.sb_01);
            RangeSeekBar seekBar2 = layout.findViewById(R.id.sb_02);
            RangeSeekBar seekBar3 = layout.findViewById(R.id.sb_03);
            TextView tv1 = layout.findViewById(R.id.tv_01);
            TextView tv2 = layout.findViewById(R.id.tv_02);
            TextView tv3 = layout.findViewById(R.id.tv_03);
            ImageView ivSwitch = layout.findViewById(R.id.iv_switch);
            ImageView tvOk = layout.findViewById(R.id.tv_ok);
            // Text size runs 1-50 from 18, play speed 1-100 from 70, and background transparency
            // 1-10 from 5, as the OK handler maps them.
            seekBar1.setRange(1,50);
            seekBar1.setProgress(18);
            seekBar2.setRange(1,100);
            seekBar2.setProgress(70);
            seekBar3.setRange(1,10);
            seekBar3.setProgress(5);
            // These label texts repeat the setProgress defaults above, so changing a default means
            // changing both.
            tv1.setText("18");
            tv2.setText("70");
            tv3.setText("5");
            seekBar1.setOnRangeChangedListener(new com.jaygoo.widget.OnRangeChangedListener() {
                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                    // The label updates only when the thumb is released, not while dragging.
                    // Progress is a float and is rounded, e.g. 17.6 shows 18.
                    tv1.setText(""+Math.round(view.getLeftSeekBar().getProgress()));
                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

                }

                @Override
                public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

                }
            });
            seekBar2.setOnRangeChangedListener(new com.jaygoo.widget.OnRangeChangedListener() {
                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                    tv2.setText(""+Math.round(view.getLeftSeekBar().getProgress()));
                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

                }

                @Override
                public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

                }
            });
            seekBar3.setOnRangeChangedListener(new com.jaygoo.widget.OnRangeChangedListener() {
                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                    tv3.setText(""+Math.round(view.getLeftSeekBar().getProgress()));
                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

                }

                @Override
                public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

                }
            });
            //设置初始颜色
            colorBarView1.setCurrentColor(ContextCompat.getColor(context,R.color.nomalbg2));
            colorBarView2.setCurrentColor(ContextCompat.getColor(context,R.color.nomalbg));
            colorBarView3.setCurrentColor(ContextCompat.getColor(context,R.color.nomalbg1));

            // Labels start with the same colours as their bars, so pressing OK before any pick
            // still returns these defaults.
            tvColor1.setBackgroundColor(ContextCompat.getColor(context,R.color.nomalbg2));
            tvColor2.setBackgroundColor(ContextCompat.getColor(context,R.color.nomalbg));
            tvColor3.setBackgroundColor(ContextCompat.getColor(context,R.color.nomalbg1));

            colorBarView1.setOnColorChangerListener(new ColorBarView.OnColorChangeListener() {
                @Override
                public void onColorChanged(int color) {
                    // This label background is the only store of the picked colour, and OK reads
                    // it back from here.
                    tvColor1.setBackgroundColor(color);
                }
            });
            colorBarView2.setOnColorChangerListener(new ColorBarView.OnColorChangeListener() {
                @Override
                public void onColorChanged(int color) {
                    tvColor2.setBackgroundColor(color);
                }
            });
            colorBarView3.setOnColorChangerListener(new ColorBarView.OnColorChangeListener() {
                @Override
                public void onColorChanged(int color) {
                    tvColor3.setBackgroundColor(color);
                }
            });

            ivSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLine = !showLine;
                    // The icon follows the flag: on when the line is shown, off when it is hidden.
                    ivSwitch.setImageResource(showLine?R.mipmap.ic_on:R.mipmap.ic_off);
                }
            });
            finishView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null){
                        SetEntity data = new SetEntity();
                        // Uses the same rounding as the labels, so the entity agrees with what was
                        // shown once the bar was released.
                        data.setTextSize(Math.round(seekBar1.getLeftSeekBar().getProgress()));
                        // The casts hold because setBackgroundColor leaves a ColorDrawable as the
                        // background. Label 1 carries the text colour, label 2 the background
                        // colour and label 3 the line colour.
                        data.setTextColor(((ColorDrawable) tvColor1.getBackground()).getColor());
                        data.setBgColor(((ColorDrawable) tvColor2.getBackground()).getColor());
                        data.setShowLine(showLine);
                        data.setLineColor(((ColorDrawable) tvColor3.getBackground()).getColor());
                        data.setPlaySpeed(Math.round(seekBar2.getLeftSeekBar().getProgress()));
                        data.setBgTransparent(Math.round(seekBar3.getLeftSeekBar().getProgress()));
                        // The position argument is always 0, and the SetEntity travels as the
                        // third argument.
                        clickListener.baseOnClick(v,0,data);
                    }
                    // Runs whether or not a listener is set, so OK always closes the dialog.
                    dialog.dismiss();
                }
            });

            return dialog;
        }
    }
}

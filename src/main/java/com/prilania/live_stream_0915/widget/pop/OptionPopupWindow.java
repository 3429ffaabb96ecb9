/*
 * Shows three PopupWindow menus on top of PopupWindowBase. Each show method inflates a new layout
 * into the inherited view and popWindow fields, replacing whatever was there before.
 * showAnchorMenu and showLinesStartPopup pass the key of the tapped entry ("con_01" and so on) to
 * the caller's listener and then close. showProportionPopup instead changes the dimension ratio of
 * a view inside the caller's ConstraintLayout through applyRatio. The selectedOption field keeps
 * the chosen ratio option between calls, so the highlight comes back when the popup is opened
 * again.
 */
package com.prilania.live_stream_0915.widget.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.qczs.dkydk.R;
import com.viterbi.common.widget.pop.PopupWindowBase;

public class OptionPopupWindow extends PopupWindowBase {
    public OptionPopupWindow(Activity context) {
        // The activity stored here is used both to inflate every popup layout and to resolve the
        // highlight colors.
        this.mContext = context;
    }

    /**
     * Option currently highlighted in the proportion popup. Each call to showProportionPopup
     * highlights the same option again in the new views.
     */
    private TextView selectedOption;

    /**
     * Copies the layout's current constraints into a ConstraintSet, changes only the ratio of view
     * id and applies the set back. Cloning first keeps the view's other constraints. For example,
     * ratioStr "4:3" is written as "h,4:3".
     */
    private void applyRatio(ConstraintLayout layout, int id, String ratioStr) {
        ConstraintSet set = new ConstraintSet();
        set.clone(layout);
        set.setDimensionRatio(id, "h," + ratioStr);
        set.applyTo(layout);
    }

    /**
     * Shows pop_create above the anchor, centered horizontally on the screen. The popup's size is
     * measured before it is placed, because its position depends on that size.
     */
    public void showAnchorMenu(View anchor, OnClickListener listener){
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_create, null, false);
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        int[] pos = new int[2];
        anchor.getLocationOnScreen(pos);
        // Example: with a 1080 px screen and a 600 px wide popup, startX = (1080 - 600) / 2 = 240.
        int startX = (ScreenUtils.getScreenWidth() - getPopupWidth(popWindow))/2;
        // Example: with the anchor top at y = 1500, a popup 300 px tall and 10 dp = 30 px at
        // density 3, startY = 1500 - 300 - 30 = 1170, so the popup ends 10 dp above the anchor.
        int startY = pos[1] - getPopupHeight(popWindow) - SizeUtils.dp2px(10);
        popWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, startX, startY);
        View con01  = view.findViewById(R.id.con_01);
        View con02  = view.findViewById(R.id.con_02);
        con01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no listener was passed, taps do nothing and the menu stays open until it is
                // dismissed some other way.
                if (listener != null) {
                    listener.onClick("con_01");
                    popWindow.dismiss();
                }
            }
        });
        con02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick("con_02");
                    popWindow.dismiss();

                }
            }
        });

    }
    /**
     * measure(0, 0) passes an UNSPECIFIED MeasureSpec for both axes, so the content reports the
     * size it wants. This works before the window has laid it out. Each call measures again.
     */
    public int getPopupHeight(PopupWindow popupWindow) {
        popupWindow.getContentView().measure(0,0);
        return popupWindow.getContentView().getMeasuredHeight();
    }

    public int getPopupWidth(PopupWindow popupWindow) {
        popupWindow.getContentView().measure(0,0);
        return popupWindow.getContentView().getMeasuredWidth();
    }

    /**
     * Opens pop_proportion full screen. Tapping a ratio option highlights it and resizes view id
     * in layout; the popup stays open until the close icon or vie is tapped.
     */
    public void showProportionPopup(ConstraintLayout layout, int id) {
        // On the first call there is no earlier choice, so tv_01 is the default. Later calls take
        // the id of the option held from the previous popup's views, and that id is looked up
        // again in the newly inflated layout.
        int selectedId = selectedOption == null ? R.id.tv_01 : selectedOption.getId();
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_proportion, null, false);
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popWindow.showAtLocation(new View(mContext), Gravity.BOTTOM, 0, 0);
        ImageView imgClose = view.findViewById(R.id.iv_finish);
        View vie = view.findViewById(R.id.vie);
        TextView tv_01 = view.findViewById(R.id.tv_01);
        TextView tv_02 = view.findViewById(R.id.tv_02);
        TextView tv_03 = view.findViewById(R.id.tv_03);
        TextView tv_04 = view.findViewById(R.id.tv_04);
        TextView tv_05 = view.findViewById(R.id.tv_05);
        TextView tv_06 = view.findViewById(R.id.tv_06);
        TextView tv_07 = view.findViewById(R.id.tv_07);
        TextView tv_08 = view.findViewById(R.id.tv_08);

        // The layout highlights tv_01; the option chosen before takes its place. tv_01's click
        // applies a fixed "9:16" instead of reading its text.
        this.selectedOption = view.findViewById(selectedId);
        // tv_01 is reset first and the selection is highlighted after it. When the selection is
        // tv_01 itself, the second call turns it back to the highlight color, so the order of
        // these two lines matters.
        tv_01.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
        selectedOption.setTextColor(ContextCompat.getColor(mContext, R.color.colorPurple3D6));
        tv_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the option that is already selected returns early, so the ratio is not
                // applied again.
                if (selectedOption == tv_01) return;
                selectedOption.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
                tv_01.setTextColor(ContextCompat.getColor(mContext, R.color.colorPurple3D6));
                selectedOption = tv_01;
                applyRatio(layout, id, "9:16");

             }
        });
        tv_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedOption == tv_02) return;
                selectedOption.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
                tv_02.setTextColor(ContextCompat.getColor(mContext, R.color.colorPurple3D6));
                selectedOption = tv_02;
                // tv_02 to tv_08 pass their displayed text as the ratio, so each label must be a
                // ratio string such as "4:3" for setDimensionRatio to accept it.
                applyRatio(layout, id, selectedOption.getText().toString());
            }
        });
        tv_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedOption == tv_03) return;
                selectedOption.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
                tv_03.setTextColor(ContextCompat.getColor(mContext, R.color.colorPurple3D6));
                selectedOption = tv_03;
                applyRatio(layout, id, selectedOption.getText().toString());
            }
        });
        tv_04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedOption == tv_04) return;
                selectedOption.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
                tv_04.setTextColor(ContextCompat.getColor(mContext, R.color.colorPurple3D6));
                selectedOption = tv_04;
                applyRatio(layout, id, selectedOption.getText().toString());
            }
        });
        tv_05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedOption == tv_05) return;
                selectedOption.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
                tv_05.setTextColor(ContextCompat.getColor(mContext, R.color.colorPurple3D6));
                selectedOption = tv_05;
                applyRatio(layout, id, selectedOption.getText().toString());
            }
        });
        tv_06.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedOption == tv_06) return;
                selectedOption.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
                tv_06.setTextColor(ContextCompat.getColor(mContext, R.color.colorPurple3D6));
                selectedOption = tv_06;
                applyRatio(layout, id, selectedOption.getText().toString());
            }
        });
        tv_07.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedOption == tv_07) return;
                selectedOption.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
                tv_07.setTextColor(ContextCompat.getColor(mContext, R.color.colorPurple3D6));
                selectedOption = tv_07;
                applyRatio(layout, id, selectedOption.getText().toString());
            }
        });
        tv_08.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedOption == tv_08) return;
                selectedOption.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
                tv_08.setTextColor(ContextCompat.getColor(mContext, R.color.colorPurple3D6));
                selectedOption = tv_08;
                applyRatio(layout, id, selectedOption.getText().toString());
            }
        });
        // Closing keeps selectedOption and the ratio already applied. Nothing is undone when the
        // popup is dismissed.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
        // vie is a second way to close the popup that works the same as the close icon.
        vie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });


    }

    /**
     * The anchor argument is not used. The popup is shown centered on screen.
     */
    public void showLinesStartPopup(View anchor, OnClickListener listener) {
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_lines_start, null, false);
        // The width fills the parent and the height wraps the content. Together with
        // Gravity.CENTER this gives a full-width strip in the middle of the screen.
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(new View(mContext), Gravity.CENTER, 0, 0);
        ConstraintLayout con_01 = view.findViewById(R.id.con_01);
        ConstraintLayout con_02  = view.findViewById(R.id.con_02);
        ConstraintLayout con_03  = view.findViewById(R.id.con_03);
        con_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each of the three entries sends its own key to the listener and then closes the
                // popup. Without a listener, taps are ignored and the popup stays showing.
                if (listener != null) {
                    listener.onClick("con_01");
                    popWindow.dismiss();
                }
            }
        });
        con_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick("con_02");
                    popWindow.dismiss();
                }
            }
        });
        con_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick("con_03");
                    popWindow.dismiss();
                }
            }
        });


    }
}

/*
 * Provides the concrete binding for the window layout. A static table maps each view id to a slot
 * in a 14-element array, mapBindings fills that array from the view tree, and the private
 * constructor hands the slots to the parent as typed fields. The layout keeps no variables or
 * observed fields, so one dirty-flag word is the only state. invalidateAll sets it and requests a
 * rebind, and executeBindings just clears it.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qczs.dkydk.R;

public class ViewWindowBindingImpl extends ViewWindowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps 13 ids to slots 1 through 13. con is read from slot 0, which no id here claims,
        // which is why mapBindings is told 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 1);
        sViewsWithIds.put(R.id.iv_03, 2);
        sViewsWithIds.put(R.id.iv_01, 3);
        sViewsWithIds.put(R.id.constraintLayout3, 4);
        sViewsWithIds.put(R.id.iv_05, 5);
        sViewsWithIds.put(R.id.iv_04, 6);
        sViewsWithIds.put(R.id.cicleView, 7);
        sViewsWithIds.put(R.id.textView7, 8);
        sViewsWithIds.put(com.kwad.sdk.R.id.scrollView, 9);
        sViewsWithIds.put(R.id.ll, 10);
        sViewsWithIds.put(R.id.tvMsg, 11);
        sViewsWithIds.put(R.id.v_bottom, 12);
        sViewsWithIds.put(R.id.view_line, 13);
    }

    public ViewWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, matching onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Clears any tag on con, then setRootTag stores this binding on the root view.
        // invalidateAll marks it dirty so a first rebind is requested.
        this.con.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit. Any non-zero value keeps hasPendingBindings true
                // until executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll then replaces this with 1
     * before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

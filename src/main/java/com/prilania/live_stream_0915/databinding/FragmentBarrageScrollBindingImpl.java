/*
 * Concrete binding for the scroll and flash settings layout. It maps six slots from a
 * ScrollView-rooted tree, passes the two Switches and three SeekBars to the base class and
 * schedules a first pass. The layout has no variables and no observed fields, so no setter can
 * dirty this binding. After the first executeBindings, hasPendingBindings stays false until
 * invalidateAll is called again.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qczs.dkydk.R;

/**
 * The layout declares no variables, so binding only maps views and clears the dirty flag.
 */
public class FragmentBarrageScrollBindingImpl extends FragmentBarrageScrollBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_switch, 1);
        sViewsWithIds.put(R.id.speed_seek_bar, 2);
        sViewsWithIds.put(R.id.flash_switch, 3);
        sViewsWithIds.put(R.id.frequency_seek_bar, 4);
        // The five controls are all found by id in layout order, at indexes 1 to 5, after the root
        // at 0.
        sViewsWithIds.put(R.id.deep_seek_bar, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentBarrageScrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBarrageScrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to the alphabetical parameters: deep 5, flash 3, frequency 4, scroll 1, speed
        // 2. Swapping two SeekBar indexes would still cast cleanly but bind the wrong bar to a
        // field.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.Switch) bindings[3]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.Switch) bindings[1]
            , (android.widget.SeekBar) bindings[2]
            );
        // The root must be a ScrollView here; changing the layout's outer element breaks this
        // cast.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings: the field starts as all
                // ones, and invalidateAll leaves bit 0 set.
                return true;
            }
        }
        return false;
    }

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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

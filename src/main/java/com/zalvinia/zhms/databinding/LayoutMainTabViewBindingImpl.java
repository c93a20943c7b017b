/*
 * Turns the inflated bottom tab layout into a binding: mapBindings walks the view tree and places
 * each view listed by id in a 13-slot array, and the private constructor casts those slots into
 * the base class fields. The ConstraintLayout root stays in this class. Its only state is one
 * dirty flag, set by invalidateAll, tested by hasPendingBindings and cleared by executeBindings,
 * each under synchronized(this).
 */
package com.zalvinia.zhms.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zalvinia.zhms.R;

/**
 * Concrete binding for the bottom tab layout. There are no variables, so executeBindings only
 * clears the dirty flags.
 */
public class LayoutMainTabViewBindingImpl extends LayoutMainTabViewBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each tab takes three slots in layout order: container, icon, label. Slot 0 is the
        // ConstraintLayout root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: container1 is slot 1, its icon tab1 slot 2 and its label tab_text1 slot 3; the
        // next tab starts at 4.
        sViewsWithIds.put(R.id.container1, 1);
        sViewsWithIds.put(R.id.tab1, 2);
        sViewsWithIds.put(R.id.tab_text1, 3);
        sViewsWithIds.put(R.id.container2, 4);
        sViewsWithIds.put(R.id.tab2, 5);
        sViewsWithIds.put(R.id.tab_text2, 6);
        // container4 lands in slot 7: with no tab 3, the slots run on without a gap.
        sViewsWithIds.put(R.id.container4, 7);
        sViewsWithIds.put(R.id.tab4, 8);
        sViewsWithIds.put(R.id.tab_text4, 9);
        // Tab 5 fills slots 10 to 12, the last three below the array size of 13.
        sViewsWithIds.put(R.id.container5, 10);
        sViewsWithIds.put(R.id.tab5, 11);
        sViewsWithIds.put(R.id.tab_text5, 12);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public LayoutMainTabViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type found at its slot; a mismatch throws ClassCastException
     * while the binding is built.
     */
    private LayoutMainTabViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the alphabetical field order: the four containers, then the icons,
        // then the labels.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.support.v7.widget.AppCompatImageView) bindings[5]
            , (android.support.v7.widget.AppCompatImageView) bindings[8]
            , (android.support.v7.widget.AppCompatImageView) bindings[11]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[12]
            );
        // The root is slot 0 and is not passed to the base class, so it is kept here as
        // mboundView0.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after the fields are set, so the rebind it schedules sees a complete binding.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, as the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

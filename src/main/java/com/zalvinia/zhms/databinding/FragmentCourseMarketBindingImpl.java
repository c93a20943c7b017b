/*
 * Connects the course market layout to its generated binding. The public constructor collects the
 * root and three id views with mapBindings, and the private constructor hands them to the base
 * class in its parameter order. mDirtyFlags is the only mutable state, and every read or write of
 * it is synchronized on this. invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings resets it.
 */
package com.zalvinia.zhms.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zalvinia.zhms.R;

/**
 * Concrete binding for the course market layout. There are no variables, so executeBindings only
 * resets the dirty flags.
 */
public class FragmentCourseMarketBindingImpl extends FragmentCourseMarketBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, recycler_view_tag is 1, refresh 2 and recycler_view_market 3, so
        // mapBindings is sized 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_tag, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.recycler_view_market, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces it with 0x1, so the
     * flag is nonzero from construction until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCourseMarketBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's tree once, and because sIncludes is null, no include tags are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCourseMarketBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] goes first because the base constructor takes recyclerViewMarket before
        // recyclerViewTag.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root tag before setRootTag below stores this binding on the root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Called last, after every field is assigned, so the rebind it schedules never sees an
        // unset view.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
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
        // The binding watches no observable fields, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized(this) {
                // Writes zero under the lock so that hasPendingBindings returns false until the
                // next invalidateAll.
                mDirtyFlags = 0x0L;
        }
    }
}

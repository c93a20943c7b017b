/*
 * Connects the course main layout to its generated binding. The public constructor walks the
 * inflated view tree once with mapBindings, and the private constructor casts the views it found
 * into the base class fields. After that, mDirtyFlags tracks whether a rebind is pending:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it. Because
 * nothing is bound, a rebind writes nothing to any view.
 */
package com.zalvinia.zhms.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zalvinia.zhms.R;

/**
 * Concrete binding for the course main layout. With no variables, executeBindings only clears the
 * dirty flags.
 */
public class FragmentCourseMainBindingImpl extends FragmentCourseMainBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the slot it fills in the array that mapBindings returns, and views
        // whose ids are not listed here are not kept.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.user_type, 2);
        sViewsWithIds.put(R.id.arrow_user_type, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * All bits are set until the constructor runs, then invalidateAll narrows the value to the
     * single bit 0x1. Any nonzero value means a rebind is due.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCourseMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers slot 0 for the root plus slots 1 through 4 for the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCourseMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices match the slots above: arrowUserType 3, tabLayout 1, userType 2, viewPager 4. The
        // order follows the base constructor.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag below can store this binding on the root for
        // later lookup.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets the pending bit and schedules the first rebind, so a new binding reports
        // hasPendingBindings as true until executeBindings runs.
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
        boolean variableSet = true;
            // Accepts any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to super, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }
}

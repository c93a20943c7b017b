/*
 * Concrete binding for layout_loading_view that finds the root InterceptConstraintLayout, the
 * loading widget and the content text view once, at construction. The layout declares no variables
 * or observed fields, so setVariable, onFieldChange and executeBindings change nothing on screen.
 * The only state is the dirty flag, which invalidateAll sets and executeBindings clears.
 */
package com.zalvinia.core.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvinia.core.R;
import com.zalvinia.core.widget.InterceptConstraintLayout;
import com.zalvinia.core.widget.testloading.TestLoadingNews;

public class LayoutLoadingViewBindingImpl extends LayoutLoadingViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array: loading goes to 1 and content
        // to 2, while slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.content, 2);
    }
    @NonNull
    private final InterceptConstraintLayout mboundView0;

    public LayoutLoadingViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy into an array of 3 slots, one for the root plus one for
        // each of the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutLoadingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (TestLoadingNews) bindings[1]
            );
        this.mboundView0 = (InterceptConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting it marks that a binding pass is owed, and
                // requestRebind schedules that pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock so that a concurrent invalidateAll is not
            // lost. No view is updated afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

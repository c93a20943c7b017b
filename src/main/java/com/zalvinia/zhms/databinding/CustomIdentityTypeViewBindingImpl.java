/*
 * Builds the identity type binding from an inflated root. mapBindings collects the root and three
 * views with mapped ids into a four-slot array. The private constructor passes slots 1, 3 and 2 to
 * the base class as btnIdentitySelect, btnLoading and btnNext, and keeps slot 0 as the
 * ConstraintLayout root. The constructor ends with invalidateAll, so each new binding starts with
 * a rebind pending.
 */
package com.zalvinia.zhms.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zalvinia.zhms.R;

/**
 * Fills the career selection views. There are no variables, so only the dirty flag is tracked.
 */
public class CustomIdentityTypeViewBindingImpl extends CustomIdentityTypeViewBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0 is the root. Slots 1 to 3 must match the casts below, e.g. btnLoading at 3.
        sViewsWithIds.put(R.id.btn_identity_select, 1);
        sViewsWithIds.put(R.id.btn_next, 2);
        sViewsWithIds.put(R.id.btn_loading, 3);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public CustomIdentityTypeViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomIdentityTypeViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: btn_next is at slot 2 and btn_loading at slot 3. So bindings[3] feeds the base
        // class's second parameter, btnLoading, and bindings[2] feeds its third, btnNext.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (com.zalvinia.core.widget.FeedbackTextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view once the root's own tag has been cleared.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
            // never sees a half-written long.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Maps the operate tool bar's views into the binding's fields and tracks one dirty flag, which the
 * data binding framework uses to decide whether a rebind is pending. The public constructor
 * gathers the views in one mapBindings pass. The private constructor assigns them by slot, tags
 * the root and requests a first rebind. Nothing is observed, so onFieldChange never reports a
 * change and a binding pass only resets the flag.
 */
package com.zalvinia.zhms.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zalvinia.zhms.R;

/**
 * Concrete binding for the tool bar with an operate button. No variables or observed fields exist.
 */
public class LayoutToolBarWithOperateBindingImpl extends LayoutToolBarWithOperateBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // back is slot 1, title 2 and feedback 3, in layout order. Slot 0 is the ConstraintLayout
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.feedback, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * mapBindings returns an Object array indexed by the slot numbers registered above; the null
     * sIncludes means no nested layouts are expected.
     */
    public LayoutToolBarWithOperateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutToolBarWithOperateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalvinia.core.widget.FeedbackImageView) bindings[1]
            , (com.zalvinia.core.widget.FeedbackTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        // Slot 0 is always the layout root; clearing its tag removes the marker used during
        // mapping before setRootTag links the root to this binding.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the field's initial all-ones value with 1 and calls requestRebind, so the
        // first pass runs even though nothing is bound.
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
            // The copy and the reset happen under the same lock, so a concurrent invalidateAll
            // lands either before the copy or after the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the consult-feedback binding for a layout with no includes and no observed fields.
 * mapBindings collects the root and seven id views into an eight-slot array, and the private
 * constructor passes them to the superclass in its field order. The only state is mDirtyFlags,
 * guarded by this object's lock: invalidateAll sets it and executeBindings clears it. No view is
 * updated by a binding pass.
 */
package com.zalvinia.zhms.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import com.zalvinia.core.widget.FeedbackTextView;
import com.zalvinia.zhms.R;

public class ActivityConsultFeedbackBindingImpl extends ActivityConsultFeedbackBinding {

    /**
     * Set to null below, because this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 1 to 7, from cancel through btn_loading; slot 0 is reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Adding a view needs a new id entry here with slot 8 and the count of 8 in mapBindings
        // raised to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.title_content, 2);
        sViewsWithIds.put(R.id.edit_content, 3);
        sViewsWithIds.put(R.id.title_contact, 4);
        sViewsWithIds.put(R.id.edit_contact, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
        sViewsWithIds.put(R.id.btn_loading, 7);
    }
    /**
     * Root ConstraintLayout from slot 0; the shown code touches it only to clear its tag.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityConsultFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityConsultFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: nothing is observed, so onFieldChange is never given a field
        // of its own. The casts reorder slots to the superclass order, for example btnLoading from
        // 7, cancel from 1 and titleContent from 2.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[7]
            , (FeedbackTextView) bindings[6]
            , (FeedbackTextView) bindings[1]
            , (AppCompatEditText) bindings[5]
            , (AppCompatEditText) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's mapping tag is cleared, then setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial mask into 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no child binding, invalidation touches only this mask.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask is checked, since there is no contained binding to ask.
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
        // No cases exist, so every id reaches the false below.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen under the lock; once the mask is cleared, hasPendingBindings
            // returns false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

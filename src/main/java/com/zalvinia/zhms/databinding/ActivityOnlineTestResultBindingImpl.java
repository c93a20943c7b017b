/*
 * Concrete binding for activity_online_test_result. The static block gives nine view ids the slots
 * 1 to 9, and mapBindings fills a ten-slot array from the inflated tree. The private constructor
 * casts the slots into the superclass fields and attaches this binding to the root. With no
 * variables, includes or observable fields, the other methods only set, test and clear a single
 * dirty flag.
 */
package com.zalvinia.zhms.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvinia.core.widget.FeedbackImageView;
import com.zalvinia.core.widget.FeedbackTextView;
import com.zalvinia.zhms.R;

public class ActivityOnlineTestResultBindingImpl extends ActivityOnlineTestResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_img, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.score, 4);
        sViewsWithIds.put(R.id.result_statistics, 5);
        sViewsWithIds.put(R.id.test_finish_time, 6);
        sViewsWithIds.put(R.id.hint, 7);
        sViewsWithIds.put(R.id.btn_retest, 8);
        // The highest slot is 9, one below the count of 10 passed to mapBindings. A new id needs a
        // new slot and a larger count.
        sViewsWithIds.put(R.id.btn_analysis, 9);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityOnlineTestResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: root 0 plus the nine id views numbered 1-9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOnlineTestResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Arguments follow the superclass parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (FeedbackImageView) bindings[2]
            , (FeedbackTextView) bindings[9]
            , (FeedbackTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            );
        // Slot 0 holds the root, here cast to ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so the first binding pass is scheduled at
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value; 0x1 is the only flag defined for this
                // layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this layout's own flag is checked; there is no child binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags ends the pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

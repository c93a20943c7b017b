/*
 * Concrete binding for layout_pop_video_speed that resolves the root and its six speed views into
 * one array at construction and passes them to the superclass. The layout has no variables or
 * observed fields, so binding passes only reset the dirty flag, and this class sets nothing on
 * screen.
 */
package com.zalvinia.core.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvinia.core.R;
import com.zalvinia.core.widget.FeedbackTextView;

public class LayoutPopVideoSpeedBindingImpl extends LayoutPopVideoSpeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The speed views take slots 1 to 6 in speed order, and slot 0 is the root
        // ConstraintLayout, which gives mapBindings 7 slots.
        sViewsWithIds.put(R.id.first_speed, 1);
        sViewsWithIds.put(R.id.second_speed, 2);
        sViewsWithIds.put(R.id.third_speed, 3);
        sViewsWithIds.put(R.id.fourth_speed, 4);
        sViewsWithIds.put(R.id.fifth_speed, 5);
        sViewsWithIds.put(R.id.sixth_speed, 6);
    }

    public LayoutPopVideoSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutPopVideoSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices match the superclass's alphabetical parameter order: bindings[5] is
        // fifthSpeed, bindings[1] is firstSpeed, bindings[4] is fourthSpeed, bindings[0] is root,
        // and so on. Swapping two indices would put the wrong view in a field, or throw
        // ClassCastException for the root.
        super(bindingComponent, root, 0
            , (FeedbackTextView) bindings[5]
            , (FeedbackTextView) bindings[1]
            , (FeedbackTextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (FeedbackTextView) bindings[2]
            , (FeedbackTextView) bindings[6]
            , (FeedbackTextView) bindings[3]
            );
        // this.root is the ConstraintLayout field from slot 0, while the bare root on the next
        // line is the constructor's View parameter.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag and asks for a rebind, and executeBindings only clears the
                // flag again.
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
        // Accepts any variable id and returns true without storing the value.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

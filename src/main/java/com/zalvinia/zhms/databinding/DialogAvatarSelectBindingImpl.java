/*
 * Binds the avatar-selection dialog layout. The constructor uses mapBindings to gather the root
 * into slot 0 and the six id-tagged views into slots 1 to 6, then passes them to
 * DialogAvatarSelectBinding in its field order. No variables are bound, so mDirtyFlags only tracks
 * whether a rebind was requested: invalidateAll sets it and executeBindings clears it.
 */
package com.zalvinia.zhms.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvinia.core.widget.FeedbackTextView;
import com.zalvinia.zhms.R;

public class DialogAvatarSelectBindingImpl extends DialogAvatarSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here decide which array index the private constructor reads each view
        // from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_container, 1);
        sViewsWithIds.put(R.id.btn_collect, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
        sViewsWithIds.put(R.id.line2, 5);
        sViewsWithIds.put(R.id.btn_error, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogAvatarSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogAvatarSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (btn_cancel) is passed first because the parent's first view parameter fills
        // btnCancel. Changing a slot number or this order would put a view in the wrong field or
        // fail a cast.
        super(bindingComponent, root, 0
            , (FeedbackTextView) bindings[4]
            , (FeedbackTextView) bindings[2]
            , (FeedbackTextView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[3]
            , (View) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Dropping the tag that mapBindings used leaves the root free for setRootTag to mark it as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough, since any non-zero value makes hasPendingBindings
                // return true.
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
        // Accepts any variable id and reports it as set, without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting inside the lock keeps a concurrent invalidateAll from being
            // lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}

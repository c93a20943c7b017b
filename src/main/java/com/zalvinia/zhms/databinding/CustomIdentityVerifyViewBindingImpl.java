/*
 * Connects the inflated identity-verify layout to its typed view fields and keeps the rebind state
 * for it. The public constructor walks the root once through mapBindings, which fills a ten-slot
 * array from the ids in sViewsWithIds. The private constructor then hands those slots to the
 * parent in the parent's parameter order and schedules a first rebind. A single dirty-flag word,
 * guarded by the instance lock, links invalidateAll, hasPendingBindings and executeBindings: the
 * first sets it, the second tests it and the third reads and clears it.
 */
package com.zalvinia.zhms.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zalvinia.zhms.R;

public class CustomIdentityVerifyViewBindingImpl extends CustomIdentityVerifyViewBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0 is reserved for the root layout, so the listed ids take slots 1 to 9; the array
        // size of 10 passed to mapBindings must stay one above the highest slot.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.title_hint, 2);
        sViewsWithIds.put(R.id.dim, 3);
        sViewsWithIds.put(R.id.edit_container, 4);
        sViewsWithIds.put(R.id.edit_name, 5);
        sViewsWithIds.put(R.id.edit_id, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.btn_verify, 8);
        sViewsWithIds.put(R.id.btn_loading, 9);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public CustomIdentityVerifyViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CustomIdentityVerifyViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order. For example, btn_loading sits in
        // slot 9 but is passed first, as the ProgressBar, and title from slot 1 is passed second
        // to last.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[9]
            , (com.zalvinia.core.widget.FeedbackTextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.support.v7.widget.AppCompatEditText) bindings[6]
            , (android.support.v7.widget.AppCompatEditText) bindings[5]
            , (android.view.View) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the root's plain tag drops the layout marker that mapBindings reads; setRootTag
        // then records this binding on the root view so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with a rebind pending, so hasPendingBindings answers true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer sets all 64 bits, but this call in the constructor
                // replaces them with 1. From then on 1 and 0 are the only values the field holds.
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
        boolean variableSet = true;
            // Every id and value is accepted and nothing is stored; true comes back for any input.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observed field exists to mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock as invalidateAll means an invalidation
            // either lands before this point and is consumed here, or lands after it and leaves a
            // fresh pending rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

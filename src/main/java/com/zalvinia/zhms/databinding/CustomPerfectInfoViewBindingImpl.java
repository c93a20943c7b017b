/*
 * Maps the inflated perfect-info layout onto the parent binding's view fields and tracks whether a
 * rebind is pending. The public constructor collects views into an eleven-slot array via
 * mapBindings. The private constructor passes ten of those slots to the parent, keeps slot 0 as
 * the root and ends by invalidating. One dirty-flag word, guarded by the instance lock, is shared
 * by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.zalvinia.zhms.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zalvinia.zhms.R;

public class CustomPerfectInfoViewBindingImpl extends CustomPerfectInfoViewBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0 belongs to the root, so the ten ids fill slots 1 to 10 and mapBindings needs 11
        // slots.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.bg_avatar, 2);
        sViewsWithIds.put(R.id.btn_upload, 3);
        sViewsWithIds.put(R.id.edit_name, 4);
        sViewsWithIds.put(R.id.diver, 5);
        sViewsWithIds.put(R.id.sex, 6);
        sViewsWithIds.put(R.id.location, 7);
        sViewsWithIds.put(R.id.profession_type, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
        sViewsWithIds.put(R.id.btn_loading, 10);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public CustomPerfectInfoViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CustomPerfectInfoViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: bg_avatar from slot 2 is passed first and btn_loading from slot 10 second,
        // following the parent's alphabetical parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[10]
            , (com.zalvinia.core.widget.FeedbackTextView) bindings[9]
            , (com.zalvinia.core.widget.FeedbackWithDrawableTextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.support.v7.widget.AppCompatEditText) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[8]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Removing the layout marker tag and then calling setRootTag makes the root view point
        // back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value during construction; after that only 1 or
                // 0 is ever stored.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, or any invalidateAll, until executeBindings resets the
            // flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The id and value are ignored, and true is returned for every call.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent received a local field count of 0, so no field is observed and nothing here
        // marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen under one lock, so an invalidateAll on another thread
            // cannot be lost between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

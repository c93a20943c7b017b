/*
 * Connects an inflated profile-edit layout to its views. The public constructor walks the root
 * once with mapBindings, placing the root in slot 0 and the fourteen id-tagged views in slots 1 to
 * 14. It then hands those views to CustomProfileEditViewBinding in the order of the parent's
 * fields. Nothing observable is bound, so mDirtyFlags only records whether a rebind was asked for:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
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
import com.zalvinia.core.widget.FeedbackWithDrawableTextView;
import com.zalvinia.zhms.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CustomProfileEditViewBindingImpl extends CustomProfileEditViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets the array slot that the private constructor reads it from. Slot 0 is
        // missing because the root view takes it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.bg_avatar, 2);
        sViewsWithIds.put(R.id.btn_upload, 3);
        sViewsWithIds.put(R.id.arrow_verify, 4);
        sViewsWithIds.put(R.id.title_verify, 5);
        sViewsWithIds.put(R.id.ic_verify, 6);
        sViewsWithIds.put(R.id.name_sex_container, 7);
        sViewsWithIds.put(R.id.edit_name, 8);
        sViewsWithIds.put(R.id.diver, 9);
        sViewsWithIds.put(R.id.sex, 10);
        sViewsWithIds.put(R.id.location, 11);
        sViewsWithIds.put(R.id.profession_type, 12);
        sViewsWithIds.put(R.id.btn_confirm, 13);
        sViewsWithIds.put(R.id.btn_loading, 14);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CustomProfileEditViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is the root plus the fourteen ids above, so btn_loading at index 14 is the
        // last slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CustomProfileEditViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero passes no observable local fields, which is why onFieldChange always returns
        // false. The casts must follow the slot numbers above: slot 4 is arrow_verify and comes
        // first as a plain View. A mismatch puts a view in the wrong field or fails the cast.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (CircleImageView) bindings[2]
            , (FeedbackTextView) bindings[13]
            , (ProgressBar) bindings[14]
            , (FeedbackWithDrawableTextView) bindings[3]
            , (View) bindings[9]
            , (AppCompatEditText) bindings[8]
            , (View) bindings[6]
            , (AppCompatTextView) bindings[11]
            , (ConstraintLayout) bindings[7]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used on the root. setRootTag then ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind is scheduled.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under the same lock that invalidateAll uses. A request
            // made before the reset is consumed here, and one made after it stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 1 before any
     * rebind is requested.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

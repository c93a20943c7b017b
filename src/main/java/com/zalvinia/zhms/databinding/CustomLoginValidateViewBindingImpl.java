/*
 * Maps the inflated login-validate layout onto the view fields of its parent binding and keeps
 * that binding's rebind state. Construction walks the root once into a thirteen-slot array, passes
 * twelve slots to the parent constructor and keeps slot 0 as the root. A dirty-flag word under the
 * instance lock ties together invalidateAll (set and request a rebind), hasPendingBindings (test)
 * and executeBindings (read and clear). No variables or observed fields are bound, so a rebind
 * only resets that flag.
 */
package com.zalvinia.zhms.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zalvinia.zhms.R;

public class CustomLoginValidateViewBindingImpl extends CustomLoginValidateViewBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0 is the root and the listed ids take slots 1 to 12, which is why mapBindings is
        // asked for 13 slots.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.edit_phone, 2);
        sViewsWithIds.put(R.id.edit_validate_code, 3);
        sViewsWithIds.put(R.id.edit_code, 4);
        sViewsWithIds.put(R.id.btn_send_code, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.btn_start_study, 7);
        sViewsWithIds.put(R.id.btn_loading, 8);
        sViewsWithIds.put(R.id.btn_tourist_browse, 9);
        sViewsWithIds.put(R.id.btn_check, 10);
        sViewsWithIds.put(R.id.service_term, 11);
        sViewsWithIds.put(R.id.private_link, 12);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public CustomLoginValidateViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CustomLoginValidateViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: btn_check in slot 10 goes first, matching btnCheck as the parent's first view
        // parameter; title from slot 1 goes last, matching title as the parent's last.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatCheckBox) bindings[10]
            , (android.widget.ProgressBar) bindings[8]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (com.zalvinia.core.widget.FeedbackTextView) bindings[7]
            , (com.zalvinia.core.widget.FeedbackTextView) bindings[9]
            , (android.support.v7.widget.AppCompatEditText) bindings[4]
            , (android.support.v7.widget.AppCompatEditText) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[12]
            , (android.support.v7.widget.AppCompatTextView) bindings[11]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root's layout marker tag is cleared before setRootTag stores this binding against
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag set, so the first executeBindings call has something to consume.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value during construction, so afterwards the
                // field only ever holds 1 or 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or from any later invalidateAll, until the next
            // executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id and value are accepted without being stored, and the result is always true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 was given to the parent, so there are no observed fields whose
        // changes would matter here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the lock that invalidateAll also uses makes the read and the clear one step:
            // a concurrent invalidation is either consumed here or left pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

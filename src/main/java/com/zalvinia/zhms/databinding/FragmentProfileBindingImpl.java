/*
 * Supplies the concrete binding for the profile fragment layout. The static block builds a table
 * from 37 view ids to slots 1 to 37. The public constructor has mapBindings walk the root and
 * store each matching view at its slot, with the root at slot 0. The private constructor casts
 * each slot to its field's type and passes it up. The root is a NestedScrollView with no id in the
 * table, and it is kept in a private field. The dirty flags only track whether a rebind is
 * pending.
 */
package com.zalvinia.zhms.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zalvinia.zhms.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts carry bindings of their own, so the mapping relies on the id table
        // alone.
        sIncludes = null;
        // A view whose id is absent from this table is given no slot and so gets no field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_container, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.gender, 4);
        sViewsWithIds.put(R.id.vip, 5);
        sViewsWithIds.put(R.id.user_info, 6);
        sViewsWithIds.put(R.id.arrow, 7);
        sViewsWithIds.put(R.id.btn_login, 8);
        sViewsWithIds.put(R.id.btn_edit_profile, 9);
        sViewsWithIds.put(R.id.card_img, 10);
        sViewsWithIds.put(R.id.card_title, 11);
        sViewsWithIds.put(R.id.card_hint, 12);
        sViewsWithIds.put(R.id.btn_learn_more, 13);
        sViewsWithIds.put(R.id.verify_container, 14);
        sViewsWithIds.put(R.id.arrow_verify, 15);
        sViewsWithIds.put(R.id.second_container, 16);
        sViewsWithIds.put(R.id.second_title, 17);
        sViewsWithIds.put(R.id.learned_course_container, 18);
        sViewsWithIds.put(R.id.arrow1, 19);
        sViewsWithIds.put(R.id.learned_course_count, 20);
        sViewsWithIds.put(R.id.test_history_container, 21);
        sViewsWithIds.put(R.id.arrow2, 22);
        sViewsWithIds.put(R.id.test_history_count, 23);
        sViewsWithIds.put(R.id.third_container, 24);
        sViewsWithIds.put(R.id.third_title, 25);
        sViewsWithIds.put(R.id.course_container, 26);
        sViewsWithIds.put(R.id.arrow3, 27);
        sViewsWithIds.put(R.id.course_count, 28);
        sViewsWithIds.put(R.id.test_container, 29);
        sViewsWithIds.put(R.id.arrow4, 30);
        sViewsWithIds.put(R.id.test_count, 31);
        sViewsWithIds.put(R.id.advice_container, 32);
        sViewsWithIds.put(R.id.arrow5, 33);
        sViewsWithIds.put(R.id.advice_count, 34);
        sViewsWithIds.put(R.id.download_container, 35);
        sViewsWithIds.put(R.id.arrow6, 36);
        sViewsWithIds.put(R.id.setting_container, 37);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;

    public FragmentProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 38 slots: index 0 for the root and 1 to 37 for the table entries. A new
        // id needs this count raised, or its slot falls out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order. adviceContainer comes first
     * and takes bindings[32], the slot given to R.id.advice_container. A wrong index still
     * compiles when the types match, for example with two arrow image views, and would bind the
     * wrong view.
     */
    private FragmentProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[32]
            , (android.support.v7.widget.AppCompatTextView) bindings[34]
            , (android.support.v7.widget.AppCompatImageView) bindings[7]
            , (android.support.v7.widget.AppCompatImageView) bindings[19]
            , (android.support.v7.widget.AppCompatImageView) bindings[22]
            , (android.support.v7.widget.AppCompatImageView) bindings[27]
            , (android.support.v7.widget.AppCompatImageView) bindings[30]
            , (android.support.v7.widget.AppCompatImageView) bindings[33]
            , (android.support.v7.widget.AppCompatImageView) bindings[36]
            , (android.support.v7.widget.AppCompatImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.view.View) bindings[9]
            , (com.zalvinia.core.widget.FeedbackWithDrawableTextView) bindings[13]
            , (com.zalvinia.core.widget.FeedbackWithDrawableTextView) bindings[8]
            , (android.support.v7.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[10]
            , (android.support.v7.widget.AppCompatTextView) bindings[11]
            , (android.support.constraint.ConstraintLayout) bindings[26]
            , (android.support.v7.widget.AppCompatTextView) bindings[28]
            , (android.support.constraint.ConstraintLayout) bindings[35]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[18]
            , (android.support.v7.widget.AppCompatTextView) bindings[20]
            , (android.support.constraint.ConstraintLayout) bindings[16]
            , (android.support.v7.widget.AppCompatTextView) bindings[17]
            , (android.support.constraint.ConstraintLayout) bindings[37]
            , (android.support.constraint.ConstraintLayout) bindings[29]
            , (android.support.v7.widget.AppCompatTextView) bindings[31]
            , (android.support.constraint.ConstraintLayout) bindings[21]
            , (android.support.v7.widget.AppCompatTextView) bindings[23]
            , (android.support.constraint.ConstraintLayout) bindings[24]
            , (android.support.v7.widget.AppCompatTextView) bindings[25]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared once mapping has read it, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole layout dirty. The field starts with all bits set, so a
                // binding is pending even before this call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing, since no variable field exists on
        // this binding.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped under the lock, so a concurrent invalidateAll sets a fresh flag
        // rather than being cleared by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

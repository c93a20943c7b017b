/*
 * Concrete binding for fragment_capability_radar. It finds each view that has an id, hands the
 * views to the abstract parent's constructor, and keeps one dirty-flag word for the rebind cycle.
 * A static table maps each view id to a slot in an array that mapBindings fills while walking the
 * inflated tree, and slot 0 holds the root ConstraintLayout. The public constructor builds that
 * array, and the private one casts each slot into the parent's fields. No variables or observed
 * fields are kept, so executeBindings only clears the flags.
 */
package com.zalvinia.zhms.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zalvinia.zhms.R;

public class FragmentCapabilityRadarBindingImpl extends FragmentCapabilityRadarBinding  {

    /**
     * No included layouts need resolving, so null is passed to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slot indices into the array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 43 without gaps, leaving slot 0 for the root. For example, the view
        // with id radar_view lands in bindings[1] and is later cast to CapabilityRadarView for the
        // radarView field.
        sViewsWithIds.put(R.id.radar_view, 1);
        sViewsWithIds.put(R.id.rect_container, 2);
        sViewsWithIds.put(R.id.test_container, 3);
        sViewsWithIds.put(R.id.study_container, 4);
        sViewsWithIds.put(R.id.score_container, 5);
        sViewsWithIds.put(R.id.study_container_title, 6);
        sViewsWithIds.put(R.id.ic_study_clock, 7);
        sViewsWithIds.put(R.id.study_time, 8);
        sViewsWithIds.put(R.id.study_percent, 9);
        sViewsWithIds.put(R.id.test_container_title, 10);
        sViewsWithIds.put(R.id.ic_test_page, 11);
        sViewsWithIds.put(R.id.test_num, 12);
        sViewsWithIds.put(R.id.test_percent, 13);
        sViewsWithIds.put(R.id.score_container_title, 14);
        sViewsWithIds.put(R.id.ic_score, 15);
        sViewsWithIds.put(R.id.score_num, 16);
        sViewsWithIds.put(R.id.score_percent, 17);
        sViewsWithIds.put(R.id.solider, 18);
        // Each numbered group (circle, title, score, study time, test number) takes five
        // consecutive slots, such as 19 to 23 for the first group; a new id needs the next free
        // slot, 44, and a matching rise of the array size passed to mapBindings.
        sViewsWithIds.put(R.id.circle1, 19);
        sViewsWithIds.put(R.id.first_item_title, 20);
        sViewsWithIds.put(R.id.first_item_score, 21);
        sViewsWithIds.put(R.id.study_time_1, 22);
        sViewsWithIds.put(R.id.test_num_1, 23);
        sViewsWithIds.put(R.id.circle2, 24);
        sViewsWithIds.put(R.id.second_item_title, 25);
        sViewsWithIds.put(R.id.second_item_score, 26);
        sViewsWithIds.put(R.id.study_time_2, 27);
        sViewsWithIds.put(R.id.test_num_2, 28);
        sViewsWithIds.put(R.id.circle3, 29);
        sViewsWithIds.put(R.id.third_item_title, 30);
        sViewsWithIds.put(R.id.third_item_score, 31);
        sViewsWithIds.put(R.id.study_time_3, 32);
        sViewsWithIds.put(R.id.test_num_3, 33);
        sViewsWithIds.put(R.id.circle4, 34);
        sViewsWithIds.put(R.id.fourth_item_title, 35);
        sViewsWithIds.put(R.id.fourth_item_score, 36);
        sViewsWithIds.put(R.id.study_time_4, 37);
        sViewsWithIds.put(R.id.test_num_4, 38);
        sViewsWithIds.put(R.id.circle5, 39);
        sViewsWithIds.put(R.id.fifth_item_title, 40);
        sViewsWithIds.put(R.id.fifth_item_score, 41);
        sViewsWithIds.put(R.id.study_time_5, 42);
        sViewsWithIds.put(R.id.test_num_5, 43);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending before anything else runs;
     * invalidateAll in the constructor then narrows it to bit 0, which is still nonzero.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCapabilityRadarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 44 is one more than the highest slot, 43, so every slot in sViewsWithIds
        // plus the root at index 0 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentCapabilityRadarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast into the parent's parameters in its alphabetical order, not in slot
        // order. The first argument is bindings[19] (circle1) and the sixth is bindings[41]
        // (fifthItemScore). A slot holding a view of another class would fail here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[39]
            , (android.support.v7.widget.AppCompatTextView) bindings[41]
            , (android.support.v7.widget.AppCompatTextView) bindings[40]
            , (android.support.v7.widget.AppCompatTextView) bindings[21]
            , (android.support.v7.widget.AppCompatTextView) bindings[20]
            , (android.support.v7.widget.AppCompatTextView) bindings[36]
            , (android.support.v7.widget.AppCompatTextView) bindings[35]
            , (android.support.v7.widget.AppCompatImageView) bindings[15]
            , (android.support.v7.widget.AppCompatImageView) bindings[7]
            , (android.support.v7.widget.AppCompatImageView) bindings[11]
            , (com.zalvinia.zhms.ui.custom.capability.CapabilityRadarView) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[14]
            , (android.support.v7.widget.AppCompatTextView) bindings[16]
            , (android.support.v7.widget.AppCompatTextView) bindings[17]
            , (android.support.v7.widget.AppCompatTextView) bindings[26]
            , (android.support.v7.widget.AppCompatTextView) bindings[25]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[8]
            , (android.support.v7.widget.AppCompatTextView) bindings[22]
            , (android.support.v7.widget.AppCompatTextView) bindings[27]
            , (android.support.v7.widget.AppCompatTextView) bindings[32]
            , (android.support.v7.widget.AppCompatTextView) bindings[37]
            , (android.support.v7.widget.AppCompatTextView) bindings[42]
            , (android.view.View) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[10]
            , (android.support.v7.widget.AppCompatTextView) bindings[12]
            , (android.support.v7.widget.AppCompatTextView) bindings[23]
            , (android.support.v7.widget.AppCompatTextView) bindings[28]
            , (android.support.v7.widget.AppCompatTextView) bindings[33]
            , (android.support.v7.widget.AppCompatTextView) bindings[38]
            , (android.support.v7.widget.AppCompatTextView) bindings[43]
            , (android.support.v7.widget.AppCompatTextView) bindings[13]
            , (android.support.v7.widget.AppCompatTextView) bindings[31]
            , (android.support.v7.widget.AppCompatTextView) bindings[30]
            );
        // Slot 0 is the root, kept privately because the parent has no field for it; its tag is
        // cleared before setRootTag stores this binding on root, so a later bind on the same view
        // can find it.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks the bindings dirty and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag write is guarded by this object's monitor because invalidation and
        // executeBindings may run on different threads; requestRebind is called after the lock is
        // released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means work is pending; reading under the same lock makes the latest
        // write visible.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id; the method still reports true for every id it
        // receives.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the parent was given 0 local fields, so no observed field exists to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {

        // There is nothing to write into the views, so a rebind only resets the flags to 0, which
        // makes hasPendingBindings return false.
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }
}

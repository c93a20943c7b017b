/*
 * Concrete binding for fragment_consult_main. A static table assigns four view ids to slots 1 to
 * 4, and mapBindings fills a five-element array from the inflated tree, with the root
 * ConstraintLayout in slot 0. The private constructor casts each slot into the parent's fields,
 * tags the root with this binding and marks it dirty. The dirty flags are read and written only
 * under this object's lock, and executeBindings just clears them.
 */
package com.zalvinia.zhms.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zalvinia.zhms.R;

public class FragmentConsultMainBindingImpl extends FragmentConsultMainBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order in this table, so tab_layout goes to bindings[1] and retry
        // to bindings[4]; a new id needs slot 5 and a larger array below.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.hint, 3);
        sViewsWithIds.put(R.id.retry, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * All bits set at first, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentConsultMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the highest slot, 4, plus one for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentConsultMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so hint is bindings[3] and tabLayout is
        // bindings[1]; a slot holding another view class throws ClassCastException at this cast.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[2]
            );
        // The root has its tag cleared and is then tagged with this binding by setRootTag, letting
        // a later bind on the same view return it.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Leaves mDirtyFlags at 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }
}

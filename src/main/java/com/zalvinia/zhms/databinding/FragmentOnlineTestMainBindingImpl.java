/*
 * Binds the online-test main layout's views to typed fields held by its parent binding class. The
 * public constructor has mapBindings walk the root view and fill a slot array using the id-to-slot
 * table built in the static block. The private constructor then passes those slots to the parent
 * constructor, which stores them in its fields. The layout binds no variables or observed fields,
 * so the dirty-flag methods only mark the binding as pending after invalidation and clear that
 * mark when bindings execute.
 */
package com.zalvinia.zhms.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zalvinia.zhms.R;

public class FragmentOnlineTestMainBindingImpl extends FragmentOnlineTestMainBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts need bindings of their own, so only the id table steers
        // the mapping.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collapsing, 1);
        sViewsWithIds.put(R.id.card_container, 2);
        sViewsWithIds.put(R.id.card_title, 3);
        sViewsWithIds.put(R.id.card_background, 4);
        sViewsWithIds.put(R.id.card_hint, 5);
        sViewsWithIds.put(R.id.btn_start_test, 6);
        sViewsWithIds.put(R.id.type_title, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.btn_capability_radar, 9);
    }

    public FragmentOnlineTestMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the root plus the nine ids above. It must grow when an id is added, or that
        // view's slot index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOnlineTestMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so
        // bindings[9] comes first. Slot 0 is the root, and it is passed as refresh. The 0 is the
        // count of observed local fields.
        super(bindingComponent, root, 0
            , (com.zalvinia.core.widget.FeedbackTextView) bindings[9]
            , (com.zalvinia.core.widget.FeedbackTextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.support.v7.widget.CardView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            );
        this.refresh.setTag(null);
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so an invalidateAll that arrives during
        // this pass sets the flag again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the collected-course screen's views to typed fields and keeps an included toolbar
 * binding in step with this one. The public constructor has mapBindings walk the view tree into a
 * four-slot array: the root, the toolbar include, the refresh layout and the recycler view. The
 * private constructor then casts each slot into a superclass field. The long mask mDirtyFlags,
 * guarded by this object's monitor, records pending work: invalidateAll and onChangeToolBar set
 * it, executeBindings clears it, and hasPendingBindings reads it. A binding pass here only runs
 * the toolbar's own bindings.
 */
package com.zalvinia.zhms.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvinia.zhms.BR;
import com.zalvinia.zhms.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityCollectedCourseBindingImpl extends ActivityCollectedCourseBinding {

    /**
     * Describes the single include: under slot 0, the root, sits a layout_tool_bar include whose
     * binding is stored in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots, so mapBindings puts the refresh layout in slot 2 and the
     * recycler view in slot 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 4 must equal the count passed to mapBindings, one slot per mapped view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_tool_bar"},
            new int[] {1},
            new int[] {R.layout.layout_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    /**
     * Root ConstraintLayout from slot 0; the shown code uses it only to clear its tag.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityCollectedCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array inside the this(...) argument, because no statement can run
        // before a delegating constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCollectedCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the toolbar binding, which
        // onFieldChange receives as id 0. Slots are read out of index order (3, 2, 1) because the
        // superclass takes recyclerView, refresh and toolBar in that order.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (LayoutToolBarBinding) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapping read; setRootTag then
        // attaches this binding to the root view so later lookups on that view find this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, so the mask ends
        // at 0x2 and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR: earlier bits are dropped and only flag 1 remains.
                // The toolbar is invalidated afterwards, outside the lock.
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask is enough to answer true; the toolbar's state is consulted only when
            // this mask is zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included toolbar uses the same lifecycle as this binding.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding counted in the constructor; any other id
                // falls through to false.
                return onChangeToolBar((LayoutToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(LayoutToolBarBinding ToolBar, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0. For example, a mask of 0x2 becomes 0x3
        // and true is returned; any other field id returns false and leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under one lock means a flag set by another thread after the
            // reset stays in place for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings are executed here, inside this binding's pass.
        executeBindingsOn(toolBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for the learned-course layout, which includes the toolbar layout. mapBindings
 * fills four slots: 0 for the root ConstraintLayout, 1 for the included toolbar binding, and 2 and
 * 3 for the refresh layout and the list. The toolbar binding is watched as local field 0.
 * Invalidation, pending checks, lifecycle owner and binding passes are all passed on to it, so the
 * toolbar stays in step with this binding.
 */
package com.zalvinia.zhms.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvinia.zhms.R;

public class ActivityLearnedCourseBindingImpl extends ActivityLearnedCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 is the slot count. setIncludes on slot 0 says the root holds one include, named
        // layout_tool_bar, whose binding goes to slot 1 and is built from
        // R.layout.layout_tool_bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_tool_bar"},
            new int[] {1},
            new int[] {R.layout.layout_tool_bar});
        // Slots 2 and 3 follow the include's slot 1, so the three slots do not collide.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public ActivityLearnedCourseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLearnedCourseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed field, which is the toolbar binding handled in
        // onFieldChange as id 0.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.zalvinia.zhms.databinding.LayoutToolBarBinding) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind of this binding, and 0x1 is kept for "toolbar changed".
                // The toolbar is invalidated too, so a full refresh reaches its views.
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the toolbar still has a pass to run.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the toolbar as well, because the nested binding does not get it
        // otherwise.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, and any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.zalvinia.zhms.databinding.LayoutToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.zalvinia.zhms.databinding.LayoutToolBarBinding ToolBar, int fieldId) {
        switch (fieldId) {
            // the whole included binding changed
            case 0: {
                synchronized(this) {
                        // fieldId 0 means the whole toolbar binding changed. Setting 0x1 records
                        // that, and returning true tells the caller a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock. executeBindingsOn then runs the toolbar's
        // pending bindings within this same pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
}

/*
 * Concrete binding for the classify-category layout. A static table puts the included tool bar at
 * slot 1 and the refresh and recycler views at slots 2 and 3, and mapBindings fills a four-slot
 * array from the root. The private constructor hands those slots to the parent by position. One
 * dirty-flag word holds pending work: invalidateAll and tool bar changes set bits, and
 * executeBindings clears them and then rebinds the tool bar.
 */
package com.zalvinia.zhms.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zalvinia.zhms.BR;

public class ActivityCourseClassifyCategoryBindingImpl extends ActivityCourseClassifyCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root ConstraintLayout, 1 is the tool bar include declared
        // under root index 0, and 2 and 3 come from the view-id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_tool_bar"},
            new int[] {1},
            new int[] {com.zalvinia.zhms.R.layout.layout_tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvinia.zhms.R.id.refresh, 2);
        sViewsWithIds.put(com.zalvinia.zhms.R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityCourseClassifyCategoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and stores each view at its slot index, so the
        // private constructor can cast by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCourseClassifyCategoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the local field count, matching the single observable slot, id 0, that
        // onFieldChange routes to the tool bar.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.zalvinia.zhms.databinding.LayoutToolBarBinding) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the root's tag drops the layout's marker once the view is captured; setRootTag
        // then stores this binding on root for later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the "null" flag in the mapping below. Assigning it, rather than OR-ing
                // it, drops any earlier bits.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind also reaches the tool bar's
        // views.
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
        // Pending work exists if either this binding's flags or the tool bar's own state is dirty.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.zalvinia.zhms.databinding.LayoutToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.zalvinia.zhms.databinding.LayoutToolBarBinding ToolBar, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1; any other field id returns false and
        // leaves the flags untouched.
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
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as handled.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}

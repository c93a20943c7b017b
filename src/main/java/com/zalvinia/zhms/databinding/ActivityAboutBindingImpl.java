/*
 * Concrete binding for activity_about. The constructor has mapBindings walk the view tree into a
 * three-slot array, passes the slots to the superclass, moves the root's tag over to this binding
 * and marks everything dirty. The layout binds no expressions of its own, so its dirty flags only
 * decide whether a rebind is pending, and executeBindings clears them and runs the tool bar's
 * bindings. Invalidation, the pending check and the lifecycle owner are passed on to the tool bar
 * as well.
 */
package com.zalvinia.zhms.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvinia.zhms.BR;
import com.zalvinia.zhms.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the tool bar include and 2 the version label. 3 slots in all,
        // matching mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include under root slot 0 is layout_tool_bar at slot 1, so mapBindings puts a tool
        // bar binding in that slot rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_tool_bar"},
            new int[] {1},
            new int[] {R.layout.layout_tool_bar});
        sViewsWithIds = new SparseIntArray();
        // Only views with an id listed here get a slot, and each slot number must stay below the
        // count given to mapBindings.
        sViewsWithIds.put(R.id.version, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the tool bar at field id 0. Arguments follow the superclass
        // parameter order, not the slot order.
        super(bindingComponent, root, 1
            , (LayoutToolBarBinding) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is only read by mapBindings; clearing it and then storing this
        // binding on the root lets a later bind of the same root find this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Every flag starts set, so the first pass runs in full.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the flag for the layout as a whole; flag 0 (0x1) is set only by
                // onChangeToolBar.
                mDirtyFlags = 0x2L;
        }
        // The tool bar is invalidated too, since its bindings run inside this binding's
        // executeBindings.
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
        // A pending change in the tool bar counts as pending here, even when this binding's own
        // flags are clear.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The tool bar gets the same owner, so anything it observes follows the same lifecycle as
        // this screen.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field id 0 is the tool bar, the single local field the constructor counts.
            case 0 :
                return onChangeToolBar((LayoutToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(LayoutToolBarBinding ToolBar, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 and returns true; any other field id
        // returns false and schedules no rebind.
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
            // Nothing in this layout is bound, so only the tool bar is executed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the tool bar's pending bindings now, inside this pass, rather
        // than in a later frame.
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

/*
 * Concrete binding for the course search layout. A static table assigns the history include to
 * slot 1, the trend include to slot 2, and six id views to slots 3 to 8. mapBindings fills a
 * nine-slot array, and the private constructor casts it into the parent's fields. A dirty-flag
 * word has one bit per include and one catch-all bit. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then on both included
 * bindings, history first.
 */
package com.zalvinia.zhms.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zalvinia.zhms.BR;

public class ActivityCourseSearchBindingImpl extends ActivityCourseSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the root ConstraintLayout, and both includes are declared
        // under root index 0, at slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_course_search_history", "layout_course_search_trend"},
            new int[] {1, 2},
            new int[] {com.zalvinia.zhms.R.layout.layout_course_search_history, com.zalvinia.zhms.R.layout.layout_course_search_trend});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvinia.zhms.R.id.search_container, 3);
        sViewsWithIds.put(com.zalvinia.zhms.R.id.search, 4);
        sViewsWithIds.put(com.zalvinia.zhms.R.id.cancel, 5);
        sViewsWithIds.put(com.zalvinia.zhms.R.id.diver, 6);
        sViewsWithIds.put(com.zalvinia.zhms.R.id.space, 7);
        sViewsWithIds.put(com.zalvinia.zhms.R.id.loading, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityCourseSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root once and places each view or include binding at its slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCourseSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observable slots handled in onFieldChange: 0
        // for history and 1 for trend.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.zalvinia.zhms.databinding.LayoutCourseSearchHistoryBinding) bindings[1]
            , (com.zalvinia.zhms.databinding.LayoutCourseSearchTrendBinding) bindings[2]
            , (com.zalvinia.core.widget.testloading.TestLoadingNews) bindings[8]
            , (android.support.v7.widget.AppCompatEditText) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.widget.Space) bindings[7]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root's marker tag is removed after capture, and setRootTag stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the "null" flag in the mapping; assigning it discards the two include
                // bits.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated so that a full rebind reaches every nested view.
        layoutHistory.invalidateAll();
        layoutTrend.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This returns true as soon as either this binding or one of the includes is dirty,
        // checking history before trend.
        if (layoutHistory.hasPendingBindings()) {
            return true;
        }
        if (layoutTrend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHistory.setLifecycleOwner(lifecycleOwner);
        layoutTrend.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number chooses the include: 0 marks history and 1 marks trend, and any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHistory((com.zalvinia.zhms.databinding.LayoutCourseSearchHistoryBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTrend((com.zalvinia.zhms.databinding.LayoutCourseSearchTrendBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHistory(com.zalvinia.zhms.databinding.LayoutCourseSearchHistoryBinding LayoutHistory, int fieldId) {
        // Only BR._all sets bit 0x1 for history; other field ids leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTrend(com.zalvinia.zhms.databinding.LayoutCourseSearchTrendBinding LayoutTrend, int fieldId) {
        // Only BR._all sets bit 0x2 for trend; other field ids leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared inside the lock, so changes made during this pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The includes are rebound in a fixed order, history and then trend.
        executeBindingsOn(layoutHistory);
        executeBindingsOn(layoutTrend);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any variableId returns true.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHistory
        flag 1 (0x2L): layoutTrend
        flag 2 (0x4L): null
    flag mapping end*/
}

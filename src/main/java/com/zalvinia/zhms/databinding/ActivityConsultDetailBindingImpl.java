/*
 * Implements the consult-detail binding by mapping thirteen views into an array and passing them
 * to the superclass constructor in its field order. Slot 0 is the root ConstraintLayout, slot 1
 * the included toolbar-with-operate binding, and slots 2 to 12 the views listed by id in
 * sViewsWithIds. A lock-guarded long mask, mDirtyFlags, records pending work. Apart from that,
 * every invalidation, lifecycle owner and binding pass is passed on to the toolbar binding, which
 * is the only observed field.
 */
package com.zalvinia.zhms.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvinia.core.widget.FeedbackTextView;
import com.zalvinia.core.widget.FeedbackWithDrawableTextView;
import com.zalvinia.zhms.BR;
import com.zalvinia.zhms.R;

public class ActivityConsultDetailBindingImpl extends ActivityConsultDetailBinding {

    /**
     * Declares one include: a layout_tool_bar_with_operate under the root (slot 0), whose binding
     * is stored in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns each id-bearing view a fixed slot from 2 (scroll_view) to 12 (pdf_name); the
     * constructor reads the array by these numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the root, one include, and eleven id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_tool_bar_with_operate"},
            new int[] {1},
            new int[] {R.layout.layout_tool_bar_with_operate});
        sViewsWithIds = new SparseIntArray();
        // Adding a view means adding its id here with the next free slot and raising both counts
        // of 13 to match.
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.publish, 4);
        sViewsWithIds.put(R.id.publish_time, 5);
        sViewsWithIds.put(R.id.btn_collect, 6);
        sViewsWithIds.put(R.id.btn_collected, 7);
        sViewsWithIds.put(R.id.expire_time, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.pdf_container, 10);
        sViewsWithIds.put(R.id.ic_pdf, 11);
        sViewsWithIds.put(R.id.pdf_name, 12);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityConsultDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run as an argument expression, because nothing can run before the
        // delegated constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityConsultDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the superclass parameters. For example, btnCollect
        // comes from slot 6 and btnCollected from 7, content from 9 but expireTime from 8, and
        // scrollView from 2. Each cast holds only if the view at that id has that type.
        super(bindingComponent, root, 1
            , (FeedbackWithDrawableTextView) bindings[6]
            , (FeedbackTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (View) bindings[11]
            , (ConstraintLayout) bindings[10]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (NestedScrollView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (LayoutToolBarWithOperateBinding) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The mapping marker on the root is removed; setRootTag then stores this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value left by the field initializer with 0x2 and queues the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so a pending toolbar flag is dropped; the toolbar
                // then invalidates itself outside the lock.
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
        // Asked only when this mask is zero; the binding counts as pending if either this mask or
        // the toolbar reports work.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included toolbar on the same lifecycle owner as this binding.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the toolbar binding, the single observed field; other ids fall through
                // to false.
                return onChangeToolBar((LayoutToolBarWithOperateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(LayoutToolBarWithOperateBinding ToolBar, int fieldId) {
        // A BR._all change sets flag 0 and returns true; for instance 0x2 becomes 0x3. Changes to
        // a single field return false and leave the mask alone.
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
            // Reading and clearing happen under one lock, so any flag set after the reset is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's bindings run as part of this pass.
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

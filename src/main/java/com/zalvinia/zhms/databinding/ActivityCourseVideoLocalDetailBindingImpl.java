/*
 * Concrete binding for the local course video detail layout. mapBindings walks the root once and
 * places views into a 14-slot array by the id-to-slot table, with slot 0 holding the root
 * ConstraintLayout. The private constructor casts each slot into the matching parent field.
 * Nothing is observed and no variable ids are matched, so the dirty flag only marks that a full
 * pass was requested. executeBindings resets the flag and changes no view.
 */
package com.zalvinia.zhms.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvinia.zhms.R;

public class ActivityCourseVideoLocalDetailBindingImpl extends ActivityCourseVideoLocalDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no layouts are included, so every slot comes from this tree.
        sIncludes = null;
        // Slots 1 to 13 are contiguous, and slot 0 is kept for the root. A new view with an id
        // needs an entry here, a higher count below and a cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_player, 1);
        sViewsWithIds.put(R.id.video_title, 2);
        sViewsWithIds.put(R.id.difficult, 3);
        sViewsWithIds.put(R.id.star_one, 4);
        sViewsWithIds.put(R.id.star_two, 5);
        sViewsWithIds.put(R.id.star_three, 6);
        sViewsWithIds.put(R.id.star_four, 7);
        sViewsWithIds.put(R.id.star_five, 8);
        sViewsWithIds.put(R.id.mentor, 9);
        sViewsWithIds.put(R.id.date, 10);
        sViewsWithIds.put(R.id.retro, 11);
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.feed_back, 13);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public ActivityCourseVideoLocalDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 equals the root plus 13 views with ids, and must be at least the largest slot in
        // sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCourseVideoLocalDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. Each cast reads the slot mapped to its id; for example,
        // content uses bindings[12] because R.id.content maps to 12. The argument order follows
        // the parent constructor, not the slots.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[12]
            , (android.support.v7.widget.AppCompatTextView) bindings[10]
            , (com.zalvinia.core.widget.CustomGSYVideoPlayer) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (com.zalvinia.core.widget.FeedbackImageView) bindings[13]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Drops the layout's tag from the root. setRootTag then stores this binding there, so
        // lookups by root view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means a full rebind. requestRebind only schedules the
                // pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass has not run yet. The check holds the same lock as the
            // writers.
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
        // No observed fields exist, so every change notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock lets invalidations that arrive mid-pass survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for the course video detail layout. A static table maps each view id to a slot
 * number. The public constructor has mapBindings walk the root view and fill a 20-slot array, with
 * slot 0 holding the root ConstraintLayout and slots 1 to 19 the views with ids. The private
 * constructor then casts those slots into the parent's fields. No variable ids are matched and no
 * fields are observed, so the dirty flags only record that a full pass was requested.
 * executeBindings clears them without touching any view.
 */
package com.zalvinia.zhms.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvinia.zhms.R;

public class ActivityCourseVideoDetailBindingImpl extends ActivityCourseVideoDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout pulls in no included layouts, so mapBindings fills every slot
        // from a view in this tree.
        sIncludes = null;
        // Slots run from 1 to 19 with no gaps, and 0 stays reserved for the root. Adding a view
        // with an id means a new entry here, a larger count in mapBindings and a new cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_player, 1);
        sViewsWithIds.put(R.id.video_title, 2);
        sViewsWithIds.put(R.id.btn_collect, 3);
        sViewsWithIds.put(R.id.btn_collected, 4);
        sViewsWithIds.put(R.id.difficult, 5);
        sViewsWithIds.put(R.id.star_one, 6);
        sViewsWithIds.put(R.id.star_two, 7);
        sViewsWithIds.put(R.id.star_three, 8);
        sViewsWithIds.put(R.id.star_four, 9);
        sViewsWithIds.put(R.id.star_five, 10);
        sViewsWithIds.put(R.id.mentor, 11);
        sViewsWithIds.put(R.id.date, 12);
        sViewsWithIds.put(R.id.retro, 13);
        sViewsWithIds.put(R.id.content, 14);
        sViewsWithIds.put(R.id.warn, 15);
        sViewsWithIds.put(R.id.ic_warn, 16);
        sViewsWithIds.put(R.id.title_related_video, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
        sViewsWithIds.put(R.id.feed_back, 19);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public ActivityCourseVideoDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: the root plus 19 views with ids. It must be at least the highest
        // slot used in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCourseVideoDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Each cast reads the slot mapped to its
        // id; for example, btnCollect uses bindings[3] because R.id.btn_collect maps to 3. The
        // casts follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.zalvinia.core.widget.FeedbackWithDrawableTextView) bindings[3]
            , (com.zalvinia.core.widget.FeedbackTextView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[14]
            , (android.support.v7.widget.AppCompatTextView) bindings[12]
            , (com.zalvinia.core.widget.CustomGSYVideoPlayer) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (com.zalvinia.core.widget.FeedbackImageView) bindings[19]
            , (android.view.View) bindings[16]
            , (android.support.v7.widget.AppCompatTextView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[18]
            , (android.support.v7.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[17]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[15]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag the layout placed on the root. setRootTag then stores this binding on the
        // root, so later lookups on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag and stands for a full rebind. requestRebind schedules
                // executeBindings instead of running it immediately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a pass is still pending. The flag is read under the same lock
            // that writes it.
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
        // No fields are observed here, so every change notice is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so an invalidation that arrives during a
        // pass sets a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

/*
 * Gives typed access to the learned-course screen: a RecyclerView, a SmartRefreshLayout around it,
 * and the included toolbar exposed as its own LayoutToolBarBinding. The static inflate overloads
 * build the tree from R.layout.activity_learned_course through DataBindingUtil, and the bind
 * overloads wrap an existing one. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalvinia.zhms.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.zhms.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityLearnedCourseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refresh;

    /**
     * A nested binding rather than a view, so the toolbar's own views are reached through toolBar
     * and not directly from this class.
     */
    @NonNull
    public final LayoutToolBarBinding toolBar;

    /**
     * Parameters are in alphabetical field order, and a subclass must match it.
     */
    protected ActivityLearnedCourseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView,
                                           SmartRefreshLayout refresh, LayoutToolBarBinding toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.toolBar = toolBar;
        // Links the toolbar binding to this one as its container. Rebind requests from the toolbar
        // are then routed through this binding, so both are updated in the same pass.
        setContainedBinding(this.toolBar);
    }

    @NonNull
    public static ActivityLearnedCourseBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLearnedCourseBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast works because DataBindingUtil selects the binding class from this layout id.
        return (ActivityLearnedCourseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_learned_course, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLearnedCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLearnedCourseBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable DataBindingComponent bindingComponent) {
        // The tree is created without a parent and stays detached until the caller adds its root.
        return (ActivityLearnedCourseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_learned_course, null, false, bindingComponent);
    }

    public static ActivityLearnedCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLearnedCourseBinding bind(@NonNull View view,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // The view must come from R.layout.activity_learned_course, because that id decides the
        // binding type that is cast.
        return (ActivityLearnedCourseBinding)bind(bindingComponent, view, R.layout.activity_learned_course);
    }
}

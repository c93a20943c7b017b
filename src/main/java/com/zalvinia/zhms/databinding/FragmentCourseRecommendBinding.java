/*
 * Exposes the four views of the fragment_course_recommend layout and provides static factories
 * that either inflate that layout or bind a view already inflated from it. Each overload without a
 * component uses DataBindingUtil.getDefaultComponent and passes the call on to the overload that
 * does the work. Both working paths cast the result to this class, which holds only when the
 * layout id matches.
 */
package com.zalvinia.zhms.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.zhms.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View references for the fragment_course_recommend layout: the search entry (shared with the
 * search screen in the transition), and the refresh container with the course list. The layout
 * declares no variables.
 */
public abstract class FragmentCourseRecommendBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refresh;
    /**
     * The four parameters all have different types, so passing any two of them in swapped order
     * fails to compile instead of binding the wrong view.
     */
    @NonNull
    public final AppCompatTextView search;
    @NonNull
    public final ConstraintLayout searchContainer;
    /**
     * Views are passed by position in alphabetical field order, which is not the slot order.
     */
    protected FragmentCourseRecommendBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout refresh, AppCompatTextView search,
        ConstraintLayout searchContainer) {
        // localFieldCount goes to ViewDataBinding, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.search = search;
        this.searchContainer = searchContainer;
    }
    @NonNull
    public static FragmentCourseRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the current default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCourseRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and builds the matching binding.
        return (FragmentCourseRecommendBinding)android.databinding.DataBindingUtil.<FragmentCourseRecommendBinding>inflate(inflater, R.layout.fragment_course_recommend, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCourseRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCourseRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // Inflates with a null parent and false, so the views are returned detached.
        return (FragmentCourseRecommendBinding)android.databinding.DataBindingUtil.<FragmentCourseRecommendBinding>inflate(inflater, R.layout.fragment_course_recommend, null, false, component);
    }
    public static FragmentCourseRecommendBinding bind(@NonNull View view) {
        // Binds with the default component and builds no new views.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a fragment_course_recommend inflation for the cast to hold.
     */
    public static FragmentCourseRecommendBinding bind(@NonNull View view,
        @Nullable android.databinding.DataBindingComponent component) {
        return (FragmentCourseRecommendBinding)bind(component, view, com.zalvinia.zhms.R.layout.fragment_course_recommend);
    }
}

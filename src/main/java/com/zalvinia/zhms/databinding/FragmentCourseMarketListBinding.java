/*
 * Exposes the two views of the fragment_course_market_list layout and provides static factories
 * that either inflate that layout or bind a view already inflated from it. Each overload that
 * takes no component fills it in from DataBindingUtil.getDefaultComponent and passes the call on.
 * The two-argument inflate always passes a null parent and false, so its views are not attached.
 */
package com.zalvinia.zhms.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.zhms.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View references for the fragment_course_market_list layout: a refresh container and the course
 * list it wraps. The layout declares no variables.
 */
public abstract class FragmentCourseMarketListBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refresh;
    /**
     * Stores both views as given. The subclass passes bindings[2] for the list and bindings[1] for
     * the refresh container, matching their mapped slots.
     */
    protected FragmentCourseMarketListBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refresh = refresh;
    }
    @NonNull
    public static FragmentCourseMarketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component was set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCourseMarketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // DataBindingUtil inflates the layout and builds its binding, and the cast holds because
        // this layout id produces this binding type.
        return (FragmentCourseMarketListBinding)android.databinding.DataBindingUtil.<FragmentCourseMarketListBinding>inflate(inflater, R.layout.fragment_course_market_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCourseMarketListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCourseMarketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // With a null parent, the root's layout params are not resolved against a parent and the
        // views stay detached.
        return (FragmentCourseMarketListBinding)android.databinding.DataBindingUtil.<FragmentCourseMarketListBinding>inflate(inflater, R.layout.fragment_course_market_list, null, false, component);
    }
    public static FragmentCourseMarketListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a fragment_course_market_list inflation for the cast to hold.
     */
    public static FragmentCourseMarketListBinding bind(@NonNull View view,
        @Nullable android.databinding.DataBindingComponent component) {
        return (FragmentCourseMarketListBinding)bind(component, view, com.zalvinia.zhms.R.layout.fragment_course_market_list);
    }
}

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
 * View references for the fragment_course_market layout: the tag row, and the refresh container
 * with the category grid it wraps. The layout declares no variables.
 */
public abstract class FragmentCourseMarketBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerViewMarket;
    @NonNull
    public final RecyclerView recyclerViewTag;
    @NonNull
    public final SmartRefreshLayout refresh;
    /**
     * The two lists share a type, so swapping recyclerViewMarket and recyclerViewTag compiles but
     * binds each field to the other list.
     */
    protected FragmentCourseMarketBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerViewMarket, RecyclerView recyclerViewTag, SmartRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewMarket = recyclerViewMarket;
        this.recyclerViewTag = recyclerViewTag;
        this.refresh = refresh;
    }
    @NonNull
    public static FragmentCourseMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes this layout id maps to this binding type. With attachToRoot true the view
     * is added to root.
     */
    @NonNull
    public static FragmentCourseMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (FragmentCourseMarketBinding)android.databinding.DataBindingUtil.<FragmentCourseMarketBinding>inflate(inflater, R.layout.fragment_course_market, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCourseMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root element's layout params are dropped until the caller
     * attaches the view.
     */
    @NonNull
    public static FragmentCourseMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        return (FragmentCourseMarketBinding)android.databinding.DataBindingUtil.<FragmentCourseMarketBinding>inflate(inflater, R.layout.fragment_course_market, null, false, component);
    }
    public static FragmentCourseMarketBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a fragment_course_market inflation for the cast to hold.
     */
    public static FragmentCourseMarketBinding bind(@NonNull View view,
        @Nullable android.databinding.DataBindingComponent component) {
        return (FragmentCourseMarketBinding)bind(component, view, com.zalvinia.zhms.R.layout.fragment_course_market);
    }
}

/*
 * Gives typed access to the trend list and its container in layout_course_search_trend, and offers
 * static inflate and bind factories that hand that layout id to DataBindingUtil or
 * ViewDataBinding.bind. Each overload without a DataBindingComponent forwards with
 * DataBindingUtil.getDefaultComponent(), so every path ends in one of three calls: inflate with a
 * parent, inflate with no parent, or bind. The fields are final and set only in the protected
 * constructor, so a subclass must supply both views when it calls super.
 */
package com.zalvinia.zhms.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.zhms.R;

/**
 * Binding for layout_course_search_trend, exposing the trend list and its container.
 */
public abstract class LayoutCourseSearchTrendBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout trendContainer;
    /**
     * The views are taken by position in alphabetical field order. trendContainer is the layout
     * root.
     */
    protected LayoutCourseSearchTrendBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , ConstraintLayout trendContainer
    ) {
        // The base class stores the root and the count of observed fields; the two views are
        // assigned only after it returns.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.trendContainer = trendContainer;
    }

    /**
     * Fills in DataBindingUtil.getDefaultComponent(), which is whatever component was last set as
     * the default and may be null.
     */
    @NonNull
    public static LayoutCourseSearchTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCourseSearchTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id must be layout_course_search_trend for the cast to this type to succeed.
        return (LayoutCourseSearchTrendBinding)DataBindingUtil.<LayoutCourseSearchTrendBinding>inflate(inflater, R.layout.layout_course_search_trend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutCourseSearchTrendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent and attachToRoot false, the inflated root is detached and gets no layout
     * params from a parent, so the caller must add it to a view tree.
     */
    @NonNull
    public static LayoutCourseSearchTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutCourseSearchTrendBinding)DataBindingUtil.<LayoutCourseSearchTrendBinding>inflate(inflater, R.layout.layout_course_search_trend, null, false, bindingComponent);
    }
    public static LayoutCourseSearchTrendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutCourseSearchTrendBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is checked against layout_course_search_trend before a binding is made for it.
        return (LayoutCourseSearchTrendBinding)bind(bindingComponent, view, R.layout.layout_course_search_trend);
    }
}

/*
 * Holds typed references to the four views of the course search history layout, plus the static
 * calls that create the binding. Each inflate overload goes through DataBindingUtil with
 * R.layout.layout_course_search_history. Each bind overload maps a view that has already been
 * inflated from that layout. The forms without a component pass the default one.
 */
package com.zalvinia.zhms.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.zhms.R;

public abstract class LayoutCourseSearchHistoryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView clear;
    @NonNull
    public final ConstraintLayout historyContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView titleHistory;
    /**
     * View arguments arrive in field order and are each stored once after the parent constructor
     * runs. If the two text views were swapped in the call, the code would still compile and the
     * wrong view would be bound.
     */
    protected LayoutCourseSearchHistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppCompatTextView clear
        , ConstraintLayout historyContainer
        , RecyclerView recyclerView
        , AppCompatTextView titleHistory
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clear = clear;
        this.historyContainer = historyContainer;
        this.recyclerView = recyclerView;
        this.titleHistory = titleHistory;
    }

    @NonNull
    public static LayoutCourseSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root parameter may be null, and attachToRoot only has an effect when root is not null.
     */
    @NonNull
    public static LayoutCourseSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutCourseSearchHistoryBinding)DataBindingUtil.<LayoutCourseSearchHistoryBinding>inflate(inflater, R.layout.layout_course_search_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutCourseSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with no parent to supply layout parameters.
     */
    @NonNull
    public static LayoutCourseSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutCourseSearchHistoryBinding)DataBindingUtil.<LayoutCourseSearchHistoryBinding>inflate(inflater, R.layout.layout_course_search_history, null, false, bindingComponent);
    }
    public static LayoutCourseSearchHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated layout_course_search_history layout, because the
     * layout id selects the binding that is built.
     */
    public static LayoutCourseSearchHistoryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutCourseSearchHistoryBinding)bind(bindingComponent, view, R.layout.layout_course_search_history);
    }
}

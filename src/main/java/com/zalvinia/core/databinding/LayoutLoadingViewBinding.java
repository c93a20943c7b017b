/*
 * Abstract data-binding class for the layout_loading_view layout that exposes its text view and
 * loading widget as final fields. Every static inflate overload funnels into
 * DataBindingUtil.inflate with that layout id, using the default DataBindingComponent when none is
 * given. bind attaches a binding to a view that was already inflated from the same layout.
 */
package com.zalvinia.core.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.core.R;
import com.zalvinia.core.widget.testloading.TestLoadingNews;

public abstract class LayoutLoadingViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView content;
    @NonNull
    public final TestLoadingNews loading;

    /**
     * The concrete binding calls this after it has located both child views. _localFieldCount is
     * the number of observable fields the binding watches.
     */
    protected LayoutLoadingViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatTextView content, TestLoadingNews loading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.loading = loading;
    }
    @NonNull
    public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<LayoutLoadingViewBinding>inflate(inflater, R.layout.layout_loading_view, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: DataBindingUtil.inflate gets a null root and attachToRoot
        // false, so the caller must add binding.getRoot() to a view hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<LayoutLoadingViewBinding>inflate(inflater, R.layout.layout_loading_view, null, false, component);
    }
    public static LayoutLoadingViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutLoadingViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when the view was inflated from layout_loading_view, because bind
        // looks up the binding for that layout id.
        return (LayoutLoadingViewBinding)bind(component, view, R.layout.layout_loading_view);
    }
}

/*
 * Holds the single RecyclerView of layout_custom_classify_category and provides static inflate and
 * bind factories for it. Each overload without a DataBindingComponent forwards with
 * DataBindingUtil.getDefaultComponent(), so every path ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with the layout id. The view comes in through the protected constructor, so
 * a subclass supplies it once and the final field never changes.
 */
package com.zalvinia.zhms.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.zhms.R;

/**
 * Binding for layout_custom_classify_category, which exposes only the category list shown above the
 * market courses.
 */
public abstract class LayoutCustomClassifyCategoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it; the list is stored only after the super call returns.
     */
    protected LayoutCustomClassifyCategoryBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates into root when attachToRoot is true; when false, root only supplies layout params,
     * as with LayoutInflater.
     */
    @NonNull
    public static LayoutCustomClassifyCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCustomClassifyCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id must be layout_custom_classify_category for the cast to this type to
        // succeed.
        return (LayoutCustomClassifyCategoryBinding)DataBindingUtil.<LayoutCustomClassifyCategoryBinding>inflate(inflater, R.layout.layout_custom_classify_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutCustomClassifyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent, so the returned root has no layout params from a parent and is not in
     * any view tree.
     */
    @NonNull
    public static LayoutCustomClassifyCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutCustomClassifyCategoryBinding)DataBindingUtil.<LayoutCustomClassifyCategoryBinding>inflate(inflater, R.layout.layout_custom_classify_category, null, false, bindingComponent);
    }
    public static LayoutCustomClassifyCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutCustomClassifyCategoryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is checked against layout_custom_classify_category before a binding is made for
        // it.
        return (LayoutCustomClassifyCategoryBinding)bind(bindingComponent, view, R.layout.layout_custom_classify_category);
    }
}

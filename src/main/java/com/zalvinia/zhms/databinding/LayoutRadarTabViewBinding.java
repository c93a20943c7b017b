package com.zalvinia.zhms.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.zhms.R;

/**
 * Binding for layout_radar_tab_view, exposing its two tab labels.
 */
public abstract class LayoutRadarTabViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tab1;
    @NonNull
    public final AppCompatTextView tab2;
    /**
     * The views are taken by position. tab1 and tab2 share a type, so swapping them at a call site
     * still compiles and binds the wrong view.
     */
    protected LayoutRadarTabViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppCompatTextView tab1
        , AppCompatTextView tab2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tab1 = tab1;
        this.tab2 = tab2;
    }

    @NonNull
    public static LayoutRadarTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This falls back to the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutRadarTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id must be layout_radar_tab_view for the cast to this type to succeed.
        return (LayoutRadarTabViewBinding)DataBindingUtil.<LayoutRadarTabViewBinding>inflate(inflater, R.layout.layout_radar_tab_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutRadarTabViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutRadarTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // There is no parent and nothing is attached, so the XML root's layout params are ignored
        // until the view is added to a parent.
        return (LayoutRadarTabViewBinding)DataBindingUtil.<LayoutRadarTabViewBinding>inflate(inflater, R.layout.layout_radar_tab_view, null, false, bindingComponent);
    }
    public static LayoutRadarTabViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutRadarTabViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is checked against layout_radar_tab_view before a binding is made for it.
        return (LayoutRadarTabViewBinding)bind(bindingComponent, view, R.layout.layout_radar_tab_view);
    }
}

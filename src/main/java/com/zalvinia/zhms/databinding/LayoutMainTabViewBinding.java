package com.zalvinia.zhms.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.zhms.R;

/**
 * Binding for layout_main_tab_view, exposing the four bottom tabs: each has a container, an icon
 * and a label. There is no tab 3.
 */
public abstract class LayoutMainTabViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container1;
    @NonNull
    public final ConstraintLayout container2;
    @NonNull
    public final ConstraintLayout container4;
    @NonNull
    public final ConstraintLayout container5;
    @NonNull
    public final AppCompatImageView tab1;
    @NonNull
    public final AppCompatImageView tab2;
    @NonNull
    public final AppCompatImageView tab4;
    @NonNull
    public final AppCompatImageView tab5;
    @NonNull
    public final AppCompatTextView tabText1;
    @NonNull
    public final AppCompatTextView tabText2;
    @NonNull
    public final AppCompatTextView tabText4;
    @NonNull
    public final AppCompatTextView tabText5;
    /**
     * The views are taken by position in alphabetical field order. The containers, icons and labels
     * each share a type, so swapping two of a kind still compiles and binds the wrong view.
     */
    protected LayoutMainTabViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ConstraintLayout container1
        , ConstraintLayout container2
        , ConstraintLayout container4
        , ConstraintLayout container5
        , AppCompatImageView tab1
        , AppCompatImageView tab2
        , AppCompatImageView tab4
        , AppCompatImageView tab5
        , AppCompatTextView tabText1
        , AppCompatTextView tabText2
        , AppCompatTextView tabText4
        , AppCompatTextView tabText5
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container1 = container1;
        this.container2 = container2;
        this.container4 = container4;
        this.container5 = container5;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab4 = tab4;
        this.tab5 = tab5;
        this.tabText1 = tabText1;
        this.tabText2 = tabText2;
        this.tabText4 = tabText4;
        this.tabText5 = tabText5;
    }

    @NonNull
    public static LayoutMainTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This falls back to the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMainTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id must be layout_main_tab_view for the cast to this type to succeed.
        return (LayoutMainTabViewBinding)DataBindingUtil.<LayoutMainTabViewBinding>inflate(inflater, R.layout.layout_main_tab_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutMainTabViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMainTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // There is no parent and nothing is attached, so the XML root's layout params are ignored
        // until the view is added to a parent.
        return (LayoutMainTabViewBinding)DataBindingUtil.<LayoutMainTabViewBinding>inflate(inflater, R.layout.layout_main_tab_view, null, false, bindingComponent);
    }
    public static LayoutMainTabViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutMainTabViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is checked against layout_main_tab_view before a binding is made for it.
        return (LayoutMainTabViewBinding)bind(bindingComponent, view, R.layout.layout_main_tab_view);
    }
}

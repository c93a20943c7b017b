package com.zalvinia.zhms.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.zhms.R;
import com.youth.banner.Banner;

/**
 * Binding for layout_main_banner, which exposes only the banner; its images and clicks come from
 * the caller.
 */
public abstract class LayoutMainBannerBinding extends ViewDataBinding {
    @NonNull
    public final Banner mainBanner;
    /**
     * The mainBanner comes from the subclass, taken from its slot in the mapped bindings array.
     */
    protected LayoutMainBannerBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Banner mainBanner
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mainBanner = mainBanner;
    }

    @NonNull
    public static LayoutMainBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This falls back to the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMainBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id must be layout_main_banner for the cast to this type to succeed.
        return (LayoutMainBannerBinding)DataBindingUtil.<LayoutMainBannerBinding>inflate(inflater, R.layout.layout_main_banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutMainBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMainBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // There is no parent and nothing is attached, so the XML root's layout params are ignored
        // until the view is added to a parent.
        return (LayoutMainBannerBinding)DataBindingUtil.<LayoutMainBannerBinding>inflate(inflater, R.layout.layout_main_banner, null, false, bindingComponent);
    }
    public static LayoutMainBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutMainBannerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is checked against layout_main_banner before a binding is made for it.
        return (LayoutMainBannerBinding)bind(bindingComponent, view, R.layout.layout_main_banner);
    }
}

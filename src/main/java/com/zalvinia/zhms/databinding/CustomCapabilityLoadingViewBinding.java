/*
 * Gives typed access to the two views of the capability loading layout, for callers that inflate
 * it or bind it. The inflate overloads without a component fall back to DataBindingUtil's default
 * component. They then pass this layout to DataBindingUtil.inflate and return the binding it
 * creates. The bind overloads do the same for a view that already exists. Both fields are final
 * and are set once in the constructor.
 */
package com.zalvinia.zhms.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Exposes the views of custom_capability_loading_view: the spinning radar loader and the close
 * button above it.
 */
public abstract class CustomCapabilityLoadingViewBinding extends ViewDataBinding {
    @NonNull
    public final com.zalvinia.core.widget.FeedbackImageView btnClose;
    @NonNull
    public final com.zalvinia.zhms.ui.custom.capability.CapabilityRadarLoadingView loading;

    /**
     * The views are taken by position in field order, so btnClose comes before loading.
     * localFieldCount is 0 from the subclass.
     */
    protected CustomCapabilityLoadingViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.zalvinia.core.widget.FeedbackImageView btnClose
        , com.zalvinia.zhms.ui.custom.capability.CapabilityRadarLoadingView loading
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.loading = loading;
    }
    /**
     * Passes root and attachToRoot through unchanged; the inflated view is added to root only when
     * root is non-null and attachToRoot is true.
     */
    public static CustomCapabilityLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CustomCapabilityLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CustomCapabilityLoadingViewBinding>inflate(inflater, com.zalvinia.zhms.R.layout.custom_capability_loading_view, root, attachToRoot, bindingComponent);
    }
    public static CustomCapabilityLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself,
     * and layout_ attributes on the root are not resolved against a container.
     */
    public static CustomCapabilityLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CustomCapabilityLoadingViewBinding>inflate(inflater, com.zalvinia.zhms.R.layout.custom_capability_loading_view, null, false, bindingComponent);
    }
    /**
     * Uses the default component, the same fallback the inflate overloads take.
     */
    public static CustomCapabilityLoadingViewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of custom_capability_loading_view, or the cast target will not match.
     */
    public static CustomCapabilityLoadingViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CustomCapabilityLoadingViewBinding)bind(bindingComponent, view, com.zalvinia.zhms.R.layout.custom_capability_loading_view);
    }
}

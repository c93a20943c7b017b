/*
 * Holds typed references to the three views of the identity type layout and offers inflate and
 * bind entry points for it. Each overload without a component substitutes DataBindingUtil's
 * default component. The inflate calls then give this layout id to DataBindingUtil.inflate, and
 * the bind call gives it to the inherited bind. Every path therefore returns the binding created
 * for custom_identity_type_view. The references are final and are assigned once, after the base
 * constructor runs.
 */
package com.zalvinia.zhms.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Exposes the views of custom_identity_type_view: the career picker field, the next button and its
 * spinner.
 */
public abstract class CustomIdentityTypeViewBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.AppCompatTextView btnIdentitySelect;
    @NonNull
    public final android.widget.ProgressBar btnLoading;
    @NonNull
    public final com.zalvinia.core.widget.FeedbackTextView btnNext;

    /**
     * Parameters must stay in this order to line up with the subclass casts. localFieldCount is 0
     * from the subclass.
     */
    protected CustomIdentityTypeViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.AppCompatTextView btnIdentitySelect
        , android.widget.ProgressBar btnLoading
        , com.zalvinia.core.widget.FeedbackTextView btnNext
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnIdentitySelect = btnIdentitySelect;
        this.btnLoading = btnLoading;
        this.btnNext = btnNext;
    }
    public static CustomIdentityTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CustomIdentityTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When root is non-null and attachToRoot is true, the inflated view is added to root. With
        // attachToRoot false, root only supplies layout parameters, and a null root supplies none.
        return android.databinding.DataBindingUtil.<CustomIdentityTypeViewBinding>inflate(inflater, com.zalvinia.zhms.R.layout.custom_identity_type_view, root, attachToRoot, bindingComponent);
    }
    public static CustomIdentityTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CustomIdentityTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root is detached and its layout_
        // attributes are not resolved against a parent.
        return android.databinding.DataBindingUtil.<CustomIdentityTypeViewBinding>inflate(inflater, com.zalvinia.zhms.R.layout.custom_identity_type_view, null, false, bindingComponent);
    }
    public static CustomIdentityTypeViewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of custom_identity_type_view, or the cast target will not match.
     */
    public static CustomIdentityTypeViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast narrows the inherited bind's ViewDataBinding result to this type.
        return (CustomIdentityTypeViewBinding)bind(bindingComponent, view, com.zalvinia.zhms.R.layout.custom_identity_type_view);
    }
}

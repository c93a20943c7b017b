package com.zalvinia.zhms.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Exposes the views of custom_custom_interest_view: the skip and complete buttons, the tag grid and
 * the upload spinner.
 */
public abstract class CustomCustomInterestViewBinding extends ViewDataBinding {
    @NonNull
    public final com.zalvinia.core.widget.FeedbackTextView btnComplete;
    @NonNull
    public final android.widget.ProgressBar btnLoading;
    @NonNull
    public final com.zalvinia.core.widget.FeedbackTextView btnSkip;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * The argument order must match the casts in the subclass. btnComplete and btnSkip share a
     * type, so swapping them would still compile and bind the wrong view. localFieldCount is 0 from
     * the subclass.
     */
    protected CustomCustomInterestViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.zalvinia.core.widget.FeedbackTextView btnComplete
        , android.widget.ProgressBar btnLoading
        , com.zalvinia.core.widget.FeedbackTextView btnSkip
        , android.support.v7.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnComplete = btnComplete;
        this.btnLoading = btnLoading;
        this.btnSkip = btnSkip;
        this.recyclerView = recyclerView;
    }
    /**
     * Passes the default component held by DataBindingUtil. That component may be null.
     */
    public static CustomCustomInterestViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
     * supplies layout params for the new view.
     */
    public static CustomCustomInterestViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CustomCustomInterestViewBinding>inflate(inflater, com.zalvinia.zhms.R.layout.custom_custom_interest_view, root, attachToRoot, bindingComponent);
    }
    public static CustomCustomInterestViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, layout params declared on the layout's root are not applied. The caller must
     * attach the returned view itself.
     */
    public static CustomCustomInterestViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CustomCustomInterestViewBinding>inflate(inflater, com.zalvinia.zhms.R.layout.custom_custom_interest_view, null, false, bindingComponent);
    }
    /**
     * Uses the default component, as inflate does.
     */
    public static CustomCustomInterestViewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of custom_custom_interest_view, or the cast target will not match.
     */
    public static CustomCustomInterestViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CustomCustomInterestViewBinding)bind(bindingComponent, view, com.zalvinia.zhms.R.layout.custom_custom_interest_view);
    }
}

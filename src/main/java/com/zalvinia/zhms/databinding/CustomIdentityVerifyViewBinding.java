/*
 * Presents the identity verification layout to callers as nine typed view references and the usual
 * inflate and bind factories. The factories that take no component use DataBindingUtil's default
 * component and defer to the overload that takes one. That overload passes
 * custom_identity_verify_view to DataBindingUtil.inflate or to the inherited bind. Callers read
 * the views straight from the final fields, which the constructor sets once, in parameter order,
 * after the base constructor.
 */
package com.zalvinia.zhms.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Exposes one view for each mapped id in custom_identity_verify_view. The subclass fills every
 * field from its bindings array.
 */
public abstract class CustomIdentityVerifyViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar btnLoading;
    @NonNull
    public final com.zalvinia.core.widget.FeedbackTextView btnVerify;
    /**
     * Typed as a CircleImageView from the de.hdodenhof.circleimageview library.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView dim;
    @NonNull
    public final android.support.constraint.ConstraintLayout editContainer;
    @NonNull
    public final android.support.v7.widget.AppCompatEditText editId;
    @NonNull
    public final android.support.v7.widget.AppCompatEditText editName;
    /**
     * Typed as a plain View, so widget methods need a cast.
     */
    @NonNull
    public final android.view.View line;
    /**
     * title and titleHint share the AppCompatTextView type, so, as with the two edit fields, only
     * their constructor positions keep them apart.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatTextView title;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView titleHint;

    /**
     * The argument order must match the casts in the subclass. editId and editName share a type, so
     * swapping them would still compile and bind the wrong view. localFieldCount is 0 from the
     * subclass.
     */
    protected CustomIdentityVerifyViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ProgressBar btnLoading
        , com.zalvinia.core.widget.FeedbackTextView btnVerify
        , de.hdodenhof.circleimageview.CircleImageView dim
        , android.support.constraint.ConstraintLayout editContainer
        , android.support.v7.widget.AppCompatEditText editId
        , android.support.v7.widget.AppCompatEditText editName
        , android.view.View line
        , android.support.v7.widget.AppCompatTextView title
        , android.support.v7.widget.AppCompatTextView titleHint
    ) {
        // localFieldCount goes to the base class before any field is set; the nine assignments
        // after it only copy references.
        super(bindingComponent, root, localFieldCount);
        this.btnLoading = btnLoading;
        this.btnVerify = btnVerify;
        this.dim = dim;
        this.editContainer = editContainer;
        this.editId = editId;
        this.editName = editName;
        this.line = line;
        this.title = title;
        this.titleHint = titleHint;
    }
    public static CustomIdentityVerifyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CustomIdentityVerifyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When root is non-null and attachToRoot is true, the inflated view joins root. With
        // attachToRoot false, root only supplies layout parameters.
        return android.databinding.DataBindingUtil.<CustomIdentityVerifyViewBinding>inflate(inflater, com.zalvinia.zhms.R.layout.custom_identity_verify_view, root, attachToRoot, bindingComponent);
    }
    public static CustomIdentityVerifyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CustomIdentityVerifyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, so the caller must add the view to a container.
        return android.databinding.DataBindingUtil.<CustomIdentityVerifyViewBinding>inflate(inflater, com.zalvinia.zhms.R.layout.custom_identity_verify_view, null, false, bindingComponent);
    }
    public static CustomIdentityVerifyViewBinding bind(@NonNull View view) {
        // Falls back to the default component, as the one-argument inflate does.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of custom_identity_verify_view, or the cast target will not match.
     */
    public static CustomIdentityVerifyViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CustomIdentityVerifyViewBinding)bind(bindingComponent, view, com.zalvinia.zhms.R.layout.custom_identity_verify_view);
    }
}

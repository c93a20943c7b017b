/*
 * Declares typed handles for the views of the login-validate layout, plus the static entry points
 * that produce a binding for it. Each public final field holds one view that has an id in that
 * layout, and the protected constructor sets each field exactly once; a concrete subclass calls
 * that constructor after it has located the views. The inflate overloads build a new view tree
 * from custom_login_validate_view. The bind overloads attach to a tree that already exists. The
 * overloads without a component argument pass DataBindingUtil's default component to the overload
 * that takes one.
 */
package com.zalvinia.zhms.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fields are declared in alphabetical order of name, and the constructor parameters follow that
 * same order. A subclass must therefore pass its views in this order rather than in layout order.
 */
public abstract class CustomLoginValidateViewBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox btnCheck;
    @NonNull
    public final android.widget.ProgressBar btnLoading;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView btnSendCode;
    @NonNull
    public final com.zalvinia.core.widget.FeedbackTextView btnStartStudy;
    @NonNull
    public final com.zalvinia.core.widget.FeedbackTextView btnTouristBrowse;
    @NonNull
    public final android.support.v7.widget.AppCompatEditText editCode;
    @NonNull
    public final android.support.v7.widget.AppCompatEditText editPhone;
    /**
     * Unlike editCode and editPhone, which are AppCompatEditText inputs, this field holds a
     * ConstraintLayout.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout editValidateCode;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView privateLink;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView serviceTerm;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView title;

    protected CustomLoginValidateViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.AppCompatCheckBox btnCheck
        , android.widget.ProgressBar btnLoading
        , android.support.v7.widget.AppCompatTextView btnSendCode
        , com.zalvinia.core.widget.FeedbackTextView btnStartStudy
        , com.zalvinia.core.widget.FeedbackTextView btnTouristBrowse
        , android.support.v7.widget.AppCompatEditText editCode
        , android.support.v7.widget.AppCompatEditText editPhone
        , android.support.constraint.ConstraintLayout editValidateCode
        , android.view.View line
        , android.support.v7.widget.AppCompatTextView privateLink
        , android.support.v7.widget.AppCompatTextView serviceTerm
        , android.support.v7.widget.AppCompatTextView title
    ) {
        // localFieldCount tells the base class how many observable fields to track. The shown
        // subclass passes 0, so the base class tracks none.
        super(bindingComponent, root, localFieldCount);
        this.btnCheck = btnCheck;
        this.btnLoading = btnLoading;
        this.btnSendCode = btnSendCode;
        this.btnStartStudy = btnStartStudy;
        this.btnTouristBrowse = btnTouristBrowse;
        this.editCode = editCode;
        this.editPhone = editPhone;
        this.editValidateCode = editValidateCode;
        this.line = line;
        this.privateLink = privateLink;
        this.serviceTerm = serviceTerm;
        this.title = title;
    }
    /**
     * Fills in the default component and defers to the four-argument overload.
     */
    public static CustomLoginValidateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CustomLoginValidateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When root is non-null and attachToRoot is true, the inflated tree is added to root. When
        // attachToRoot is false, root only supplies layout parameters, and a null root supplies
        // none.
        return android.databinding.DataBindingUtil.<CustomLoginValidateViewBinding>inflate(inflater, com.zalvinia.zhms.R.layout.custom_login_validate_view, root, attachToRoot, bindingComponent);
    }
    public static CustomLoginValidateViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The two-argument form below creates a detached tree.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CustomLoginValidateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the new tree unattached and without layout
        // parameters from any parent.
        return android.databinding.DataBindingUtil.<CustomLoginValidateViewBinding>inflate(inflater, com.zalvinia.zhms.R.layout.custom_login_validate_view, null, false, bindingComponent);
    }
    public static CustomLoginValidateViewBinding bind(@NonNull View view) {
        // The view must come from custom_login_validate_view; this call only adds the default
        // component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CustomLoginValidateViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The base-class lookup is keyed by the layout id, and its ViewDataBinding result is cast
        // down to this type.
        return (CustomLoginValidateViewBinding)bind(bindingComponent, view, com.zalvinia.zhms.R.layout.custom_login_validate_view);
    }
}

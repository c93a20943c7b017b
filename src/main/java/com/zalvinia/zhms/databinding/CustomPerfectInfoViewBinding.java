/*
 * Declares typed handles for the views of the perfect-info layout, plus static ways to obtain a
 * binding for it. The protected constructor receives one view per field from a concrete subclass
 * and stores each exactly once. The fields are public and final, so callers reach the views
 * directly without looking them up by id. The inflate overloads create the tree from
 * custom_perfect_info_view, and the bind overloads wrap one that already exists. Every overload
 * without a component argument supplies DataBindingUtil's default component and then forwards the
 * call.
 */
package com.zalvinia.zhms.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Field and parameter order is alphabetical by name, from bgAvatar to title. A subclass must pass
 * views in that order whatever their position in the layout.
 */
public abstract class CustomPerfectInfoViewBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView bgAvatar;
    @NonNull
    public final android.widget.ProgressBar btnLoading;
    @NonNull
    public final com.zalvinia.core.widget.FeedbackTextView btnNext;
    @NonNull
    public final com.zalvinia.core.widget.FeedbackWithDrawableTextView btnUpload;
    /**
     * Typed only as View, so text or image methods are not available on it without a cast.
     */
    @NonNull
    public final android.view.View diver;
    @NonNull
    public final android.support.v7.widget.AppCompatEditText editName;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView location;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView professionType;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView sex;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView title;

    protected CustomPerfectInfoViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView bgAvatar
        , android.widget.ProgressBar btnLoading
        , com.zalvinia.core.widget.FeedbackTextView btnNext
        , com.zalvinia.core.widget.FeedbackWithDrawableTextView btnUpload
        , android.view.View diver
        , android.support.v7.widget.AppCompatEditText editName
        , android.support.v7.widget.AppCompatTextView location
        , android.support.v7.widget.AppCompatTextView professionType
        , android.support.v7.widget.AppCompatTextView sex
        , android.support.v7.widget.AppCompatTextView title
    ) {
        // The local field count is handed straight to the base class, which uses it to size its
        // tracking of observable fields.
        super(bindingComponent, root, localFieldCount);
        this.bgAvatar = bgAvatar;
        this.btnLoading = btnLoading;
        this.btnNext = btnNext;
        this.btnUpload = btnUpload;
        this.diver = diver;
        this.editName = editName;
        this.location = location;
        this.professionType = professionType;
        this.sex = sex;
        this.title = title;
    }
    /**
     * Supplies the default component, then forwards to the overload that takes one.
     */
    public static CustomPerfectInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CustomPerfectInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A non-null root with attachToRoot true adds the new tree to root. With attachToRoot
        // false, root only provides layout parameters for the inflated root.
        return android.databinding.DataBindingUtil.<CustomPerfectInfoViewBinding>inflate(inflater, com.zalvinia.zhms.R.layout.custom_perfect_info_view, root, attachToRoot, bindingComponent);
    }
    public static CustomPerfectInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The two-argument form creates an unattached tree.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CustomPerfectInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing a null parent and false yields a detached tree that has no parent-derived layout
        // parameters.
        return android.databinding.DataBindingUtil.<CustomPerfectInfoViewBinding>inflate(inflater, com.zalvinia.zhms.R.layout.custom_perfect_info_view, null, false, bindingComponent);
    }
    public static CustomPerfectInfoViewBinding bind(@NonNull View view) {
        // The view is expected to come from custom_perfect_info_view; this overload adds only the
        // default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CustomPerfectInfoViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The lookup uses the layout id, and the general ViewDataBinding it returns is narrowed to
        // this type.
        return (CustomPerfectInfoViewBinding)bind(bindingComponent, view, com.zalvinia.zhms.R.layout.custom_perfect_info_view);
    }
}

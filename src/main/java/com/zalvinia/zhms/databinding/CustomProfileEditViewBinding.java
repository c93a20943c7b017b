/*
 * Declares typed handles for the views of the profile-edit layout and the static methods that
 * create or attach a binding for it. A concrete subclass locates the fourteen views and passes
 * them to the protected constructor, which assigns each final field once. The inflate overloads
 * build a tree from custom_profile_edit_view, and the bind overloads wrap an existing tree.
 * Overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the variant that takes one. Callers then use the public fields directly instead of looking views
 * up by id.
 */
package com.zalvinia.zhms.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fields and constructor parameters share the same alphabetical order, from arrowVerify to
 * titleVerify, and a subclass must supply its views in exactly that order.
 */
public abstract class CustomProfileEditViewBinding extends ViewDataBinding {
    /**
     * arrowVerify and icVerify are typed as plain View, so only View methods can be called on them
     * without a cast.
     */
    @NonNull
    public final android.view.View arrowVerify;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView bgAvatar;
    @NonNull
    public final com.zalvinia.core.widget.FeedbackTextView btnConfirm;
    @NonNull
    public final android.widget.ProgressBar btnLoading;
    @NonNull
    public final com.zalvinia.core.widget.FeedbackWithDrawableTextView btnUpload;
    @NonNull
    public final android.view.View diver;
    @NonNull
    public final android.support.v7.widget.AppCompatEditText editName;
    @NonNull
    public final android.view.View icVerify;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView location;
    /**
     * Holds a ConstraintLayout container, unlike the text-typed fields around it.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout nameSexContainer;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView professionType;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView sex;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView title;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView titleVerify;

    protected CustomProfileEditViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.view.View arrowVerify
        , de.hdodenhof.circleimageview.CircleImageView bgAvatar
        , com.zalvinia.core.widget.FeedbackTextView btnConfirm
        , android.widget.ProgressBar btnLoading
        , com.zalvinia.core.widget.FeedbackWithDrawableTextView btnUpload
        , android.view.View diver
        , android.support.v7.widget.AppCompatEditText editName
        , android.view.View icVerify
        , android.support.v7.widget.AppCompatTextView location
        , android.support.constraint.ConstraintLayout nameSexContainer
        , android.support.v7.widget.AppCompatTextView professionType
        , android.support.v7.widget.AppCompatTextView sex
        , android.support.v7.widget.AppCompatTextView title
        , android.support.v7.widget.AppCompatTextView titleVerify
    ) {
        // The local field count goes to the base class, which tracks that many observable fields.
        super(bindingComponent, root, localFieldCount);
        // Assignments follow parameter order one to one, so adding a view means adding a field, a
        // parameter and a line here in the same position.
        this.arrowVerify = arrowVerify;
        this.bgAvatar = bgAvatar;
        this.btnConfirm = btnConfirm;
        this.btnLoading = btnLoading;
        this.btnUpload = btnUpload;
        this.diver = diver;
        this.editName = editName;
        this.icVerify = icVerify;
        this.location = location;
        this.nameSexContainer = nameSexContainer;
        this.professionType = professionType;
        this.sex = sex;
        this.title = title;
        this.titleVerify = titleVerify;
    }
    public static CustomProfileEditViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CustomProfileEditViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot true, the new tree is added to root. Otherwise
        // root only supplies layout parameters, and a null root supplies none.
        return android.databinding.DataBindingUtil.<CustomProfileEditViewBinding>inflate(inflater, com.zalvinia.zhms.R.layout.custom_profile_edit_view, root, attachToRoot, bindingComponent);
    }
    public static CustomProfileEditViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Used when no parent exists yet; the resulting tree is left detached.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CustomProfileEditViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false give a detached tree with no layout parameters taken from a
        // parent.
        return android.databinding.DataBindingUtil.<CustomProfileEditViewBinding>inflate(inflater, com.zalvinia.zhms.R.layout.custom_profile_edit_view, null, false, bindingComponent);
    }
    public static CustomProfileEditViewBinding bind(@NonNull View view) {
        // The view should come from custom_profile_edit_view; the default component is the only
        // thing added here.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CustomProfileEditViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The base lookup is keyed by the layout id, and the ViewDataBinding it returns is cast
        // down to this class.
        return (CustomProfileEditViewBinding)bind(bindingComponent, view, com.zalvinia.zhms.R.layout.custom_profile_edit_view);
    }
}

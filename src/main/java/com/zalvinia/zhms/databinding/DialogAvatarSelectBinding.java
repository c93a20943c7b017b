/*
 * Holds the views of the avatar-selection dialog as final public fields and offers static ways to
 * obtain a binding for that layout. Each inflate overload either takes a DataBindingComponent or
 * fills in DataBindingUtil's default one. It then has DataBindingUtil inflate
 * R.layout.dialog_avatar_select and casts the result to this type. bind does the same for a view
 * that has already been inflated. The fields are set once, in the protected constructor, from the
 * views that the subclass found.
 */
package com.zalvinia.zhms.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.core.widget.FeedbackTextView;
import com.zalvinia.zhms.R;

public abstract class DialogAvatarSelectBinding extends ViewDataBinding {

    @NonNull
    public final FeedbackTextView btnCancel;
    @NonNull
    public final FeedbackTextView btnCollect;
    @NonNull
    public final FeedbackTextView btnError;
    @NonNull
    public final ConstraintLayout dialogContainer;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;

    /**
     * The view arguments must arrive in this parameter order. DialogAvatarSelectBindingImpl, for
     * example, passes its slot 4 view first so that it lands in btnCancel.
     */
    protected DialogAvatarSelectBinding(DataBindingComponent component, View root, int localFieldCount, FeedbackTextView btnCancel, FeedbackTextView btnCollect, FeedbackTextView btnError, ConstraintLayout dialogContainer, View line1, View line2) {
        super(component, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnCollect = btnCollect;
        this.btnError = btnError;
        this.dialogContainer = dialogContainer;
        this.line1 = line1;
        this.line2 = line2;
    }

    @NonNull
    public static DialogAvatarSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAvatarSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters, following LayoutInflater's rules.
        return (DialogAvatarSelectBinding) DataBindingUtil.inflate(
            inflater
            , R.layout.dialog_avatar_select
            , root
            , attachToRoot
            , component
        );
    }
    @NonNull
    public static DialogAvatarSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAvatarSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false. The returned root view therefore has no parent until the
        // caller adds it somewhere.
        return (DialogAvatarSelectBinding) DataBindingUtil.inflate(
            inflater
            , R.layout.dialog_avatar_select
            , null
            , false
            , component
        );
    }
    public static DialogAvatarSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogAvatarSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // For a view that is already inflated, the layout id tells the binding machinery which
        // layout to expect, and the cast assumes the result is of this type.
        return (DialogAvatarSelectBinding)bind(component, view, R.layout.dialog_avatar_select);
    }
}

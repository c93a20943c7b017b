package com.zalvinia.zhms.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.core.widget.FeedbackImageView;
import com.zalvinia.core.widget.FeedbackTextView;
import com.zalvinia.zhms.R;

/**
 * Binding for layout_tool_bar_with_operate: the title bar with back, title and an operate button
 * (feedback) on the right.
 */
public abstract class LayoutToolBarWithOperateBinding extends ViewDataBinding {
    @NonNull
    public final FeedbackImageView back;
    @NonNull
    public final FeedbackTextView feedback;
    @NonNull
    public final AppCompatTextView title;
    /**
     * The views are taken by position in alphabetical field order, so feedback (slot 3) comes
     * before title (slot 2).
     */
    protected LayoutToolBarWithOperateBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , FeedbackImageView back
        , FeedbackTextView feedback
        , AppCompatTextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.feedback = feedback;
        this.title = title;
    }

    @NonNull
    public static LayoutToolBarWithOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This falls back to the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutToolBarWithOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id must be layout_tool_bar_with_operate for the cast to this type to succeed.
        return (LayoutToolBarWithOperateBinding)DataBindingUtil.<LayoutToolBarWithOperateBinding>inflate(inflater, R.layout.layout_tool_bar_with_operate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutToolBarWithOperateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutToolBarWithOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // There is no parent and nothing is attached, so the XML root's layout params are ignored
        // until the view is added to a parent.
        return (LayoutToolBarWithOperateBinding)DataBindingUtil.<LayoutToolBarWithOperateBinding>inflate(inflater, R.layout.layout_tool_bar_with_operate, null, false, bindingComponent);
    }
    public static LayoutToolBarWithOperateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutToolBarWithOperateBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is checked against layout_tool_bar_with_operate before a binding is made for it.
        return (LayoutToolBarWithOperateBinding)bind(bindingComponent, view, R.layout.layout_tool_bar_with_operate);
    }
}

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
import com.zalvinia.zhms.R;

/**
 * Binding for layout_tool_bar, the title bar included by many screens. Its ids back and title are
 * also looked up by BaseBusinessActivity.
 */
public abstract class LayoutToolBarBinding extends ViewDataBinding {
    @NonNull
    public final FeedbackImageView back;
    @NonNull
    public final AppCompatTextView title;
    /**
     * The views are taken by position in alphabetical field order.
     */
    protected LayoutToolBarBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , FeedbackImageView back
        , AppCompatTextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.title = title;
    }

    @NonNull
    public static LayoutToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This falls back to the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id must be layout_tool_bar for the cast to this type to succeed.
        return (LayoutToolBarBinding)DataBindingUtil.<LayoutToolBarBinding>inflate(inflater, R.layout.layout_tool_bar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutToolBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // There is no parent and nothing is attached, so the XML root's layout params are ignored
        // until the view is added to a parent.
        return (LayoutToolBarBinding)DataBindingUtil.<LayoutToolBarBinding>inflate(inflater, R.layout.layout_tool_bar, null, false, bindingComponent);
    }
    public static LayoutToolBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutToolBarBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is checked against layout_tool_bar before a binding is made for it.
        return (LayoutToolBarBinding)bind(bindingComponent, view, R.layout.layout_tool_bar);
    }
}

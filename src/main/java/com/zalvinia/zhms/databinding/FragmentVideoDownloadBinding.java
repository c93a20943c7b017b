/*
 * Exposes the single RecyclerView of the video download fragment layout, plus the static calls
 * that inflate or bind that layout. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default and delegate. Every path therefore reaches
 * R.layout.fragment_video_download through the data binding library, which builds the concrete
 * subclass.
 */
package com.zalvinia.zhms.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.zhms.R;

public abstract class FragmentVideoDownloadBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The subclass passes the view from its slot array, and localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected FragmentVideoDownloadBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentVideoDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null root is accepted. When root is given, it provides layout parameters and, if
     * attachToRoot is true, receives the inflated view as a child.
     */
    @NonNull
    public static FragmentVideoDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentVideoDownloadBinding)DataBindingUtil.<FragmentVideoDownloadBinding>inflate(inflater, R.layout.fragment_video_download, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentVideoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVideoDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentVideoDownloadBinding)DataBindingUtil.<FragmentVideoDownloadBinding>inflate(inflater, R.layout.fragment_video_download, null, false, bindingComponent);
    }
    public static FragmentVideoDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from fragment_video_download, because the layout id selects the binding
     * class built for it.
     */
    public static FragmentVideoDownloadBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentVideoDownloadBinding)bind(bindingComponent, view, R.layout.fragment_video_download);
    }
}

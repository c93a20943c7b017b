/*
 * Gives a binding type for R.layout.activity_login_main that exposes no view fields, so callers
 * get only the root view and the shared ViewDataBinding behaviour. The static inflate overloads
 * create the tree through DataBindingUtil, and the bind overloads wrap an existing tree. Each
 * overload without a component forwards with DataBindingUtil.getDefaultComponent().
 */
package com.zalvinia.zhms.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.zhms.R;

public abstract class ActivityLoginMainBinding extends ViewDataBinding {

    /**
     * Takes no views, because no view fields are declared on this type.
     */
    protected ActivityLoginMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping this layout id to this binding type.
        return (ActivityLoginMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login_main, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated tree stays detached until the caller places it.
        return (ActivityLoginMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login_main, null, false, bindingComponent);
    }

    public static ActivityLoginMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginMainBinding bind(@NonNull View view,
                                                @Nullable DataBindingComponent bindingComponent) {
        // The view must come from R.layout.activity_login_main, since that id decides which
        // binding is built and cast.
        return (ActivityLoginMainBinding)bind(bindingComponent, view, R.layout.activity_login_main);
    }
}

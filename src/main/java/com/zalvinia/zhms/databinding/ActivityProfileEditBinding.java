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

/**
 * Binding for activity_profile_edit. It exposes no view fields: the edit form is a dialog view
 * the screen adds over this root.
 */
public abstract class ActivityProfileEditBinding extends ViewDataBinding {
  /**
   * No views are stored; only the component, root and observed field count go to the base.
   */
  protected ActivityProfileEditBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only if the inflated root carries this layout's binding tag.
    return (ActivityProfileEditBinding) DataBindingUtil.inflate(inflater, R.layout.activity_profile_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The root is built without a parent, so no parent layout params are applied.
    return (ActivityProfileEditBinding) DataBindingUtil.inflate(inflater, R.layout.activity_profile_edit, null, false, component);
  }

  public static ActivityProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityProfileEditBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from activity_profile_edit for the cast to succeed.
    return (ActivityProfileEditBinding)bind(component, view, R.layout.activity_profile_edit);
  }
}

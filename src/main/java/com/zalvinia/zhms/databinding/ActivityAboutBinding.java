/*
 * Gives typed access to the views of the about screen: the tool bar include and the version label.
 * inflate parses activity_about and bind wraps a view tree already parsed from it, both through
 * DataBindingUtil, which returns the subclass built for that layout. The constructor stores the
 * views and registers the tool bar binding as contained, so a rebind the tool bar asks for is
 * routed through this binding.
 */
package com.zalvinia.zhms.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.zhms.R;

/**
 * Holds the views of activity_about: the included tool bar and the version label.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolBarBinding toolBar;

  @NonNull
  public final AppCompatTextView version;

  /**
   * _localFieldCount is the number of observed local fields, set by the subclass; the tool bar is
   * one of them.
   */
  protected ActivityAboutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolBarBinding toolBar, AppCompatTextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.version = version;
    // Without this registration the tool bar would schedule its own rebinds apart from this
    // binding's pass.
    setContainedBinding(this.toolBar);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the app-wide default component, so it behaves like the four-argument form
    // given DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root.
    return (ActivityAboutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the root stays detached, so the caller must add
    // getRoot() to a parent itself.
    return (ActivityAboutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from activity_about. A view from another layout does not give this type.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}

/*
 * Typed holder for the activity_main view tree, exposing the tab bar and the pager as final
 * fields. The inflate overloads inflate the layout through DataBindingUtil and cast the result,
 * and the bind overloads wrap a view already inflated from that layout. Overloads without a
 * component use DataBindingUtil's default component. The generated subclass fills the fields
 * through the protected constructor.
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

import com.zalvinia.core.widget.ScrollEnableViewPager;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.ui.custom.MainTabView;

/**
 * Holds the views of activity_main: the page container and the bottom tab bar. It has no
 * included layout.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the subclass takes it from mapped slot 2.
   */
  @NonNull
  public final MainTabView tabView;

  /**
   * Assigned once in the constructor; the subclass takes it from mapped slot 1.
   */
  @NonNull
  public final ScrollEnableViewPager viewPager;

  /**
   * Two views follow _localFieldCount in alphabetical field order.
   */
  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MainTabView tabView, ScrollEnableViewPager viewPager) {
    // The subclass passes 0 here, so the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabView = tabView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the tree is not
    // added to it.
    return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and false, so the new tree is returned detached.
    return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from activity_main for the cast to succeed.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

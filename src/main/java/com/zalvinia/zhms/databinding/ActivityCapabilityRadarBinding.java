/*
 * Gives typed access to the four views of the capability radar screen: the close button, the radar
 * tab, the scroll view and the view pager. inflate parses activity_capability_radar through
 * DataBindingUtil and bind wraps a view tree already parsed from it; both return the subclass tied
 * to that layout, whose constructor fills these final fields once. The overloads without a
 * component argument fall back to the app-wide default component, so both forms of each call
 * behave the same when no component is given.
 */
package com.zalvinia.zhms.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.core.widget.FeedbackImageView;
import com.zalvinia.core.widget.ScrollEnableViewPager;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.ui.custom.RadarTabView;

/**
 * Holds the views of activity_capability_radar. It has no included layout, so
 * setContainedBinding is never called.
 */
public abstract class ActivityCapabilityRadarBinding extends ViewDataBinding {
  @NonNull
  public final FeedbackImageView btnClose;

  @NonNull
  public final RadarTabView radarTab;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ScrollEnableViewPager viewPager;

  /**
   * Four views follow _localFieldCount in alphabetical field order.
   */
  protected ActivityCapabilityRadarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FeedbackImageView btnClose, RadarTabView radarTab,
      NestedScrollView scrollView, ScrollEnableViewPager viewPager) {
    // _localFieldCount is the number of observed local fields; the subclass passes 0, as nothing
    // in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.radarTab = radarTab;
    this.scrollView = scrollView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCapabilityRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this the same as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCapabilityRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root and
    // root's layout params apply.
    return (ActivityCapabilityRadarBinding) DataBindingUtil.inflate(inflater, R.layout.activity_capability_radar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCapabilityRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCapabilityRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent the tree is returned detached, and the caller must add getRoot() to a
    // parent.
    return (ActivityCapabilityRadarBinding) DataBindingUtil.inflate(inflater, R.layout.activity_capability_radar, null, false, component);
  }

  public static ActivityCapabilityRadarBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCapabilityRadarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from activity_capability_radar for the cast to succeed.
    return (ActivityCapabilityRadarBinding)bind(component, view, R.layout.activity_capability_radar);
  }
}

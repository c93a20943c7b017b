/*
 * Abstract holder for the video download layout's two views, a SlidingTabLayout and a ViewPager,
 * which a concrete subclass passes to the constructor. Each static inflate overload resolves
 * R.layout.activity_video_download through DataBindingUtil, using either the default component or
 * a given one, and casts the result to this type. bind casts the binding found for an existing
 * view. Unlike the layouts with a tool bar, the constructor registers no contained binding.
 */
package com.zalvinia.zhms.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.zhms.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Holds the views of activity_video_download: the tab strip and the page container. It has no
 * included layout.
 */
public abstract class ActivityVideoDownloadBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Two views follow _localFieldCount in alphabetical field order.
   */
  protected ActivityVideoDownloadBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout tabLayout, ViewPager viewPager) {
    // Only the base state is set up here; both views are stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // view is added to it.
    return (ActivityVideoDownloadBinding) DataBindingUtil.inflate(inflater, R.layout.activity_video_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the returned root has no container layout parameters.
    return (ActivityVideoDownloadBinding) DataBindingUtil.inflate(inflater, R.layout.activity_video_download, null, false, component);
  }

  public static ActivityVideoDownloadBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoDownloadBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from activity_video_download for the cast to succeed.
    return (ActivityVideoDownloadBinding)bind(component, view, R.layout.activity_video_download);
  }
}

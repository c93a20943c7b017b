/*
 * Gives typed access to the activity_course_market_list layout: a SlidingTabLayout, a ViewPager
 * and the binding of the included tool bar layout. The inflate overloads load the layout through
 * DataBindingUtil, and the bind overloads wrap a view that already exists. Each overload without a
 * component uses the default component.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvinia.zhms.R;

public abstract class ActivityCourseMarketListBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final LayoutToolBarBinding toolBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The fields are set once here. Right after it is stored, the tool bar binding is registered
   * with setContainedBinding so that it is linked to this parent binding.
   */
  protected ActivityCourseMarketListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout tabLayout, LayoutToolBarBinding toolBar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    setContainedBinding(this.toolBar);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCourseMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCourseMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, a non-null root only supplies layout params; the view is not added
    // to it.
    return (ActivityCourseMarketListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_course_market_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseMarketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCourseMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The layout is inflated with no parent, so the returned view is detached and has no container
    // layout params.
    return (ActivityCourseMarketListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_course_market_list, null, false, component);
  }

  public static ActivityCourseMarketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCourseMarketListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The base-class bind resolves the binding for a view inflated from this layout id; the cast
    // expects such a view.
    return (ActivityCourseMarketListBinding)bind(component, view, R.layout.activity_course_market_list);
  }
}

/*
 * Gives typed access to the activity_course_classify_category layout: a RecyclerView, a
 * SmartRefreshLayout and the binding of the included tool bar layout. The inflate overloads load
 * that layout through DataBindingUtil.inflate, and the bind overloads wrap a view that is already
 * inflated. An overload that takes no component passes DataBindingUtil's default component. The
 * subclass fills the three fields once, in the constructor.
 */
package com.zalvinia.zhms.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.zhms.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCourseClassifyCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final LayoutToolBarBinding toolBar;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding. The
   * tool bar binding is passed to setContainedBinding right after it is stored, so the included
   * layout rebinds through this one.
   */
  protected ActivityCourseClassifyCategoryBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refresh,
      LayoutToolBarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.toolBar = toolBar;
    setContainedBinding(this.toolBar);
  }

  @NonNull
  public static ActivityCourseClassifyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCourseClassifyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null root with attachToRoot false still lets root supply layout params without adding
    // the view to it.
    return (ActivityCourseClassifyCategoryBinding)DataBindingUtil.inflate(inflater, R.layout.activity_course_classify_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseClassifyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCourseClassifyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The layout is inflated with no parent, so the returned root is neither attached nor given
    // layout params from a container.
    return (ActivityCourseClassifyCategoryBinding)DataBindingUtil.inflate(inflater, R.layout.activity_course_classify_category, null, false, component);
  }

  public static ActivityCourseClassifyCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCourseClassifyCategoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The base-class bind looks up or builds the binding for a view inflated from this layout id;
    // the cast expects exactly such a view.
    return (ActivityCourseClassifyCategoryBinding)bind(component, view, R.layout.activity_course_classify_category);
  }
}

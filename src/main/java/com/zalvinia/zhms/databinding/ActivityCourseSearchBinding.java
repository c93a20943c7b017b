/*
 * Gives typed access to the activity_course_search layout. It exposes the search edit field, the
 * cancel text view, the divider view named diver, a Space, the loading widget and the search
 * container. It also holds the bindings of two included layouts, one for history and one for
 * trends. The inflate overloads load this layout through DataBindingUtil, and the bind overloads
 * wrap an existing view. Any overload missing a component uses the default component. The
 * implementation class fills every field once through the protected constructor.
 */
package com.zalvinia.zhms.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import com.zalvinia.core.widget.testloading.TestLoadingNews;
import com.zalvinia.zhms.R;

public abstract class ActivityCourseSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final View diver;

  @NonNull
  public final LayoutCourseSearchHistoryBinding layoutHistory;

  @NonNull
  public final LayoutCourseSearchTrendBinding layoutTrend;

  @NonNull
  public final TestLoadingNews loading;

  @NonNull
  public final AppCompatEditText search;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final Space space;

  /**
   * Each included binding is passed to setContainedBinding right after it is stored, which links
   * both history and trend to this parent. The other views are plain references.
   */
  protected ActivityCourseSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cancel, View diver,
      LayoutCourseSearchHistoryBinding layoutHistory, LayoutCourseSearchTrendBinding layoutTrend,
      TestLoadingNews loading, AppCompatEditText search, ConstraintLayout searchContainer,
      Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.diver = diver;
    this.layoutHistory = layoutHistory;
    setContainedBinding(this.layoutHistory);
    this.layoutTrend = layoutTrend;
    setContainedBinding(this.layoutTrend);
    this.loading = loading;
    this.search = search;
    this.searchContainer = searchContainer;
    this.space = space;
  }

  @NonNull
  public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null root with attachToRoot false provides layout params without attaching the
    // inflated view.
    return (ActivityCourseSearchBinding)DataBindingUtil.inflate(inflater, R.layout.activity_course_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The layout is inflated with no parent, so the result is detached and has no container layout
    // params.
    return (ActivityCourseSearchBinding)DataBindingUtil.inflate(inflater, R.layout.activity_course_search, null, false, component);
  }

  public static ActivityCourseSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCourseSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The base-class bind returns the binding for a view inflated from activity_course_search; the
    // cast depends on that layout id.
    return (ActivityCourseSearchBinding)bind(component, view, R.layout.activity_course_search);
  }
}

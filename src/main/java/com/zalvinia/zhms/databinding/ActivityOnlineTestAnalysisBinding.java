/*
 * Typed holder for activity_online_test_analysis, exposing the list view and the nested binding of
 * the included tool bar layout. The inflate overloads inflate the layout through DataBindingUtil,
 * and the bind overloads wrap an already inflated view. The generated subclass then fills both
 * fields through the protected constructor. The tool bar is a child binding, so its dirty state
 * and its bindings are driven through this parent.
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

/**
 * Holds the views of activity_online_test_analysis: the included tool bar and the answer list.
 */
public abstract class ActivityOnlineTestAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A binding object rather than a view: the tool bar layout's own generated binding, taken from
   * mapped slot 1.
   */
  @NonNull
  public final LayoutToolBarBinding toolBar;

  protected ActivityOnlineTestAnalysisBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, LayoutToolBarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    // Registers this binding as the container of the tool bar binding, so the child defers its
    // rebind requests to this parent. It must run after the field is assigned.
    setContainedBinding(this.toolBar);
  }

  @NonNull
  public static ActivityOnlineTestAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnlineTestAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityOnlineTestAnalysisBinding) DataBindingUtil.inflate(inflater, R.layout.activity_online_test_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlineTestAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnlineTestAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and false, so the tree is returned detached.
    return (ActivityOnlineTestAnalysisBinding) DataBindingUtil.inflate(inflater, R.layout.activity_online_test_analysis, null, false, component);
  }

  public static ActivityOnlineTestAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOnlineTestAnalysisBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from activity_online_test_analysis. A view from another layout does not
    // give this type.
    return (ActivityOnlineTestAnalysisBinding)bind(component, view, R.layout.activity_online_test_analysis);
  }
}

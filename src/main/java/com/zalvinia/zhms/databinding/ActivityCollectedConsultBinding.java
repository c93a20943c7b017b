/*
 * Gives typed access to the views of the collected-consult screen: a refresh layout, a recycler
 * view and the included tool bar. inflate and bind go through DataBindingUtil with
 * activity_collected_consult and return the subclass built for that layout. The constructor stores
 * the views and registers the tool bar as a contained binding, so a rebind it asks for is run
 * through this binding.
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

/**
 * Holds the views of activity_collected_consult. Instances come from inflate or bind, never
 * from direct construction.
 */
public abstract class ActivityCollectedConsultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The tool bar is a binding, not a view; its own views are reached through its fields.
   */
  @NonNull
  public final LayoutToolBarBinding toolBar;

  protected ActivityCollectedConsultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refresh,
      LayoutToolBarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.toolBar = toolBar;
    // Without this registration the tool bar would schedule its own rebinds apart from this
    // binding's pass.
    setContainedBinding(this.toolBar);
  }

  @NonNull
  public static ActivityCollectedConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the app-wide default component, like the four-argument form given the
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCollectedConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root.
    return (ActivityCollectedConsultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_collected_consult, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectedConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCollectedConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent the tree stays detached, and the caller must add getRoot() to a parent.
    return (ActivityCollectedConsultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_collected_consult, null, false, component);
  }

  public static ActivityCollectedConsultBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCollectedConsultBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from activity_collected_consult. A view from another layout does not give
    // this type.
    return (ActivityCollectedConsultBinding)bind(component, view, R.layout.activity_collected_consult);
  }
}

/*
 * Abstract holder for the settings layout's views: eight views typed as ConstraintLayout,
 * FeedbackTextView or AppCompatTextView, plus the binding of the included tool bar. Each static
 * inflate overload resolves R.layout.activity_settings through DataBindingUtil, using either the
 * default component or a given one. bind casts the binding found for an existing view. A concrete
 * subclass supplies every view to the constructor, which then registers the tool bar as a
 * contained binding of this one.
 */
package com.zalvinia.zhms.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.core.widget.FeedbackTextView;
import com.zalvinia.zhms.R;

/**
 * Holds the views of activity_settings: the included tool bar, the setting rows and the two
 * account buttons.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout aboutContainer;

  @NonNull
  public final FeedbackTextView btnDelete;

  @NonNull
  public final FeedbackTextView btnLogout;

  @NonNull
  public final ConstraintLayout cacheContainer;

  @NonNull
  public final AppCompatTextView cacheNum;

  @NonNull
  public final ConstraintLayout privateContainer;

  @NonNull
  public final ConstraintLayout scoreContainer;

  @NonNull
  public final ConstraintLayout shareContainer;

  /**
   * This field is a binding, not a view; the tool bar's own views are reached through it.
   */
  @NonNull
  public final LayoutToolBarBinding toolBar;

  /**
   * The views follow _localFieldCount in alphabetical field order. Five of them are
   * ConstraintLayout and two are FeedbackTextView, so two swapped arguments of the same type would
   * still compile and would give the wrong view to each field.
   */
  protected ActivitySettingsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout aboutContainer, FeedbackTextView btnDelete,
      FeedbackTextView btnLogout, ConstraintLayout cacheContainer, AppCompatTextView cacheNum,
      ConstraintLayout privateContainer, ConstraintLayout scoreContainer,
      ConstraintLayout shareContainer, LayoutToolBarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutContainer = aboutContainer;
    this.btnDelete = btnDelete;
    this.btnLogout = btnLogout;
    this.cacheContainer = cacheContainer;
    this.cacheNum = cacheNum;
    this.privateContainer = privateContainer;
    this.scoreContainer = scoreContainer;
    this.shareContainer = shareContainer;
    this.toolBar = toolBar;
    // Links the included binding to this one. It runs after the field is assigned because it reads
    // this.toolBar.
    setContainedBinding(this.toolBar);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (ActivitySettingsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attaching, so the returned root has no container layout
    // parameters.
    return (ActivitySettingsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from activity_settings. A view from another layout does not give this
    // type.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}

/*
 * Gives typed access to the consult-detail layout: title and publishing text, two collect buttons,
 * expiry and content text, and a PDF row with an icon and name inside a scroll view. It also
 * exposes the binding of an included toolbar-with-operate layout. The constructor stores each
 * argument in the field of the same name and marks the toolbar binding as nested in this one. The
 * static inflate and bind overloads create or attach the layout and cast the result, using
 * DataBindingUtil's default component when none is given.
 */
package com.zalvinia.zhms.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.core.widget.FeedbackTextView;
import com.zalvinia.core.widget.FeedbackWithDrawableTextView;
import com.zalvinia.zhms.R;

public abstract class ActivityConsultDetailBinding extends ViewDataBinding {
  /**
   * A FeedbackWithDrawableTextView, while btnCollected is a FeedbackTextView, so the two buttons
   * are separate views of different types.
   */
  @NonNull
  public final FeedbackWithDrawableTextView btnCollect;

  @NonNull
  public final FeedbackTextView btnCollected;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView expireTime;

  /**
   * Typed as a plain View, so any view class placed at this id in the layout fits the field.
   */
  @NonNull
  public final View icPdf;

  /**
   * The ConstraintLayout that holds icPdf and pdfName.
   */
  @NonNull
  public final ConstraintLayout pdfContainer;

  @NonNull
  public final AppCompatTextView pdfName;

  @NonNull
  public final AppCompatTextView publish;

  @NonNull
  public final AppCompatTextView publishTime;

  /**
   * NestedScrollView that wraps the scrolling part of the screen.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The included toolbar's binding; its views are reached through that binding, not through this
   * class.
   */
  @NonNull
  public final LayoutToolBarWithOperateBinding toolBar;

  /**
   * Parameters are in field-name order, from btnCollect to toolBar, and a subclass must pass its
   * views in exactly that order or the values land in the wrong fields.
   */
  protected ActivityConsultDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FeedbackWithDrawableTextView btnCollect, FeedbackTextView btnCollected,
      AppCompatTextView content, AppCompatTextView expireTime, View icPdf,
      ConstraintLayout pdfContainer, AppCompatTextView pdfName, AppCompatTextView publish,
      AppCompatTextView publishTime, NestedScrollView scrollView, AppCompatTextView title,
      LayoutToolBarWithOperateBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollect = btnCollect;
    this.btnCollected = btnCollected;
    this.content = content;
    this.expireTime = expireTime;
    this.icPdf = icPdf;
    this.pdfContainer = pdfContainer;
    this.pdfName = pdfName;
    this.publish = publish;
    this.publishTime = publishTime;
    this.scrollView = scrollView;
    this.title = title;
    this.toolBar = toolBar;
    // Makes this binding the container of the toolbar binding, so rebind requests from the toolbar
    // pass through this binding.
    setContainedBinding(this.toolBar);
  }

  @NonNull
  public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root and attachToRoot keep their LayoutInflater meaning; the cast assumes
    // activity_consult_detail resolves to a binding of this type.
    return (ActivityConsultDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_consult_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attaching: the returned root is not yet in any hierarchy.
    return (ActivityConsultDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_consult_detail, null, false, component);
  }

  public static ActivityConsultDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityConsultDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view inflated from activity_consult_detail, since the result is cast to this type.
    return (ActivityConsultDetailBinding)bind(component, view, R.layout.activity_consult_detail);
  }
}

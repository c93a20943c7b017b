/*
 * Typed holder for activity_online_test_result, exposing nine views as final fields: six AppCompat
 * text or image views and three feedback views. The inflate overloads inflate the layout through
 * DataBindingUtil and cast the result, and the bind overloads wrap a view already inflated from
 * that layout. The generated subclass maps the nine ids to slots and calls the protected
 * constructor, which only stores the views. Nothing here binds data to them.
 */
package com.zalvinia.zhms.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.core.widget.FeedbackImageView;
import com.zalvinia.core.widget.FeedbackTextView;
import com.zalvinia.zhms.R;

/**
 * Holds the views of activity_online_test_result. It has no included layout, so
 * setContainedBinding is never called.
 */
public abstract class ActivityOnlineTestResultBinding extends ViewDataBinding {
  /**
   * Each field below is assigned once in the constructor. In the subclass, back comes from slot 2,
   * btnAnalysis from 9, btnRetest from 8, hint from 7, resultStatistics from 5, score from 4,
   * testFinishTime from 6, title from 3 and topImg from 1.
   */
  @NonNull
  public final FeedbackImageView back;

  @NonNull
  public final FeedbackTextView btnAnalysis;

  @NonNull
  public final FeedbackTextView btnRetest;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView resultStatistics;

  @NonNull
  public final AppCompatTextView score;

  @NonNull
  public final AppCompatTextView testFinishTime;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView topImg;

  /**
   * Nine views follow _localFieldCount in alphabetical field order.
   */
  protected ActivityOnlineTestResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FeedbackImageView back, FeedbackTextView btnAnalysis,
      FeedbackTextView btnRetest, AppCompatTextView hint, AppCompatTextView resultStatistics,
      AppCompatTextView score, AppCompatTextView testFinishTime, AppCompatTextView title,
      AppCompatImageView topImg) {
    // The subclass passes 0, so the base class observes nothing for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnAnalysis = btnAnalysis;
    this.btnRetest = btnRetest;
    this.hint = hint;
    this.resultStatistics = resultStatistics;
    this.score = score;
    this.testFinishTime = testFinishTime;
    this.title = title;
    this.topImg = topImg;
  }

  @NonNull
  public static ActivityOnlineTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnlineTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on this layout id producing this binding type. With attachToRoot false, a
    // non-null root only supplies layout parameters.
    return (ActivityOnlineTestResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_online_test_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlineTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnlineTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and false, so the tree is returned detached.
    return (ActivityOnlineTestResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_online_test_result, null, false, component);
  }

  public static ActivityOnlineTestResultBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOnlineTestResultBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from activity_online_test_result for the cast to succeed.
    return (ActivityOnlineTestResultBinding)bind(component, view, R.layout.activity_online_test_result);
  }
}

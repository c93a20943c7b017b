/*
 * Gives typed access to the consult-feedback layout: text fields for content and contact with
 * their titles, a cancel button, a submit button, and a progress bar. The constructor only stores
 * the views it is given. Unlike the layouts with a toolbar, there is no included binding to link
 * here. The static inflate and bind overloads create or attach the layout, cast the result to this
 * type, and fall back to DataBindingUtil's default component when none is passed.
 */
package com.zalvinia.zhms.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.zalvinia.core.widget.FeedbackTextView;
import com.zalvinia.zhms.R;

public abstract class ActivityConsultFeedbackBinding extends ViewDataBinding {
  /**
   * A ProgressBar held next to btnSubmit; this class does not switch between the two.
   */
  @NonNull
  public final ProgressBar btnLoading;

  @NonNull
  public final FeedbackTextView btnSubmit;

  /**
   * A FeedbackTextView like btnSubmit, so both buttons share the same widget type.
   */
  @NonNull
  public final FeedbackTextView cancel;

  /**
   * Editable field; its text is read straight from the view, because this binding declares no
   * variables to hold it.
   */
  @NonNull
  public final AppCompatEditText editContact;

  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final AppCompatTextView titleContact;

  @NonNull
  public final AppCompatTextView titleContent;

  /**
   * Parameters follow field-name order, from btnLoading to titleContent; the subclass's casts must
   * line up with this order.
   */
  protected ActivityConsultFeedbackBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ProgressBar btnLoading, FeedbackTextView btnSubmit,
      FeedbackTextView cancel, AppCompatEditText editContact, AppCompatEditText editContent,
      AppCompatTextView titleContact, AppCompatTextView titleContent) {
    // _localFieldCount is passed on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoading = btnLoading;
    this.btnSubmit = btnSubmit;
    this.cancel = cancel;
    this.editContact = editContact;
    this.editContent = editContent;
    this.titleContact = titleContact;
    // No setContainedBinding call follows, because this layout includes no other binding.
    this.titleContent = titleContent;
  }

  @NonNull
  public static ActivityConsultFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConsultFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot keeps its LayoutInflater meaning; the cast assumes activity_consult_feedback
    // resolves to a binding of this type.
    return (ActivityConsultFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_consult_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsultFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConsultFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching, leaving the caller to place the root view.
    return (ActivityConsultFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_consult_feedback, null, false, component);
  }

  public static ActivityConsultFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityConsultFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view from activity_consult_feedback, since the result is cast to this type.
    return (ActivityConsultFeedbackBinding)bind(component, view, R.layout.activity_consult_feedback);
  }
}

/*
 * Typed holder for activity_online_test_detail, exposing five views as final fields. The inflate
 * overloads inflate the layout through DataBindingUtil and cast the result, and the bind overloads
 * wrap a view already inflated from that layout. The generated subclass maps the views by id and
 * passes them to the protected constructor, which only stores them.
 */
package com.zalvinia.zhms.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.core.widget.FeedbackImageView;
import com.zalvinia.core.widget.FeedbackTextView;
import com.zalvinia.zhms.R;

/**
 * Holds the views of activity_online_test_detail. The header (back, title, cover) is part of
 * this layout, not an include.
 */
public abstract class ActivityOnlineTestDetailBinding extends ViewDataBinding {
  /**
   * Each field below is assigned once in the constructor. In the subclass, back comes from slot 2,
   * changeNum from slot 4, recyclerView from slot 5, title from slot 3 and topImg from slot 1.
   */
  @NonNull
  public final FeedbackImageView back;

  @NonNull
  public final FeedbackTextView changeNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView topImg;

  /**
   * Five views follow _localFieldCount in alphabetical field order.
   */
  protected ActivityOnlineTestDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FeedbackImageView back, FeedbackTextView changeNum,
      RecyclerView recyclerView, AppCompatTextView title, AppCompatImageView topImg) {
    // The subclass passes 0, so the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.changeNum = changeNum;
    this.recyclerView = recyclerView;
    this.title = title;
    this.topImg = topImg;
  }

  @NonNull
  public static ActivityOnlineTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnlineTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on R.layout.activity_online_test_detail producing this binding type. With
    // attachToRoot false, a non-null root only supplies layout parameters.
    return (ActivityOnlineTestDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_online_test_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlineTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnlineTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and false, so the tree comes back detached.
    return (ActivityOnlineTestDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_online_test_detail, null, false, component);
  }

  public static ActivityOnlineTestDetailBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOnlineTestDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from activity_online_test_detail for the cast to succeed.
    return (ActivityOnlineTestDetailBinding)bind(component, view, R.layout.activity_online_test_detail);
  }
}

/*
 * Gives the course main fragment typed handles on four views, plus factories that create or attach
 * the binding. Each factory without a component fills in DataBindingUtil's default component and
 * calls the overload that takes one. That overload either inflates fragment_course_main through
 * DataBindingUtil or binds an existing view with the inherited bind. The result is the binding
 * DataBindingUtil creates for that layout, cast to this type.
 */
package com.zalvinia.zhms.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.zhms.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * View references for the fragment_course_main layout: the tab strip, the identity switcher with
 * its arrow, and the pager below. The layout declares no variables.
 */
public abstract class FragmentCourseMainBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final AppCompatImageView arrowUserType;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final AppCompatTextView userType;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Views are passed by position in alphabetical field order, so arrowUserType comes first
     * although its slot is 3.
     */
    protected FragmentCourseMainBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView arrowUserType, SlidingTabLayout tabLayout, AppCompatTextView userType,
        ViewPager viewPager) {
        // All four parameter types differ, so passing the views in the wrong order is a compile
        // error rather than a silent mix-up.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowUserType = arrowUserType;
        this.tabLayout = tabLayout;
        this.userType = userType;
        this.viewPager = viewPager;
    }
    @NonNull
    public static FragmentCourseMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCourseMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // Passes root and attachToRoot through; the view is added to root only when root is
        // non-null and attachToRoot is true.
        return (FragmentCourseMainBinding)android.databinding.DataBindingUtil.<FragmentCourseMainBinding>inflate(inflater, R.layout.fragment_course_main, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCourseMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCourseMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // Uses a null parent and false, so the root comes back detached and its layout_ attributes
        // are not resolved against a container.
        return (FragmentCourseMainBinding)android.databinding.DataBindingUtil.<FragmentCourseMainBinding>inflate(inflater, R.layout.fragment_course_main, null, false, component);
    }
    public static FragmentCourseMainBinding bind(@NonNull View view) {
        // Uses the same default-component fallback as the inflate overloads that take no
        // component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a fragment_course_main inflation for the cast to hold.
     */
    public static FragmentCourseMainBinding bind(@NonNull View view,
        @Nullable android.databinding.DataBindingComponent component) {
        // The inherited bind returns a ViewDataBinding, which is narrowed here to this type.
        return (FragmentCourseMainBinding)bind(component, view, com.zalvinia.zhms.R.layout.fragment_course_main);
    }
}

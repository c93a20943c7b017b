/*
 * Exposes the views of the fragment_consult_main layout as final fields and provides static
 * inflate and bind factories for that layout. Each factory routes through DataBindingUtil or the
 * inherited bind with this layout id and casts the result to this type. Subclasses find the four
 * views and pass them to the constructor, and the constructor stores each one once.
 */
package com.zalvinia.zhms.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentConsultMainBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final AppCompatTextView hint;
    @NonNull
    public final AppCompatTextView retry;
    /**
     * Typed as the flyco library's SlidingTabLayout and the support ViewPager, so callers can use
     * those classes' own methods without casting.
     */
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    /**
     * Parameters are in alphabetical order of the field names; hint and retry share a type, so
     * passing them in swapped order compiles but binds each field to the other view.
     */
    protected FragmentConsultMainBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView hint, AppCompatTextView retry, com.flyco.tablayout.SlidingTabLayout tabLayout,
        android.support.v4.view.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hint = hint;
        this.retry = retry;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    /**
     * Uses the default component; root may be null, and with attachToRoot false it only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentConsultMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.fragment_consult_main and adds the tree to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static FragmentConsultMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (FragmentConsultMainBinding)android.databinding.DataBindingUtil.<FragmentConsultMainBinding>inflate(inflater, com.zalvinia.zhms.R.layout.fragment_consult_main, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentConsultMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Always inflates with a null root and no attachment, so the caller must place the returned
     * tree in a container.
     */
    @NonNull
    public static FragmentConsultMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        return (FragmentConsultMainBinding)android.databinding.DataBindingUtil.<FragmentConsultMainBinding>inflate(inflater, com.zalvinia.zhms.R.layout.fragment_consult_main, null, false, component);
    }
    public static FragmentConsultMainBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of a fragment_consult_main tree; the inherited bind resolves the
     * binding through the layout id.
     */
    public static FragmentConsultMainBinding bind(@NonNull View view,
        @Nullable android.databinding.DataBindingComponent component) {
        return (FragmentConsultMainBinding)bind(component, view, com.zalvinia.zhms.R.layout.fragment_consult_main);
    }
}

package com.zalvinia.zhms.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.core.widget.FeedbackTextView;
import com.zalvinia.zhms.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds one final, non-null reference for each view with an id in fragment_online_test_main: the
 * collapsing start-test card, the test type list and the refresh layout that is the root.
 */
public abstract class FragmentOnlineTestMainBinding extends ViewDataBinding {
    @NonNull
    public final FeedbackTextView btnCapabilityRadar;
    @NonNull
    public final FeedbackTextView btnStartTest;
    @NonNull
    public final View cardBackground;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final AppCompatTextView cardHint;
    @NonNull
    public final AppCompatTextView cardTitle;
    @NonNull
    public final CollapsingToolbarLayout collapsing;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The layout root itself, so it comes from slot 0 rather than from an id slot.
     */
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final AppCompatTextView typeTitle;
    /**
     * localFieldCount is how many observable fields the subclass watches, and it is passed on to
     * ViewDataBinding. The views follow in field order and are matched only by position. cardHint,
     * cardTitle and typeTitle share a type, so a call site with two of them swapped still compiles.
     */
    protected FragmentOnlineTestMainBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , FeedbackTextView btnCapabilityRadar
        , FeedbackTextView btnStartTest
        , View cardBackground
        , CardView cardContainer
        , AppCompatTextView cardHint
        , AppCompatTextView cardTitle
        , CollapsingToolbarLayout collapsing
        , RecyclerView recyclerView
        , SmartRefreshLayout refresh
        , AppCompatTextView typeTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnCapabilityRadar = btnCapabilityRadar;
        this.btnStartTest = btnStartTest;
        this.cardBackground = cardBackground;
        this.cardContainer = cardContainer;
        this.cardHint = cardHint;
        this.cardTitle = cardTitle;
        this.collapsing = collapsing;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.typeTitle = typeTitle;
    }

    /**
     * When root is null or attachToRoot is false, root only supplies layout params and the view is
     * not added to it.
     */
    @NonNull
    public static FragmentOnlineTestMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the process-wide default component, which may be null if none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOnlineTestMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id must be fragment_online_test_main. A different layout maps to a different
        // binding class, and this cast would fail.
        return (FragmentOnlineTestMainBinding)DataBindingUtil.<FragmentOnlineTestMainBinding>inflate(inflater, R.layout.fragment_online_test_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOnlineTestMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOnlineTestMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the layout params of the XML root are not applied until the view is
        // added somewhere.
        return (FragmentOnlineTestMainBinding)DataBindingUtil.<FragmentOnlineTestMainBinding>inflate(inflater, R.layout.fragment_online_test_main, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from fragment_online_test_main. No new views are created.
     */
    public static FragmentOnlineTestMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOnlineTestMainBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id is passed so the view is checked against fragment_online_test_main before
        // the binding is built.
        return (FragmentOnlineTestMainBinding)bind(bindingComponent, view, R.layout.fragment_online_test_main);
    }
}

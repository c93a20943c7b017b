/*
 * Holds typed references to the views of the fragment_capability_radar layout and offers static
 * factories that inflate or bind that layout. Every inflate overload ends in
 * DataBindingUtil.inflate with the layout id, and both bind overloads end in the inherited
 * ViewDataBinding.bind. The object returned is whichever binding the data binding library resolves
 * for that layout, cast to this type. Subclasses pass in views already found in the inflated tree,
 * and the constructor stores each one once in a final field. Callers then read these fields
 * directly instead of looking views up by id.
 */
package com.zalvinia.zhms.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.zhms.ui.custom.capability.CapabilityRadarView;

/**
 * Abstract so that only a subclass, which knows where each view sits in the inflated tree, can
 * supply the views; other code works only with this type and its public fields.
 */
public abstract class FragmentCapabilityRadarBinding extends android.databinding.ViewDataBinding {
    /**
     * Every view field is marked non-null, so readers do not check for null; a subclass must pass
     * a real view for each constructor parameter.
     */
    @NonNull
    public final AppCompatTextView fifthItemScore;
    @NonNull
    public final AppCompatTextView fifthItemTitle;
    @NonNull
    public final AppCompatTextView firstItemScore;
    @NonNull
    public final AppCompatTextView firstItemTitle;
    @NonNull
    public final AppCompatTextView fourthItemScore;
    @NonNull
    public final AppCompatTextView fourthItemTitle;
    @NonNull
    public final AppCompatImageView icScore;
    @NonNull
    public final AppCompatImageView icStudyClock;
    @NonNull
    public final AppCompatImageView icTestPage;
    @NonNull
    public final ConstraintLayout rectContainer;
    @NonNull
    public final AppCompatTextView scoreContainerTitle;
    @NonNull
    public final AppCompatTextView scoreNum;
    @NonNull
    public final AppCompatTextView scorePercent;
    @NonNull
    public final AppCompatTextView secondItemScore;
    @NonNull
    public final AppCompatTextView secondItemTitle;
    @NonNull
    public final AppCompatTextView studyContainerTitle;
    @NonNull
    public final AppCompatTextView studyPercent;
    @NonNull
    public final AppCompatTextView studyTime;
    @NonNull
    public final AppCompatTextView studyTime1;
    @NonNull
    public final AppCompatTextView studyTime2;
    @NonNull
    public final AppCompatTextView studyTime3;
    @NonNull
    public final AppCompatTextView studyTime4;
    @NonNull
    public final AppCompatTextView studyTime5;
    @NonNull
    public final AppCompatTextView testContainerTitle;
    @NonNull
    public final AppCompatTextView testNum;
    @NonNull
    public final AppCompatTextView testNum1;
    @NonNull
    public final AppCompatTextView testNum2;
    @NonNull
    public final AppCompatTextView testNum3;
    @NonNull
    public final AppCompatTextView testNum4;
    @NonNull
    public final AppCompatTextView testNum5;
    @NonNull
    public final AppCompatTextView testPercent;
    @NonNull
    public final AppCompatTextView thirdItemScore;
    @NonNull
    public final AppCompatTextView thirdItemTitle;
    /**
     * The circle views are typed as plain View, so only View methods are available on them without
     * a cast, unlike the text and image fields above.
     */
    @NonNull
    public final View circle1;
    @NonNull
    public final View circle2;
    @NonNull
    public final View circle3;
    @NonNull
    public final View circle4;
    @NonNull
    public final View circle5;
    /**
     * The only field of the app's own CapabilityRadarView type; keeping that type lets callers
     * reach its own methods without casting.
     */
    @NonNull
    public final CapabilityRadarView radarView;
    @NonNull
    public final View scoreContainer;
    @NonNull
    public final View solider;
    @NonNull
    public final View studyContainer;
    @NonNull
    public final View testContainer;
    /**
     * Parameters follow the alphabetical order of the field names, not the order the fields are
     * declared in, and a subclass must pass views in exactly this position. Many neighbouring
     * parameters share the type AppCompatTextView, so swapping two of them still compiles but
     * points each field at the other view.
     */
    protected FragmentCapabilityRadarBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        View circle1, View circle2, View circle3, View circle4, View circle5,
        AppCompatTextView fifthItemScore, AppCompatTextView fifthItemTitle, AppCompatTextView firstItemScore, AppCompatTextView firstItemTitle,
        AppCompatTextView fourthItemScore, AppCompatTextView fourthItemTitle, AppCompatImageView icScore, AppCompatImageView icStudyClock,
        AppCompatImageView icTestPage, CapabilityRadarView radarView, ConstraintLayout rectContainer, View scoreContainer,
        AppCompatTextView scoreContainerTitle, AppCompatTextView scoreNum, AppCompatTextView scorePercent, AppCompatTextView secondItemScore,
        AppCompatTextView secondItemTitle, View solider, View studyContainer, AppCompatTextView studyContainerTitle,
        AppCompatTextView studyPercent, AppCompatTextView studyTime, AppCompatTextView studyTime1, AppCompatTextView studyTime2,
        AppCompatTextView studyTime3, AppCompatTextView studyTime4, AppCompatTextView studyTime5, View testContainer,
        AppCompatTextView testContainerTitle, AppCompatTextView testNum, AppCompatTextView testNum1, AppCompatTextView testNum2,
        AppCompatTextView testNum3, AppCompatTextView testNum4, AppCompatTextView testNum5, AppCompatTextView testPercent,
        AppCompatTextView thirdItemScore, AppCompatTextView thirdItemTitle) {
        // The base class receives the component, the root view and the number of observed local
        // fields; the assignments that follow only store references, in the same alphabetical
        // order as the parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.circle1 = circle1;
        this.circle2 = circle2;
        this.circle3 = circle3;
        this.circle4 = circle4;
        this.circle5 = circle5;
        this.fifthItemScore = fifthItemScore;
        this.fifthItemTitle = fifthItemTitle;
        this.firstItemScore = firstItemScore;
        this.firstItemTitle = firstItemTitle;
        this.fourthItemScore = fourthItemScore;
        this.fourthItemTitle = fourthItemTitle;
        this.icScore = icScore;
        this.icStudyClock = icStudyClock;
        this.icTestPage = icTestPage;
        this.radarView = radarView;
        this.rectContainer = rectContainer;
        this.scoreContainer = scoreContainer;
        this.scoreContainerTitle = scoreContainerTitle;
        this.scoreNum = scoreNum;
        this.scorePercent = scorePercent;
        this.secondItemScore = secondItemScore;
        this.secondItemTitle = secondItemTitle;
        this.solider = solider;
        this.studyContainer = studyContainer;
        this.studyContainerTitle = studyContainerTitle;
        this.studyPercent = studyPercent;
        this.studyTime = studyTime;
        this.studyTime1 = studyTime1;
        this.studyTime2 = studyTime2;
        this.studyTime3 = studyTime3;
        this.studyTime4 = studyTime4;
        this.studyTime5 = studyTime5;
        this.testContainer = testContainer;
        this.testContainerTitle = testContainerTitle;
        this.testNum = testNum;
        this.testNum1 = testNum1;
        this.testNum2 = testNum2;
        this.testNum3 = testNum3;
        this.testNum4 = testNum4;
        this.testNum5 = testNum5;
        this.testPercent = testPercent;
        this.thirdItemScore = thirdItemScore;
        this.thirdItemTitle = thirdItemTitle;
    }
    /**
     * Uses the default component held by DataBindingUtil, so callers without a custom component
     * can use this form; root may be null, and when attachToRoot is false LayoutInflater uses root
     * only to build layout parameters for the new tree.
     */
    @NonNull
    public static FragmentCapabilityRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.fragment_capability_radar with the given parent and component; when
     * attachToRoot is true the new tree is added to root as a child.
     */
    @NonNull
    public static FragmentCapabilityRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (FragmentCapabilityRadarBinding)android.databinding.DataBindingUtil.<FragmentCapabilityRadarBinding>inflate(inflater, com.zalvinia.zhms.R.layout.fragment_capability_radar, root, attachToRoot, component);
    }
    /**
     * For callers with no parent: forwards with the default component to the overload below, which
     * always passes a null root and false.
     */
    @NonNull
    public static FragmentCapabilityRadarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null root and attachToRoot false, the returned tree is detached and carries no layout
     * parameters from a parent; the caller must add it to a container itself.
     */
    @NonNull
    public static FragmentCapabilityRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        return (FragmentCapabilityRadarBinding)android.databinding.DataBindingUtil.<FragmentCapabilityRadarBinding>inflate(inflater, com.zalvinia.zhms.R.layout.fragment_capability_radar, null, false, component);
    }
    /**
     * Binds a view tree that was already inflated from this layout, using the default component.
     */
    public static FragmentCapabilityRadarBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id to the inherited static bind, which resolves the binding for that id;
     * view must be the root of a fragment_capability_radar tree.
     */
    public static FragmentCapabilityRadarBinding bind(@NonNull View view,
        @Nullable android.databinding.DataBindingComponent component) {
        return (FragmentCapabilityRadarBinding)bind(component, view, com.zalvinia.zhms.R.layout.fragment_capability_radar);
    }
}

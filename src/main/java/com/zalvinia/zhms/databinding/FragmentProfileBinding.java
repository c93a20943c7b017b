/*
 * Declares typed, final references to the views of the profile fragment layout, plus static entry
 * points that produce them. Each inflate overload inflates R.layout.fragment_profile through
 * DataBindingUtil, and each bind overload wraps a view already inflated from that layout. The
 * overloads without a component fill in the default DataBindingComponent and delegate. The object
 * returned is a concrete subclass, which passes every view to the protected constructor, where
 * each one is stored in its field exactly once.
 */
package com.zalvinia.zhms.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.core.widget.FeedbackWithDrawableTextView;
import com.zalvinia.zhms.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
    /**
     * Every view field is final and annotated non-null, but nothing in this class checks the
     * annotation, so a null passed by the subclass would be stored as is.
     */
    @NonNull
    public final ConstraintLayout adviceContainer;
    @NonNull
    public final AppCompatTextView adviceCount;
    /**
     * The arrow fields all share one type, so two of them swapped in the subclass's constructor
     * call would still compile. Which view each field holds depends only on the slot the subclass
     * passes.
     */
    @NonNull
    public final AppCompatImageView arrow;
    @NonNull
    public final AppCompatImageView arrow1;
    @NonNull
    public final AppCompatImageView arrow2;
    @NonNull
    public final AppCompatImageView arrow3;
    @NonNull
    public final AppCompatImageView arrow4;
    @NonNull
    public final AppCompatImageView arrow5;
    @NonNull
    public final AppCompatImageView arrow6;
    @NonNull
    public final AppCompatImageView arrowVerify;
    @NonNull
    public final CircleImageView avatar;
    /**
     * Typed as plain View, so only View methods are available without a cast; the same holds for
     * cardImg, gender and vip.
     */
    @NonNull
    public final View btnEditProfile;
    @NonNull
    public final FeedbackWithDrawableTextView btnLearnMore;
    @NonNull
    public final FeedbackWithDrawableTextView btnLogin;
    @NonNull
    public final AppCompatTextView cardHint;
    @NonNull
    public final View cardImg;
    @NonNull
    public final AppCompatTextView cardTitle;
    @NonNull
    public final ConstraintLayout courseContainer;
    @NonNull
    public final AppCompatTextView courseCount;
    @NonNull
    public final ConstraintLayout downloadContainer;
    @NonNull
    public final ConstraintLayout firstContainer;
    @NonNull
    public final View gender;
    @NonNull
    public final ConstraintLayout learnedCourseContainer;
    @NonNull
    public final AppCompatTextView learnedCourseCount;
    @NonNull
    public final ConstraintLayout secondContainer;
    @NonNull
    public final AppCompatTextView secondTitle;
    @NonNull
    public final ConstraintLayout settingContainer;
    @NonNull
    public final ConstraintLayout testContainer;
    @NonNull
    public final AppCompatTextView testCount;
    @NonNull
    public final ConstraintLayout testHistoryContainer;
    @NonNull
    public final AppCompatTextView testHistoryCount;
    @NonNull
    public final ConstraintLayout thirdContainer;
    @NonNull
    public final AppCompatTextView thirdTitle;
    @NonNull
    public final AppCompatTextView userInfo;
    @NonNull
    public final AppCompatTextView userName;
    @NonNull
    public final ConstraintLayout verifyContainer;
    @NonNull
    public final View vip;
    /**
     * localFieldCount goes to ViewDataBinding as the number of observed fields the subclass
     * tracks. The view parameters follow field order, and the subclass must pass each view in the
     * matching position.
     */
    protected FragmentProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ConstraintLayout adviceContainer
        , AppCompatTextView adviceCount
        , AppCompatImageView arrow
        , AppCompatImageView arrow1
        , AppCompatImageView arrow2
        , AppCompatImageView arrow3
        , AppCompatImageView arrow4
        , AppCompatImageView arrow5
        , AppCompatImageView arrow6
        , AppCompatImageView arrowVerify
        , CircleImageView avatar
        , View btnEditProfile
        , FeedbackWithDrawableTextView btnLearnMore
        , FeedbackWithDrawableTextView btnLogin
        , AppCompatTextView cardHint
        , View cardImg
        , AppCompatTextView cardTitle
        , ConstraintLayout courseContainer
        , AppCompatTextView courseCount
        , ConstraintLayout downloadContainer
        , ConstraintLayout firstContainer
        , View gender
        , ConstraintLayout learnedCourseContainer
        , AppCompatTextView learnedCourseCount
        , ConstraintLayout secondContainer
        , AppCompatTextView secondTitle
        , ConstraintLayout settingContainer
        , ConstraintLayout testContainer
        , AppCompatTextView testCount
        , ConstraintLayout testHistoryContainer
        , AppCompatTextView testHistoryCount
        , ConstraintLayout thirdContainer
        , AppCompatTextView thirdTitle
        , AppCompatTextView userInfo
        , AppCompatTextView userName
        , ConstraintLayout verifyContainer
        , View vip
    ) {
        // The parent constructor runs first, as Java requires, and then each final field is set
        // exactly once; none can be reassigned after construction.
        super(bindingComponent, root, localFieldCount);
        this.adviceContainer = adviceContainer;
        this.adviceCount = adviceCount;
        this.arrow = arrow;
        this.arrow1 = arrow1;
        this.arrow2 = arrow2;
        this.arrow3 = arrow3;
        this.arrow4 = arrow4;
        this.arrow5 = arrow5;
        this.arrow6 = arrow6;
        this.arrowVerify = arrowVerify;
        this.avatar = avatar;
        this.btnEditProfile = btnEditProfile;
        this.btnLearnMore = btnLearnMore;
        this.btnLogin = btnLogin;
        this.cardHint = cardHint;
        this.cardImg = cardImg;
        this.cardTitle = cardTitle;
        this.courseContainer = courseContainer;
        this.courseCount = courseCount;
        this.downloadContainer = downloadContainer;
        this.firstContainer = firstContainer;
        this.gender = gender;
        this.learnedCourseContainer = learnedCourseContainer;
        this.learnedCourseCount = learnedCourseCount;
        this.secondContainer = secondContainer;
        this.secondTitle = secondTitle;
        this.settingContainer = settingContainer;
        this.testContainer = testContainer;
        this.testCount = testCount;
        this.testHistoryContainer = testHistoryContainer;
        this.testHistoryCount = testHistoryCount;
        this.thirdContainer = thirdContainer;
        this.thirdTitle = thirdTitle;
        this.userInfo = userInfo;
        this.userName = userName;
        this.verifyContainer = verifyContainer;
        this.vip = vip;
    }

    /**
     * Uses the default component. root supplies layout parameters and, when attachToRoot is true,
     * becomes the parent of the new view.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // R.layout.fragment_profile decides which concrete binding DataBindingUtil builds. A null
        // root with attachToRoot false yields a detached view.
        return (FragmentProfileBinding)DataBindingUtil.<FragmentProfileBinding>inflate(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent, the layout_ attributes on the layout's root cannot be turned into
        // layout parameters, so the caller must supply them when adding the view to a container.
        return (FragmentProfileBinding)DataBindingUtil.<FragmentProfileBinding>inflate(inflater, R.layout.fragment_profile, null, false, bindingComponent);
    }
    public static FragmentProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProfileBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of a fragment_profile layout, because the layout id tells the
        // data binding library which binding class to create for it.
        return (FragmentProfileBinding)bind(bindingComponent, view, R.layout.fragment_profile);
    }
}

/*
 * Gives typed access to the views of the local course video detail screen: the player, the title,
 * difficulty, mentor, date and content text views, five star views and the feedback image. The
 * static inflate overloads create a new view tree from R.layout.activity_course_video_local_detail
 * through DataBindingUtil, and the bind overloads wrap an already inflated tree. Each overload
 * without a component argument delegates to its sibling with
 * DataBindingUtil.getDefaultComponent(). A concrete subclass sets every final field once through
 * the protected constructor.
 */
package com.zalvinia.zhms.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.core.widget.CustomGSYVideoPlayer;
import com.zalvinia.core.widget.FeedbackImageView;
import com.zalvinia.zhms.R;

public abstract class ActivityCourseVideoLocalDetailBinding extends ViewDataBinding {

    /**
     * Each field is final and non-null, so after construction it always refers to the same view
     * from the layout.
     */
    @NonNull
    public final AppCompatTextView content;

    @NonNull
    public final AppCompatTextView date;

    @NonNull
    public final CustomGSYVideoPlayer detailPlayer;

    @NonNull
    public final AppCompatTextView difficult;

    @NonNull
    public final FeedbackImageView feedBack;

    @NonNull
    public final AppCompatTextView mentor;

    @NonNull
    public final AppCompatTextView retro;

    @NonNull
    public final View starFive;

    @NonNull
    public final View starFour;

    @NonNull
    public final View starOne;

    @NonNull
    public final View starThree;

    @NonNull
    public final View starTwo;

    @NonNull
    public final AppCompatTextView videoTitle;

    /**
     * Parameters follow alphabetical field order, not layout order. Many share the type
     * AppCompatTextView or View, so passing them in a different order would still compile but bind
     * the wrong view. _localFieldCount goes to ViewDataBinding to size its tracking of observed
     * fields.
     */
    protected ActivityCourseVideoLocalDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                                    AppCompatTextView content, AppCompatTextView date, CustomGSYVideoPlayer detailPlayer,
                                                    AppCompatTextView difficult, FeedbackImageView feedBack, AppCompatTextView mentor,
                                                    AppCompatTextView retro, View starFive, View starFour, View starOne, View starThree,
                                                    View starTwo, AppCompatTextView videoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.date = date;
        this.detailPlayer = detailPlayer;
        this.difficult = difficult;
        this.feedBack = feedBack;
        this.mentor = mentor;
        this.retro = retro;
        this.starFive = starFive;
        this.starFour = starFour;
        this.starOne = starOne;
        this.starThree = starThree;
        this.starTwo = starTwo;
        this.videoTitle = videoTitle;
    }

    @NonNull
    public static ActivityCourseVideoLocalDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout parameters, and the caller must
        // add the returned root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCourseVideoLocalDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil picks the binding class by layout id, and this id
        // belongs to this binding.
        return (ActivityCourseVideoLocalDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_course_video_local_detail, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCourseVideoLocalDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCourseVideoLocalDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable DataBindingComponent bindingComponent) {
        // Uses no parent and no attaching, so the tree stays detached until the caller places it.
        return (ActivityCourseVideoLocalDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_course_video_local_detail, null, false, bindingComponent);
    }

    public static ActivityCourseVideoLocalDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCourseVideoLocalDetailBinding bind(@NonNull View view,
                                                             @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view rather than creating one. The view must come from
        // R.layout.activity_course_video_local_detail, since that id selects the binding type
        // being cast.
        return (ActivityCourseVideoLocalDetailBinding)bind(bindingComponent, view, R.layout.activity_course_video_local_detail);
    }
}

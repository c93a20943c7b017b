/*
 * Gives typed access to the views of the course video detail screen: the player, the title and
 * other text views, five star views, the collect and collected buttons, the warning views, the
 * related-video list and the feedback image. The static inflate overloads build a new view tree
 * from R.layout.activity_course_video_detail through DataBindingUtil, and the bind overloads wrap
 * a tree that already exists. Each overload without a component argument forwards to its sibling
 * with DataBindingUtil.getDefaultComponent(). A concrete subclass fills every final field once
 * through the protected constructor, so callers can use the fields directly without looking up
 * ids.
 */
package com.zalvinia.zhms.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.core.widget.CustomGSYVideoPlayer;
import com.zalvinia.core.widget.FeedbackImageView;
import com.zalvinia.core.widget.FeedbackTextView;
import com.zalvinia.core.widget.FeedbackWithDrawableTextView;
import com.zalvinia.zhms.R;

public abstract class ActivityCourseVideoDetailBinding extends ViewDataBinding {

    /**
     * Every view field is final and marked non-null, so after construction it points at the view
     * the subclass found in the layout and cannot be replaced.
     */
    @NonNull
    public final FeedbackWithDrawableTextView btnCollect;

    @NonNull
    public final FeedbackTextView btnCollected;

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
    public final View icWarn;

    @NonNull
    public final AppCompatTextView mentor;

    @NonNull
    public final RecyclerView recyclerView;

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
    public final AppCompatTextView titleRelatedVideo;

    @NonNull
    public final AppCompatTextView videoTitle;

    @NonNull
    public final AppCompatTextView warn;

    /**
     * The views arrive in alphabetical order of field name, not in layout order. A subclass must
     * keep that order exactly, because many parameters share a type (AppCompatTextView or View),
     * so a swap would compile yet attach the wrong view to a field. _localFieldCount goes to
     * ViewDataBinding, which uses it to size its tracking of observed fields.
     */
    protected ActivityCourseVideoDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                               FeedbackWithDrawableTextView btnCollect, FeedbackTextView btnCollected, AppCompatTextView content,
                                               AppCompatTextView date, CustomGSYVideoPlayer detailPlayer, AppCompatTextView difficult,
                                               FeedbackImageView feedBack, View icWarn, AppCompatTextView mentor,
                                               RecyclerView recyclerView, AppCompatTextView retro, View starFive,
                                               View starFour, View starOne, View starThree, View starTwo, AppCompatTextView titleRelatedVideo,
                                               AppCompatTextView videoTitle, AppCompatTextView warn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCollect = btnCollect;
        this.btnCollected = btnCollected;
        this.content = content;
        this.date = date;
        this.detailPlayer = detailPlayer;
        this.difficult = difficult;
        this.feedBack = feedBack;
        this.icWarn = icWarn;
        this.mentor = mentor;
        this.recyclerView = recyclerView;
        this.retro = retro;
        this.starFive = starFive;
        this.starFour = starFour;
        this.starOne = starOne;
        this.starThree = starThree;
        this.starTwo = starTwo;
        this.titleRelatedVideo = titleRelatedVideo;
        this.videoTitle = videoTitle;
        this.warn = warn;
    }

    @NonNull
    public static ActivityCourseVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned binding's root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCourseVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil choosing the binding class from the layout id, so it
        // holds only for this layout resource.
        return (ActivityCourseVideoDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_course_video_detail, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCourseVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCourseVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent and attachToRoot false, so the new tree is detached and gets no
        // layout parameters until it is added to a container.
        return (ActivityCourseVideoDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_course_video_detail, null, false, bindingComponent);
    }

    public static ActivityCourseVideoDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCourseVideoDetailBinding bind(@NonNull View view,
                                                        @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view instead of inflating one. The view must come from
        // R.layout.activity_course_video_detail, because that layout id decides which binding type
        // is built and cast here.
        return (ActivityCourseVideoDetailBinding)bind(bindingComponent, view, R.layout.activity_course_video_detail);
    }
}

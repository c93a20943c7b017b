/*
 * Abstract data-binding class for the layout_pop_video_speed layout: a ConstraintLayout root
 * holding six FeedbackTextView speed options, exposed as final fields named first through sixth.
 * The inflate overloads route into DataBindingUtil.inflate with the layout id, using the default
 * DataBindingComponent when none is passed. bind wraps a view already inflated from that layout.
 * The concrete subclass finds the views and hands them to the constructor.
 */
package com.zalvinia.core.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.core.R;
import com.zalvinia.core.widget.FeedbackTextView;

public abstract class LayoutPopVideoSpeedBinding extends ViewDataBinding {
    @NonNull
    public final FeedbackTextView fifthSpeed;
    @NonNull
    public final FeedbackTextView firstSpeed;
    @NonNull
    public final FeedbackTextView fourthSpeed;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FeedbackTextView secondSpeed;
    @NonNull
    public final FeedbackTextView sixthSpeed;
    @NonNull
    public final FeedbackTextView thirdSpeed;

    /**
     * The view parameters arrive in alphabetical order of their field names (fifthSpeed,
     * firstSpeed, fourthSpeed, root, secondSpeed, sixthSpeed, thirdSpeed), not in speed order, so
     * a subclass must pass them in exactly this sequence.
     */
    protected LayoutPopVideoSpeedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         FeedbackTextView fifthSpeed, FeedbackTextView firstSpeed, FeedbackTextView fourthSpeed,
                                         ConstraintLayout root, FeedbackTextView secondSpeed,
                                         FeedbackTextView sixthSpeed, FeedbackTextView thirdSpeed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fifthSpeed = fifthSpeed;
        this.firstSpeed = firstSpeed;
        this.fourthSpeed = fourthSpeed;
        // root is the layout's ConstraintLayout, while the _root argument is the View handed to
        // the superclass.
        this.root = root;
        this.secondSpeed = secondSpeed;
        this.sixthSpeed = sixthSpeed;
        this.thirdSpeed = thirdSpeed;
    }
    @NonNull
    public static LayoutPopVideoSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPopVideoSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<LayoutPopVideoSpeedBinding>inflate(inflater, R.layout.layout_pop_video_speed, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutPopVideoSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: the layout gets a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPopVideoSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<LayoutPopVideoSpeedBinding>inflate(inflater, R.layout.layout_pop_video_speed, null, false, component);
    }
    public static LayoutPopVideoSpeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPopVideoSpeedBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on view having been inflated from layout_pop_video_speed.
        return (LayoutPopVideoSpeedBinding)bind(component, view, R.layout.layout_pop_video_speed);
    }
}

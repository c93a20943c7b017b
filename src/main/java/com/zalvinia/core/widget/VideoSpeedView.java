/*
 * Shows six speed labels from a popup layout and reports the one the user taps. Each label's
 * clicks become an RxJava stream, throttled to one per second. A click resets all labels to white,
 * turns the tapped one blue, and passes a fixed multiplier and tag to the optional callback.
 * Subscriptions end automatically at ON_DESTROY of the hosting context, which must be a
 * LifecycleOwner. Clicks made before a callback is set still change the colors but report nothing.
 */
package com.zalvinia.core.widget;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zalvinia.core.R;
import com.zalvinia.core.databinding.LayoutPopVideoSpeedBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 视频倍速View
 */
public class VideoSpeedView extends FrameLayout {

    private static final String TAG = "VideoSpeedView";

    /**
     * Set once in the constructor, before initView runs; every handler and resetSpeedStatus read
     * the six label views from it.
     */
    private LayoutPopVideoSpeedBinding binding;

    public VideoSpeedView(Context context){
        this(context, null);
    }

    public VideoSpeedView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this FrameLayout;
     * initView must come after this because it reads the binding's fields.
     */
    public VideoSpeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_pop_video_speed, this,true);
        initView();

    }

    private void initView(){
        // The labels map in order to 0.5, 0.75, 1, 1.25, 1.5 and 2 times speed, with tags "first"
        // through "sixth".
        periodClick(binding.firstSpeed,1000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Resetting before highlighting leaves exactly one label blue, even when the same
                // label is tapped twice.
                resetSpeedStatus();
                binding.firstSpeed.setTextColor(Color.parseColor("#2981F5"));
                if (callback != null){
                    callback.speed(0.5f,"first");
                }
            }
        });

        periodClick(binding.secondSpeed, 1000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                resetSpeedStatus();
                binding.secondSpeed.setTextColor(Color.parseColor("#2981F5"));
                if (callback != null){
                    callback.speed(0.75f,"second");
                }
            }
        });

        periodClick(binding.thirdSpeed, 1000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                resetSpeedStatus();
                binding.thirdSpeed.setTextColor(Color.parseColor("#2981F5"));
                if (callback != null){
                    callback.speed(1f,"third");
                }
            }
        });

        periodClick(binding.fourthSpeed, 1000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                resetSpeedStatus();
                binding.fourthSpeed.setTextColor(Color.parseColor("#2981F5"));
                if (callback != null){
                    callback.speed(1.25f,"fourth");
                }
            }
        });

        periodClick(binding.fifthSpeed, 1000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                resetSpeedStatus();
                binding.fifthSpeed.setTextColor(Color.parseColor("#2981F5"));
                if (callback != null){
                    callback.speed(1.5f,"fifth");
                }
            }
        });

        periodClick(binding.sixthSpeed, 1000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                resetSpeedStatus();
                binding.sixthSpeed.setTextColor(Color.parseColor("#2981F5"));
                if (callback != null){
                    callback.speed(2f,"sixth");
                }
            }
        });
    }

    /**
     * Stays null until setSpeedCallback is called; each click handler checks for null before
     * calling it.
     */
    private SpeedCallback callback;
    public void setSpeedCallback(SpeedCallback callback){
        this.callback = callback;
    }

    /**
     * Sets all six labels back to white; the caller then applies the blue highlight to the chosen
     * one.
     */
    private void resetSpeedStatus(){
        binding.firstSpeed.setTextColor(Color.parseColor("#ffffff"));
        binding.secondSpeed.setTextColor(Color.parseColor("#ffffff"));
        binding.thirdSpeed.setTextColor(Color.parseColor("#ffffff"));
        binding.fourthSpeed.setTextColor(Color.parseColor("#ffffff"));
        binding.fifthSpeed.setTextColor(Color.parseColor("#ffffff"));
        binding.sixthSpeed.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * Turns clicks on view into a stream that passes the first click and drops any others within
     * periodMillis. For example, with 1000 ms, taps at 0, 400 and 1200 ms deliver the ones at 0
     * and 1200 to consumer. Any click listener already on view is replaced. Casting getContext()
     * fails with ClassCastException if the context is not a LifecycleOwner.
     */
    protected void periodClick(final View view, final int periodMillis, Consumer<View> consumer) {
        Observable
                .create(new ObservableOnSubscribe<View>() {
                    @Override
                    public void subscribe(@NonNull final ObservableEmitter<View> emitter) {
                        // The listener is installed only when the chain's final subscribe call
                        // runs, and it forwards every click to the emitter.
                        view.setOnClickListener(new OnClickListener() {
                            @Override

                            public void onClick(View v) {
                                emitter.onNext(v);
                            }
                        });
                    }
                })
                .throttleFirst(periodMillis, TimeUnit.MILLISECONDS)
                .as(AutoDispose.<View>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) getContext(),Lifecycle.Event.ON_DESTROY)))
                .subscribe(consumer);

    }


    /**
     * speedValue is the playback multiplier; tag names the label that was tapped.
     */
    public interface SpeedCallback{
        void speed(float speedValue, String tag);
    }
}

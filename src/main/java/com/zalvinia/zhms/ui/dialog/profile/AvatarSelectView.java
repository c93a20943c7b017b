/*
 * Shows a bottom sheet that routes the avatar choice to a photo step, a camera step, or cancel. It
 * serves hosts through an ILoginStep, an IProfileEdit, or both. configView slides the container in
 * and wires three buttons through throttled periodClick subscriptions. The photo and camera
 * buttons forward to each callback that is set and dismiss at once, while cancel slides the
 * container out and dismisses when the slide ends.
 */
package com.zalvinia.zhms.ui.dialog.profile;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.zalvinia.core.widget.BaseDialogView;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.adapter.imp.ILoginStep;
import com.zalvinia.zhms.adapter.imp.IProfileEdit;
import com.zalvinia.zhms.databinding.DialogAvatarSelectBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 头像选择弹框
 */
public class AvatarSelectView extends BaseDialogView<DialogAvatarSelectBinding> {

    /**
     * Both callbacks may be null; each handler checks them separately, so one, both or neither can
     * be set.
     */
    private ILoginStep iLoginStep;
    private IProfileEdit iProfileEdit;
    /**
     * Tag string for this dialog; the code shown does not read it.
     */
    private static final String TAG = "AvatarSelectView";

    public AvatarSelectView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_avatar_select;
    }

    /**
     * Setters return this so they can be chained with the constructor before the dialog is shown.
     */
    public AvatarSelectView setLoginStep(ILoginStep step) {
        iLoginStep = step;
        return this;
    }

    public AvatarSelectView setEditCallback(IProfileEdit edit) {
        this.iProfileEdit = edit;
        return this;
    }

    /**
     * The container slides up from 1.5 of its own heights below over 500 ms before the buttons are
     * wired.
     */
    @Override
    protected void configView(View layout) {
        doViewInAnim(getBinding().dialogContainer, 500, 1.5f, null);
        initClickListener();
    }

    private void initClickListener() {
        // The btnCollect view serves as the photo button here. When both callbacks are set, both
        // receive gotoPhoto, with the login step first.
        periodClick(getBinding().btnCollect, 2000,
                new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        if (iLoginStep != null) {
                            iLoginStep.gotoPhoto();
                        }
                        if (iProfileEdit != null) {
                            iProfileEdit.gotoPhoto();
                        }

                        // Dismisses immediately, without the out-slide that cancel uses.
                        dismiss();
                    }
                });
        // The btnError view serves as the camera button, using the same order and null checks as
        // the photo button.
        periodClick(getBinding().btnError, 2000,
                new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        if (iLoginStep != null) {
                            iLoginStep.gotoCamera();
                        }
                        if (iProfileEdit != null) {
                            iProfileEdit.gotoCamera();
                        }
                        dismiss();
                    }
                });
        // Only cancel waits for the 500 ms slide-out, closing the dialog from the listener's
        // onAnimationEnd.
        periodClick(getBinding().btnCancel, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                doViewOutAnim(getBinding().dialogContainer, 500, 1.5f, new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        dismiss();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

            }
        });
    }

    /**
     * The first click passes and later clicks within interval ms are dropped, so with 2000 a
     * second tap at 1500 ms is ignored. The subscription ends at ON_DESTROY of mContext, which
     * must be a LifecycleOwner for the cast to succeed.
     */
    @Override
    protected void periodClick(final View view, int interval, Consumer<View> consumer) {
        Observable.create(new ObservableOnSubscribe<View>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<View> emitter) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        emitter.onNext(view);
                    }
                });
            }
        }).throttleFirst(interval, TimeUnit.MILLISECONDS)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mContext,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(consumer);
    }

    /**
     * 自动滑入动画
     */
    private void doViewInAnim(final View view, int duration, float position,
                              Animation.AnimationListener listener) {
        // The view is shown before animating. The y offsets are multiples of the view's own
        // height, so 1.5 starts one and a half heights below.
        view.setVisibility(View.VISIBLE);
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, position,
                Animation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation.setDuration(duration);
        if (listener != null) {
            translateAnimation.setAnimationListener(listener);
        }
        view.startAnimation(translateAnimation);
    }

    /**
     * Slides from the resting place down by position heights. The view returns to its layout place
     * when the animation ends, so dismissal is done in the listener.
     */
    private void doViewOutAnim(final View view, int duration, float position,
                               Animation.AnimationListener listener) {
        view.setVisibility(View.VISIBLE);
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, position);
        translateAnimation.setDuration(duration);
        if (listener != null) {
            translateAnimation.setAnimationListener(listener);
        }
        view.startAnimation(translateAnimation);
    }
}

/*
 * Shows a bottom sheet of actions for one online-test question: collect or uncollect, report an
 * error, or cancel. Callers chain setCollect, setItemPosition and setClickCallback, and configView
 * then labels the collect button from withCollect, slides the container in and wires the three
 * buttons. Every button goes through periodClick, which throttles repeated taps. Every handler
 * ends in dismissWithAnim, which slides the container out and dismisses only once that slide has
 * finished.
 */
package com.zalvinia.zhms.ui.dialog.onlinetest;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.zalvinia.core.widget.BaseDialogView;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.databinding.DialogOnlineTestDetailOperateBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 在线测试界面-题目操作弹框
 */
public class OnlineTestDetailOperateView extends BaseDialogView<DialogOnlineTestDetailOperateBinding> {

    /**
     * Tells whether the question is already collected. configView reads it to pick the button
     * label, and the collect handler reads it again at tap time to choose unCollect over collect.
     */
    private boolean withCollect = false;
    /**
     * Only read by the error handler's log line; it holds whatever setItemPosition last stored.
     */
    private int mItemPosition;
    private static final String TAG = "OnlineTestDialog";

    public OnlineTestDetailOperateView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_online_test_detail_operate;
    }

    /**
     * Must be set before the collect or error button is tapped, because those handlers call it
     * without a null check.
     */
    private ClickCallback clickCallback;

    private void initClickListener() {
        // The callback runs before the exit slide starts, so the host learns of the choice while
        // the dialog is still visible.
        periodClick(getBinding().btnCollect, 2000,
                new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        if (withCollect) {
                            clickCallback.unCollect();
                        } else {
                            clickCallback.collect();
                        }
                        dismissWithAnim();
                    }
                });
        periodClick(getBinding().btnError, 2000,
                new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        clickCallback.error();
                        Log.i(TAG, "btnError: " +
                                "" + mItemPosition);
                        dismissWithAnim();
                    }
                });
        periodClick(getBinding().btnCancel, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                dismissWithAnim();
            }
        });
    }

    /**
     * withCollect is read here, so setCollect must be called before the view is configured for the
     * label to match. The in-slide starts 1.5 container heights below its resting place and ends
     * in place after 500 ms.
     */
    @Override
    protected void configView(View layout) {
        if (withCollect) {
            getBinding().btnCollect.setText(getContext().getString(R.string.online_test_uncollect));
        } else {
            getBinding().btnCollect.setText(getContext().getString(R.string.online_test_collect));
        }
        doViewInAnim(getBinding().dialogContainer, 500, 1.5f, null);
        initClickListener();
    }

    public OnlineTestDetailOperateView setItemPosition(int itemPosition) {
        this.mItemPosition = itemPosition;
        return this;
    }

    public OnlineTestDetailOperateView setClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
        return this;
    }

    public OnlineTestDetailOperateView setCollect(boolean collect) {
        withCollect = collect;
        return this;
    }

    /**
     * Click events become an Observable through a listener that feeds the emitter. throttleFirst
     * passes the first click and drops the rest for interval ms: with 2000, taps at 0, 800 and
     * 2100 ms deliver 0 and 2100. AutoDispose ends the subscription at ON_DESTROY of mContext, so
     * mContext must be a LifecycleOwner for the cast to succeed.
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
        // The view is made visible first so the slide is drawn. RELATIVE_TO_SELF measures y in
        // multiples of the view's own height, so a position of 1.5 starts one and a half heights
        // down and ends at 0.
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
     * Mirrors doViewInAnim, sliding from 0 down to position heights. The view snaps back to its
     * layout place when the animation ends, so the work that follows the slide belongs in the
     * listener.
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

    /**
     * dismiss is deferred to onAnimationEnd so the full 500 ms slide is seen before the dialog
     * closes. The empty start and repeat methods only satisfy the listener interface.
     */
    private void dismissWithAnim() {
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

    /**
     * Implemented by the host. Each handled collect tap fires exactly one of collect or unCollect,
     * and each error tap fires error.
     */
    public interface ClickCallback {
        /**
         * 进行收藏
         */
        void collect();

        /**
         * 进行取消收藏
         */
        void unCollect();

        /**
         * 进行报错
         */
        void error();
    }
}

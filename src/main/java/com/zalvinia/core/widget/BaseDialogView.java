package com.zalvinia.core.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * A full-size frame that wraps the inflated layout; the frame itself is the backdrop, so a tap on
 * it dismisses when cancelable. The Context passed in must implement DialogActionListener, and it
 * must be a LifecycleOwner if periodClick or periodMultiClick is used.
 */
public abstract class BaseDialogView<B extends ViewDataBinding> extends FrameLayout implements View.OnClickListener {

    /**
     * Holds the custom view for the dialog
     */
    protected View mCustomView;

    /**
     * Holds the ViewDataBinding class
     */
    private B binding;

    /**
     * The listener that shows and hides the dialog
     */
    private DialogActionListener mActionListener;

    /**
     * The context for the dialog
     */
    protected Context mContext;

    /**
     * Whether the dialog should be easily dismissible if the user clicks outside the custom view
     */
    private boolean mCancelable = true;

    /**
     * The state of the dialog being shown
     */
    private boolean isShown = false;

    /**
     * The Custom View's click event
     */
    private boolean mCustomViewClickable = true;

    /**
     * The On dismiss listener
     */
    private OnDismissListener mOnDismissListener;

    protected boolean isAnimating = false;

    /**
     * Set the custom view layout resource
     *
     * @return the custom layout resource
     */
    protected abstract int getLayoutResource();

    /**
     * Set the custom layout view attribute's
     *
     * @param view the layout view
     */
    protected abstract void configView(View view);

    public BaseDialogView(@NonNull Context context) {
        super(context);
        this.mContext = context;
        // The cast throws ClassCastException unless the context implements DialogActionListener,
        // so construction fails early in that case.
        mActionListener = (DialogActionListener) context;
        // Inflated against this frame so that FrameLayout layout params apply, but it is not
        // attached here; addView below attaches it exactly once.
        mCustomView = LayoutInflater.from(mContext).inflate(getLayoutResource(), this, false);
        binding = DataBindingUtil.bind(mCustomView);
        addView(mCustomView);
    }

    /**
     * Runs on every show(), so configView is called again on each show. setCancelable and
     * setCustomViewClickable must be called before show() to take effect. Once the backdrop
     * dismiss listener is set, a later setCancelable(false) does not remove it.
     */
    private void init() {
        configView(mCustomView);
        if (mCancelable) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        // A clickable custom view consumes its own taps, so taps inside it do not reach the
        // backdrop listener and dismiss the dialog.
        mCustomView.setClickable(mCustomViewClickable);
    }

    /**
     * Displays the dialog
     */
    public void show() {
        // isShown only becomes true when a host listener exists to display the view.
        init();
        if (mActionListener != null) {
            mActionListener.showDialogView(this);
            isShown = true;
        }
    }

    /**
     * Close the dialog
     */
    public void dismiss() {
        dismissed();
    }

    /**
     * Set whether if the dialog can be easily dismissible by the user
     *
     * @param cancelable if the dialog is easily dismissible
     */
    public void setCancelable(boolean cancelable) {
        this.mCancelable = cancelable;
    }

    /**
     * Returns whether the dialog can be easily dismissible by the user
     *
     * @return true if dismissible, else false
     */
    public boolean isCancelable() {
        return mCancelable;
    }

    /**
     * Set whether if the custom dialog view has a click listener
     *
     * @param customViewClickable clickable or not
     */
    public void setCustomViewClickable(boolean customViewClickable) {
        this.mCustomViewClickable = customViewClickable;
    }

    /**
     * Returns the state of the view being shown or not
     *
     * @return true if the dialog is open else false
     */
    @Override
    public boolean isShown() {
        // This overrides View.isShown: it reports the dialog flag, not the view's visibility in
        // the hierarchy.
        return isShown;
    }

    /**
     * Set the Dismiss listener to let know when the dialog has been dismissed
     *
     * @param dismissListener the on dismiss call back listener
     * @return the final {@link BaseDialogView} object
     */
    public BaseDialogView setOnDismissListener(OnDismissListener dismissListener) {
        this.mOnDismissListener = dismissListener;
        return this;
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
    }

    protected Animator onShowInAnimator(View view) {
        return null;
    }

    protected Animator onShowOutAnimator(View view) {
        return null;
    }

    private void shown() {
        isAnimating = false;
    }

    /**
     * The host hides the view first, then the dismiss listener runs while isShown is still true;
     * the flags are reset last.
     */
    private void dismissed() {
        if (mActionListener != null) {
            mActionListener.hideDialogView(this);
        }
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(this);
        }
        isShown = false;
        isAnimating = false;
    }

    protected B getBinding() {
        return binding;
    }

    /**
     * throttleFirst passes the first click and drops any others within period ms. With 500, clicks
     * at 0, 200 and 600 ms deliver 0 and 600. This replaces the view's click listener. The
     * subscription ends at ON_DESTROY of mContext.
     */
    protected void periodClick(final View view, final int period, Consumer<View> consumer) {
        Observable.create(new ObservableOnSubscribe<View>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<View> emitter) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        emitter.onNext(v);
                    }
                });
            }
        }).throttleFirst(period, TimeUnit.MILLISECONDS)
                .as(AutoDispose.<View>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mContext,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(consumer);
    }

    /**
     * A single throttle window covers all the views, so a click on one view blocks clicks on every
     * other view for period ms.
     */
    protected void periodMultiClick(final Consumer<View> consumer, final int period, final View... views) {
        Observable.create(new ObservableOnSubscribe<View>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<View> emitter) {
                for (View view : views) {
                    view.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            emitter.onNext(v);
                        }
                    });
                }
            }
        }).throttleFirst(period, TimeUnit.MILLISECONDS)
                .as(AutoDispose.<View>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mContext,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(consumer);
    }

    @Override
    public void onClick(View v) {
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialogView baseView);
    }

    /**
     * Dialog control listener
     */
    public interface DialogActionListener {

        /**
         * Show the dialog on the main view of the activity
         *
         * @param baseView the dialog view to be shown
         */
        void showDialogView(BaseDialogView baseView);

        /**
         * Hide the dialog on the main view
         *
         * @param baseView the dialog view that needs to be hidden
         */
        void hideDialogView(BaseDialogView baseView);
    }

    private class ShownAnimatorListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationEnd(Animator animation) {
            shown();
        }
    }

    private class DismissAnimatorListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationEnd(Animator animation) {
            dismissed();
        }
    }

}

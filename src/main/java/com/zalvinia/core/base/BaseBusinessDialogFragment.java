/*
 * Base dialog fragment that inflates a data-binding layout and shows it as a full-screen,
 * transparent dialog that outside touches cannot cancel. onCreateView binds the layout and then
 * calls doOnCreateView; onStart applies the window setup before the parent's onStart shows the
 * dialog. The back key is routed to close, which does nothing unless a subclass overrides it.
 * Click throttling mirrors the activity base class and ends at the fragment's ON_DESTROY.
 */
package com.zalvinia.core.base;

import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.zalvinia.core.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public abstract class BaseBusinessDialogFragment<P extends BasePresenter, B extends ViewDataBinding> extends BaseMvpDialogFragment<P> {
    private B binding;

    protected abstract void doOnCreateView();

    protected abstract int layoutResId();

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment adds the returned root itself.
        this.binding = (B) DataBindingUtil.inflate(inflater, layoutResId(), container, false);
        // Called after binding is set, so getBinding works inside it.
        doOnCreateView();
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    @Override
    public void onStart() {
        // Runs before super.onStart so the window already has its size, background and animation
        // when the dialog appears.
        setLayoutParams();
        super.onStart();
    }

    protected B getBinding() {
        return this.binding;
    }

    protected void setTitle(String title) {
        // Needs onCreateView to have run, since binding is null before that.
        AppCompatTextView titleView = (AppCompatTextView) getBinding().getRoot().findViewById(R.id.title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    private void setLayoutParams() {
        Dialog dialog = getDialog();
        // Outside touches never dismiss; the only way out handled here is the back key through
        // close.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // back key pressed down
                if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                BaseBusinessDialogFragment.this.close();
                return true;
            }
        });
        Window window = dialog.getWindow();
        if (window == null) {
            // Without a window only the key handling is applied; size, background and animation
            // stay as they were.
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.getAttributes().windowAnimations = R.style.dialog_animation;
        // A transparent background, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog fills the screen.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    /**
     * Same throttling as the activity helper: first click per intervalMillis; ends at the fragment's
     * ON_DESTROY.
     */
    protected void periodClick(final View view, int intervalMillis, Consumer<View> consumer) {
        Observable.create(new ObservableOnSubscribe<View>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull final ObservableEmitter<View> observableEmitter) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        observableEmitter.onNext(clicked);
                    }
                });
            }
        }).throttleFirst(intervalMillis, TimeUnit.MILLISECONDS).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(consumer);
    }

    /**
     * One 2000 ms window is shared by every view, exactly as in the activity version.
     */
    protected void periodMultiClick(Consumer<View> consumer, final View... views) {
        Observable.create(new ObservableOnSubscribe<View>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull final ObservableEmitter<View> observableEmitter) {
                for (View view : views) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View clicked) {
                            observableEmitter.onNext(clicked);
                        }
                    });
                }
            }
        }).throttleFirst(2000L, TimeUnit.MILLISECONDS).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(consumer);
    }

    /**
     * Back key hook; the default does nothing, so the dialog stays open unless a subclass closes
     * it.
     */
    protected void close() {
    }
}

package com.zalvinia.core.base;

import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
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

/**
 * Full-screen dialog fragment backed by a bound layout; outside taps never dismiss it, and Back is
 * routed to close.
 */
public abstract class BaseBusinessDialogFragment<P extends BasePresenter, B extends ViewDataBinding> extends BaseMvpDialogFragment<P> {
    private B binding;

    protected abstract void doOnCreateView();

    protected abstract int layoutResId();

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // attachToParent is false because the dialog adds the returned root itself.
        this.binding = (B) DataBindingUtil.inflate(layoutInflater, layoutResId(), viewGroup, false);
        // Runs after binding is set, so subclasses can use getBinding here.
        doOnCreateView();
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    @Override
    public void onStart() {
        // The window is set up before super.onStart shows the dialog, so size and animation apply
        // from the first display.
        setLayoutParams();
        super.onStart();
    }

    protected B getBinding() {
        return this.binding;
    }

    protected void setTitle(String str) {
        AppCompatTextView titleView = (AppCompatTextView) getBinding().getRoot().findViewById(R.id.title);
        if (titleView != null) {
            titleView.setText(str);
        }
    }

    private void setLayoutParams() {
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override // android.content.DialogInterface.OnKeyListener
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // back key pressed down
                if (keyEvent.getAction() != 0 || i != 4) {
                    return false;
                }
                // Only the Back down event is consumed; the matching up event and all other keys
                // return false.
                BaseBusinessDialogFragment.this.close();
                return true;
            }
        });
        Window window = dialog.getWindow();
        // Without a window only the touch and key handling apply.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.getAttributes().windowAnimations = R.style.dialog_animation;
        // Color 0 is transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // -1 is MATCH_PARENT on both axes and 17 is Gravity.CENTER, so the dialog fills the
        // screen.
        attributes.width = -1;
        attributes.height = -1;
        attributes.gravity = 17;
        window.setAttributes(attributes);
    }

    /**
     * Same throttling as the activity helper: first click per i ms; ends at the fragment's
     * ON_DESTROY.
     */
    protected void periodClick(final View view, int i, Consumer<View> consumer) {
        Observable.create(new ObservableOnSubscribe<View>() {
            @Override // io.reactivex.ObservableOnSubscribe
            public void subscribe(@io.reactivex.annotations.NonNull final ObservableEmitter<View> observableEmitter) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public void onClick(View view2) {
                        observableEmitter.onNext(view2);
                    }
                });
            }
        }).throttleFirst(i, TimeUnit.MILLISECONDS).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(consumer);
    }

    /**
     * One 2000 ms window is shared by all the views.
     */
    protected void periodMultiClick(Consumer<View> consumer, final View... viewArr) {
        Observable.create(new ObservableOnSubscribe<View>() {
            @Override // io.reactivex.ObservableOnSubscribe
            public void subscribe(@io.reactivex.annotations.NonNull final ObservableEmitter<View> observableEmitter) {
                for (View view : viewArr) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override // android.view.View.OnClickListener
                        public void onClick(View view2) {
                            observableEmitter.onNext(view2);
                        }
                    });
                }
            }
        }).throttleFirst(2000L, TimeUnit.MILLISECONDS).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(consumer);
    }

    /**
     * Empty by default, so Back does nothing unless a subclass overrides this.
     */
    protected void close() {
    }
}

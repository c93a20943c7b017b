/*
 * Creates the presenter in onCreate, before the view exists, and binds the layout in onCreateView,
 * so doOnCreateView can use both getPresenter() and getBinding(). Both onViewCreated and
 * setUserVisibleHint call checkLazyLoad because either may come first; the flags make lazyLoad run
 * only once. onDestroyView clears both flags, so a view that is created again loads again.
 * periodClick throttles taps on a view for the fragment's lifetime.
 */
package com.zalvinia.core.base;

import android.arch.lifecycle.Lifecycle;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Fragment backed by a bound layout that owns a presenter. lazyLoad() runs once per created view,
 * as soon as the view exists and the fragment is visible to the user (the current ViewPager page,
 * or any fragment outside a pager).
 */
public abstract class BaseBusinessFragment<P extends BasePresenter, B extends ViewDataBinding> extends Fragment {
    private P presenter;
    private B binding;
    private boolean viewCreated;
    /**
     * Keeps lazyLoad from running twice while the same view lives, even when both triggers fire.
     */
    private boolean lazyLoaded;

    protected abstract P createPresenter();

    protected abstract void doOnCreateView();

    protected abstract int layoutResId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = createPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned before doOnCreateView so the subclass can reach views through getBinding()
        // there.
        this.binding = (B) DataBindingUtil.inflate(inflater, layoutResId(), container, false);
        doOnCreateView();
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A pager may set the visible hint before the view exists; that earlier check did nothing,
        // and this one catches up.
        viewCreated = true;
        checkLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkLazyLoad();
    }

    @Override
    public void onDestroyView() {
        viewCreated = false;
        // Resetting this flag lets a pager page whose view was destroyed and rebuilt run lazyLoad
        // again.
        lazyLoaded = false;
        super.onDestroyView();
    }

    private void checkLazyLoad() {
        if (viewCreated && !lazyLoaded && getUserVisibleHint()) {
            // Set before the call, so a visibility change raised during lazyLoad cannot start a
            // second load.
            lazyLoaded = true;
            lazyLoad();
        }
    }

    /**
     * First load of the fragment's data; empty by default.
     */
    protected void lazyLoad() {
    }

    protected P getPresenter() {
        return presenter;
    }

    protected B getBinding() {
        return binding;
    }

    /**
     * Only the first click in each intervalMillis window reaches consumer; ends at the fragment's
     * ON_DESTROY.
     */
    protected void periodClick(final View view, int intervalMillis, Consumer<View> consumer) {
        // With intervalMillis 500, taps at 0, 200 and 600 ms: the taps at 0 and 600 reach
        // consumer, and the tap at 200 is dropped.
        Observable.create(new ObservableOnSubscribe<View>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull final ObservableEmitter<View> observableEmitter) {
                // Set at subscription, replacing any click listener the view already had.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        observableEmitter.onNext(clicked);
                    }
                });
            }
        }).throttleFirst(intervalMillis, TimeUnit.MILLISECONDS).as(AutoDispose.<View>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(consumer);
    }
}

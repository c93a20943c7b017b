/*
 * Presenter for the test result screen that only creates its interactor and connects it to the
 * view through the base class, and it makes no requests of its own.
 */
package com.zalvinia.zhms.presenter.onlinetest;

import android.support.annotation.NonNull;

import com.zalvinia.core.base.BasePresenter;
import com.zalvinia.zhms.interactor.onlinetest.OnlineTestResultInteractor;
import com.zalvinia.zhms.view.onlinetest.OnlineTestResultView;

public class OnlineTestResultPresenter extends BasePresenter<OnlineTestResultView, OnlineTestResultInteractor> {
    public OnlineTestResultPresenter(OnlineTestResultView view) {
        super(view);
    }

    @NonNull
    @Override
    protected OnlineTestResultInteractor createInteractor() {
        return new OnlineTestResultInteractor();
    }
}

/*
 * Presenter for MainView whose interactor comes from MainInteractor.getInstance() rather than a
 * new instance; it adds no requests beyond BasePresenter.
 */
package com.zalvinia.zhms.presenter;

import android.support.annotation.NonNull;

import com.zalvinia.core.base.BasePresenter;
import com.zalvinia.zhms.interactor.MainInteractor;
import com.zalvinia.zhms.view.MainView;

public class MainPresenter extends BasePresenter<MainView, MainInteractor> {

    public MainPresenter(MainView viewStatus) {
        super(viewStatus);
    }

    @NonNull
    @Override
    protected MainInteractor createInteractor() {
        return MainInteractor.getInstance();
    }

}

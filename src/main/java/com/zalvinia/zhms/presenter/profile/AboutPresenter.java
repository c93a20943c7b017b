/*
 * Links the about screen's view to its own AboutInteractor through BasePresenter and adds no
 * requests of its own.
 */
package com.zalvinia.zhms.presenter.profile;

import android.support.annotation.NonNull;

import com.zalvinia.core.base.BasePresenter;
import com.zalvinia.zhms.interactor.profile.AboutInteractor;
import com.zalvinia.zhms.view.profile.AboutView;

/**
 * 关于
 */
public class AboutPresenter extends BasePresenter<AboutView, AboutInteractor> {

    public AboutPresenter(AboutView view) {
        super(view);
    }

    @NonNull
    @Override
    protected AboutInteractor createInteractor() {
        // Each presenter gets a newly built interactor, while the profile list presenters obtain
        // theirs from ProfileInteractor.getInstance().
        return new AboutInteractor();
    }
}

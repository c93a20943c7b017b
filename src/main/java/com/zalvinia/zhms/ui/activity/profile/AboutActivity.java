/*
 * Shows the about screen: the base activity inflates activity_about from layoutResId and builds an
 * AboutPresenter through createPresenter, then doAfterOnCreate sets the title, adds the back
 * control and writes a fixed version string into the version view.
 */
package com.zalvinia.zhms.ui.activity.profile;

import android.support.annotation.NonNull;

import com.zalvinia.core.base.BaseBusinessActivity;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.databinding.ActivityAboutBinding;
import com.zalvinia.zhms.presenter.profile.AboutPresenter;
import com.zalvinia.zhms.view.profile.AboutView;

public class AboutActivity extends BaseBusinessActivity<AboutPresenter, ActivityAboutBinding> implements AboutView {

    @Override
    protected void doAfterOnCreate() {
        setTitle(getString(R.string.about_title));
        addBack();
        getBinding().version.setText("1.2.1");
    }

    @NonNull
    @Override
    protected AboutPresenter createPresenter() {
        return new AboutPresenter(this);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_about;
    }

}

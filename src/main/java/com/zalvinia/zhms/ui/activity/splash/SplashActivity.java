/*
 * Startup screen that asks the presenter to fetch the remote configuration, start a countdown and,
 * for a logged-in user, refresh the stored profile. Results come back through the SplashView
 * callbacks. skipToMain opens MainActivity and closes this screen only when it receives 1.
 */
package com.zalvinia.zhms.ui.activity.splash;

import android.support.annotation.NonNull;

import com.zalvinia.core.base.BaseBusinessActivity;
import com.zalvinia.core.bean.ConfigItem;
import com.zalvinia.core.bean.UserInfoItem;
import com.zalvinia.core.processor.LoginProcessor;
import com.zalvinia.core.processor.UserInfoBehaviorSubject;
import com.zalvinia.core.utils.ConfigureUtils;
import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.core.utils.RouterUtils;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.databinding.ActivitySplashBinding;
import com.zalvinia.zhms.presenter.splash.SplashPresenter;
import com.zalvinia.zhms.ui.activity.MainActivity;
import com.zalvinia.zhms.view.splash.SplashView;

public class SplashActivity extends BaseBusinessActivity<SplashPresenter, ActivitySplashBinding> implements SplashView {

    @Override
    protected void doBeforeOnCreate() {
        super.doBeforeOnCreate();

    }

    @Override
    protected void doAfterOnCreate() {

        getPresenter().getConfigure();
        getPresenter().countDown();

        // Only one branch runs: a profile refresh for a logged-in user, or a post of 0 to
        // LoginProcessor otherwise.
        if (LoginUtils.isLogin()) {
            getPresenter().updateUserInfo();
        }else{
            LoginProcessor.INSTANCE.post(0);
        }
    }

    @NonNull
    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    protected boolean loadContentView() {
        return false;
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void skipToMain(long aLong) {
        // Only a value of 1 navigates and any other value is ignored; finish() keeps the splash
        // out of the back stack.
        if (1 == aLong) {
            RouterUtils.skipWithoutAnim(this, MainActivity.class);
            finish();
        }
    }

    @Override
    public void updateUserInfoSuccess(UserInfoItem userInfoItem) {
        // The stored profile is updated before the sticky post, so LoginUtils readers and
        // subscribers see the same item.
        LoginUtils.updateUserInfoItem(userInfoItem);
        UserInfoBehaviorSubject.INSTANCE.stickyPost(userInfoItem);
    }

    @Override
    public void updateUserInfoFail() {
        // On failure the last stored profile, if there is one, is re-posted so subscribers still
        // receive a value; with none stored, nothing is posted.
        if (LoginUtils.getCurrentUserInfoItem() != null){
            UserInfoBehaviorSubject.INSTANCE.stickyPost(LoginUtils.getCurrentUserInfoItem());
        }
    }

    @Override
    public void getConfigureSuccess(ConfigItem configuration) {
        ConfigureUtils.updateConfigureInfo(configuration);
    }

    @Override
    public void getConfigureFail() {

    }
}

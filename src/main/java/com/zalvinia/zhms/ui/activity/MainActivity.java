/*
 * Hosts the app's main tabbed screen and sends logged-in users whose profile is incomplete into
 * the login flow at the right step. On creation it subscribes to three shared streams: user-info
 * emissions rebuild the tab pager, login emissions open the login screen, and logout emissions
 * return to the first tab. mCurrentPage is written by the pager's page listener and read back
 * after each rebuild, so the selected tab survives it. The registration check runs once at
 * creation, gated by a stored flag.
 */
package com.zalvinia.zhms.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.zalvinia.core.base.BaseBusinessActivity;
import com.zalvinia.core.bean.UserInfoItem;
import com.zalvinia.core.pref.SpExecuteHelper;
import com.zalvinia.core.processor.LoginProcessor;
import com.zalvinia.core.processor.LogoutProcessor;
import com.zalvinia.core.processor.UserInfoBehaviorSubject;
import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.core.utils.RouterUtils;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.adapter.MainPagerAdapter;
import com.zalvinia.zhms.databinding.ActivityMainBinding;
import com.zalvinia.zhms.presenter.MainPresenter;
import com.zalvinia.zhms.ui.activity.login.LoginMainActivity;
import com.zalvinia.zhms.ui.custom.MainTabView;
import com.zalvinia.zhms.view.MainView;

import io.reactivex.functions.Consumer;

public class MainActivity extends BaseBusinessActivity<MainPresenter, ActivityMainBinding> implements MainView {
    /**
     * Time in ms of the last back press that did not exit; starting at 0 makes the first press
     * always far enough away to be absorbed.
     */
    private long firstTime = 0;
    private int mCurrentPage;

    @Override
    protected void doAfterOnCreate() {
        subscribeUserInfo();
        subscribeLogin();
        subscribeLogout();

        // share_app_data/user_info 标志位为真时检查注册是否完成
        boolean isComplete = SpExecuteHelper.INSTANCE.findSpExecute("share_app_data").getBoolean("user_info", true);
        if (isComplete) {
            checkUserFinishRegister();
        }

    }

    @NonNull
    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    private void initViewPager() {
        getBinding().viewPager.setScroll(false);
        // Keeps up to four pages on each side of the current one alive when off screen.
        getBinding().viewPager.setOffscreenPageLimit(4);
        // Runs on every user-info emission, so each emission replaces the adapter with a new one.
        getBinding().viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        getBinding().tabView.setUpViewPager(getBinding().viewPager);

        getBinding().tabView.setOnTabSelectListener(new MainTabView.OnTabSelectListener() {
            @Override
            public void onTabSelected(int tabId, int tabIndex, View view) {
            }
        });

        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Remembered so subscribeUserInfo can reselect this page after the pager is
                // rebuilt.
                mCurrentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    // 检查用户是否注册完成，如果没完成则跳到相应的页面
    private void checkUserFinishRegister() {
        if (!LoginUtils.isLogin()) {
            return;
        }
        // getCareer() and getTypeOfIdentity() are dereferenced directly in the checks, so the item
        // must carry non-null objects for both.
        UserInfoItem item = LoginUtils.getCurrentUserInfoItem();
        // Order matters: a complete profile returns; avatar, career, nickname and location all
        // empty gives step 3; other partial states give step 3; all four filled but identity type
        // empty gives step 4. Example: avatar, career and nickname set, location empty, so not
        // complete, not all empty, identity-type check false, and step 3.
        if (checkCompleteAllStep(item)) {
            return;
        } else {
            if (checkStepIdentityVerify(item)) {
                Intent intent = new Intent(MainActivity.this, LoginMainActivity.class);
                intent.putExtra("step", 3);
                RouterUtils.skipWithAnim(MainActivity.this, intent);
            } else {
                if (checkStepPerfectInfo(item)) {
                    Intent intent = new Intent(MainActivity.this, LoginMainActivity.class);
                    intent.putExtra("step", 3);
                    RouterUtils.skipWithAnim(MainActivity.this, intent);
                } else {
                    if (checkStepIdentityType(item)) {
                        Intent intent = new Intent(MainActivity.this, LoginMainActivity.class);
                        intent.putExtra("step", 4);
                        RouterUtils.skipWithAnim(MainActivity.this, intent);
                    } else {
                        SpExecuteHelper.INSTANCE.findSpExecute("share_app_data").put("validate_register_step", false).commit();
                    }
                }
            }
        }
    }

    // 判断用户身份认证的步骤
    private boolean checkStepIdentityVerify(UserInfoItem item) {
        // True only when all four basic fields are empty, meaning no profile data at all.
        return TextUtils.isEmpty(item.getAvatarUrl()) && TextUtils.isEmpty(item.getCareer().getCareer())
                && TextUtils.isEmpty(item.getNickname()) && TextUtils.isEmpty(item.getLocation()) && LoginUtils.isLogin();
    }

    // 判断用户是否完善学生信息
    private boolean checkStepPerfectInfo(UserInfoItem item) {
        // True when the profile is neither empty, nor waiting only on identity type, nor complete;
        // e.g. avatar set but nickname empty.
        if (!checkStepIdentityVerify(item) && !checkStepIdentityType(item) && !checkCompleteAllStep(item)) {
            return true;
        }
        return false;
    }

    // 判断用户是否完善身份标签
    private boolean checkStepIdentityType(UserInfoItem item) {
        // True when all four basic fields are filled but the identity type is empty; this alone
        // leads to step 4.
        return !TextUtils.isEmpty(item.getAvatarUrl()) && !TextUtils.isEmpty(item.getCareer().getCareer())
                && !TextUtils.isEmpty(item.getLocation()) && !TextUtils.isEmpty(item.getNickname()) && TextUtils.isEmpty
                (item.getTypeOfIdentity().getTypeOfIdentity()) && LoginUtils.isLogin();


    }

    // 判断用户身份认证的步骤是否完成
    private boolean checkCompleteAllStep(UserInfoItem item) {
        // The same four fields plus a non-empty identity type; when true, no redirect happens.
        return !TextUtils.isEmpty(item.getAvatarUrl()) && !TextUtils.isEmpty(item.getCareer().getCareer())
                && !TextUtils.isEmpty(item.getLocation()) && !TextUtils.isEmpty(item.getNickname()) && !TextUtils
                .isEmpty(item.getTypeOfIdentity().getTypeOfIdentity()) && LoginUtils.isLogin();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Example: a first press at 10000 ms is 10000 ms after firstTime 0, so it is stored and
        // swallowed; a second at 11500 ms is 1500 ms later and exits. A gap of exactly 2000 ms
        // also exits, since only a gap over 2000 is ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {// 如果两次按键时间间隔大于2秒，则不退出
                firstTime = secondTime;// 更新firstTime
            } else {// 两次按键小于2秒时，退出应用
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    // 订阅用户信息变化
    private void subscribeUserInfo() {
        UserInfoBehaviorSubject.INSTANCE.subscribe(this, new Consumer<UserInfoItem>() {
            @Override
            public void accept(UserInfoItem item) {
                Log.d("UserInfoBehaviorSubject", "accept: ");
                // A freshly set adapter starts on page 0, so the saved page is restored through
                // the tab view; page 0 needs no call.
                initViewPager();
                if (mCurrentPage != 0) {
                    getBinding().tabView.setCurrentTab(mCurrentPage);
                }
            }
        });
    }

    // 订阅登录操作 显示登录界面
    private void subscribeLogin() {
        LoginProcessor.INSTANCE.subscribe(this, new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // Values 0 and 1 both open the login screen without animation; any other value is
                // ignored.
                if (integer == 0) {
                    RouterUtils.skipWithoutAnim(MainActivity.this, LoginMainActivity.class);
                } else if (integer == 1) {
                    RouterUtils.skipWithoutAnim(MainActivity.this, LoginMainActivity.class);
                }
            }
        });
    }

    // 监听退出登录操作
    private void subscribeLogout() {
        LogoutProcessor.INSTANCE.subscribe(this, new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // Only value 0 resets to the first tab.
                if (integer == 0) {
                    if (getBinding().tabView != null) {
                        getBinding().tabView.setCurrentTab(0);
                    }
                }
            }
        });
    }

}

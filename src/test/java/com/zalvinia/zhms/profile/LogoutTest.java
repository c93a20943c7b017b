/*
 * Logs a registered user out from the profile settings through AppHost and checks that the login
 * screen stays on top after Back. It then calls the statistics endpoint directly and expects it to
 * fail with HTTP 401.
 */
package com.zalvinia.zhms.profile;

import com.zalvinia.testing.Backend;
import com.zalvinia.testing.Rx;
import com.zalvinia.zhms.interactor.profile.ProfileInteractor;
import com.zalvinia.zhms.ui.activity.login.LoginMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;
import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Logging out opens the login screen, which Back can't leave, and the server no longer accepts the token. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void logoutEndsTheTokenAndOpensLogin() {
        backend.registered("13800000061", "小王");
        AppHost host = ProfileTab.open();
        assertTrue(host.tap("设置"));
        host.settle(1000);
        assertTrue(host.tap("退出登录"));
        host.settle(1000);

        assertEquals(LoginMainActivity.class, host.current().getClass());
        host.back();
        host.settle(500);
        assertEquals(LoginMainActivity.class, host.current().getClass());
        // Rx.await collects the request's outcome; get(0) takes its first error, cast to
        // retrofit's HttpException so the status code can be read.
        Throwable error = Rx.await(ProfileInteractor.getInstance().getStatistics()).errors().get(0);
        assertEquals(401, ((HttpException) error).code());
    }
}

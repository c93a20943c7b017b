/*
 * Starts the app with no account and chooses to browse as guest. Both LoginUtils and the server
 * must treat the session as a guest. Tapping 开始测试 under the 测试 tab must then open the login
 * screen.
 */
package com.zalvinia.zhms.login;

import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.testing.Backend;
import com.zalvinia.zhms.ui.activity.MainActivity;
import com.zalvinia.zhms.ui.activity.login.LoginMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Browse as guest; a guest-gated entry (the smart test) sends the guest to login. */
@RunWith(RobolectricTestRunner.class)
public class GuestBrowseTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void guestBrowsesAndIsSentToLoginByAGatedEntry() {
        AppHost host = AppHost.launch(3000);
        // Steps is package-private in the course package, so these tests assert each tap and
        // settle by hand.
        assertTrue(host.tap("我是游客，先看一看"));
        host.settle(1500);
        assertEquals(MainActivity.class, host.current().getClass());
        assertTrue(LoginUtils.isGuest());
        assertTrue(Users.fromServer().isGuest());

        assertTrue(host.tap("测试"));
        assertTrue(host.tap("开始测试"));
        host.settle(1000);
        assertEquals(LoginMainActivity.class, host.current().getClass());
    }
}

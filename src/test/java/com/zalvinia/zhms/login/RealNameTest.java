/*
 * A complete STUDENT account has its token cleared, so the app opens on login. Signing in with the
 * SMS code the backend sent goes straight to the main screen. From 我的 > 实名认证, pressing 开始验证 with
 * empty fields must leave the server unverified. Pressing it after entering a name and ID number
 * must return to the main screen with the account verified.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A returning account with a complete profile signs in and the login closes; from the profile
 * tab it verifies its real name (the face-capture stand-in succeeds; an empty form sends nothing) and
 * the server marks it verified.
 */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest {
    private static final String PHONE = "13800000108";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void returningUserSignsInAndIsVerified() {
        Users.signedIn(backend, PHONE);
        Users.withProfile("uploads/a.jpg");
        Users.withIdentity("STUDENT");
        // An empty token makes the launch land on LoginMainActivity even though the profile and
        // identity are complete.
        LoginUtils.updateToken("");
        AppHost host = AppHost.launch(3000);
        assertEquals(LoginMainActivity.class, host.current().getClass());
        assertTrue(host.type("edit_phone", PHONE));
        assertTrue(host.tap("获取验证码"));
        host.settle(1000);
        // lastSmsCode reads the code the backend generated for this phone, so the sign-in uses the
        // same code a user would receive.
        assertTrue(host.type("edit_code", backend.server.lastSmsCode(PHONE)));
        assertTrue(host.tap("开始学习"));
        host.settle(1500);
        assertEquals(MainActivity.class, host.current().getClass());
        assertFalse(Users.fromServer().isIdVerified());

        assertTrue(host.tap("我的"));
        host.settle(500);
        assertTrue(host.tap("实名认证"));
        host.settle(1000);
        assertTrue(host.tap("开始验证"));
        host.settle(2000);
        // The check comes after 2 s, so any request sent by the empty form would already have
        // reached the server.
        assertFalse(Users.fromServer().isIdVerified());
        assertTrue(host.type("edit_name", "林小雨"));
        assertTrue(host.type("edit_id", "440301199001011234"));
        assertTrue(host.tap("开始验证"));
        host.settle(2000);
        assertEquals(MainActivity.class, host.current().getClass());
        assertTrue(Users.fromServer().isIdVerified());
    }
}

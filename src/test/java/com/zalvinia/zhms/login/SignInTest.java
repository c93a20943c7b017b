package com.zalvinia.zhms.login;

import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.testing.Backend;
import com.zalvinia.zhms.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Phone and SMS code. Without a code the start button is off and a wrong code is refused with
 * the app's own error; the code the backend sent signs the phone in (registering it), the token is
 * kept and sent on later calls, and the new account goes on to the profile step.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static final String PHONE = "13800000101";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void refusesMissingAndWrongCodesThenSignsInWithTheSentCode() {
        AppHost host = AppHost.launch(3000);
        assertTrue(host.type("edit_phone", PHONE));
        assertFalse(host.current().findViewById(R.id.btn_start_study).isEnabled());

        assertTrue(host.tap("获取验证码"));
        host.settle(1500);
        assertTrue(host.describe().contains("s后重新获取"));

        assertTrue(host.type("edit_code", "000000"));
        assertTrue(host.tap("开始学习"));
        host.settle(1500);
        assertTrue(host.describe().contains("toast: 验证失败，请重试"));
        assertEquals("", LoginUtils.getToken());

        host.settle(1000);
        assertTrue(host.type("edit_code", backend.server.lastSmsCode(PHONE)));
        assertTrue(host.tap("开始学习"));
        host.settle(2000);
        assertTrue(host.describe().contains("[title] 完善个人资料"));
        assertFalse(LoginUtils.getToken().isEmpty());
        assertEquals(PHONE, Users.fromServer().getPhone());
    }
}

package com.zalvinia.core.net;

import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.testing.Backend;
import com.zalvinia.zhms.ui.activity.login.LoginMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;

/** A token the server no longer knows: the start's user-info call gets 401 and the login screen opens. */
@RunWith(RobolectricTestRunner.class)
public class UnauthorizedTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void staleTokenLeadsToLogin() {
        LoginUtils.updateToken("expired-token");
        AppHost host = AppHost.launch(3000);
        assertEquals(LoginMainActivity.class, host.current().getClass());
    }
}

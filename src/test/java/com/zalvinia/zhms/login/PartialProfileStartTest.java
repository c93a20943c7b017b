package com.zalvinia.zhms.login;

import com.zalvinia.testing.Backend;
import com.zalvinia.zhms.ui.activity.login.LoginMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** MainActivity's registration check: a profile with a field missing (here the avatar) is sent to step 3 on start. */
@RunWith(RobolectricTestRunner.class)
public class PartialProfileStartTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void profileWithoutAvatarIsSentToStep3() {
        Users.signedIn(backend, "13800000106");
        Users.withProfile("");
        Users.withIdentity("NURSE");
        AppHost host = AppHost.launch(3000);
        assertEquals(LoginMainActivity.class, host.current().getClass());
        assertTrue(host.describe().contains("[title] 完善个人资料"));
    }
}

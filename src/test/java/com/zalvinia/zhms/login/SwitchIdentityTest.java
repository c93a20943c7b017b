/*
 * Builds a fully registered NURSE account with every NURSE interest, so launching stays on the
 * main screen. Switching the identity to 医生 through the user_type control must save DOCTOR on the
 * server, and step 5 must show doctor tags such as 解剖生理. Skipping then returns to the main screen
 * showing 医生.
 */
package com.zalvinia.zhms.login;

import com.zalvinia.testing.Backend;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.ui.activity.MainActivity;
import com.zalvinia.zhms.ui.activity.login.LoginMainActivity;

import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A complete account stays on the main screen at start; switching to an identity without
 * interests on the course home saves it and opens step 5 with that identity's interests.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchIdentityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void switchToIdentityWithoutInterestsOpensStep5() {
        Users.signedIn(backend, "13800000107");
        Users.withProfile("uploads/a.jpg");
        Users.withIdentity("NURSE");
        // Choosing every offered interest leaves the account complete, which keeps the launch on
        // MainActivity.
        Users.withAllInterests("NURSE");
        AppHost host = AppHost.launch(3000);
        assertEquals(MainActivity.class, host.current().getClass());

        assertTrue(host.tap("@id/user_type"));
        host.settle(1000);
        assertTrue(host.tap("医生"));
        host.settle(1500);
        assertEquals(LoginMainActivity.class, host.current().getClass());
        assertTrue(host.describe().contains("[tag] 解剖生理"));
        // This read comes before 跳过, so the identity is saved on switching, not on finishing step
        // 5.
        assertEquals("DOCTOR", Users.fromServer().getTypeOfIdentity().getTypeCodeOfIdentity());

        assertTrue(host.tap("跳过"));
        host.settle(1000);
        assertEquals(MainActivity.class, host.current().getClass());
        assertEquals("医生", ((TextView) host.current().findViewById(R.id.user_type)).getText().toString());
    }
}

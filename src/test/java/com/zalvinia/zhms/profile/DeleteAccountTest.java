/*
 * Registers a user, stores one collected record through MainInteractor, then deletes the account
 * through AppHost taps in the profile settings. The login screen must stay on top even after Back.
 * Signing in again with the same phone must then give a different user id, an empty nickname and
 * zero on every statistics counter.
 */
package com.zalvinia.zhms.profile;

import com.zalvinia.core.bean.UserInfoItem;
import com.zalvinia.testing.Backend;
import com.zalvinia.testing.Rx;
import com.zalvinia.zhms.bean.CollectOrErrorItem;
import com.zalvinia.zhms.bean.profile.StatisticsItem;
import com.zalvinia.zhms.interactor.MainInteractor;
import com.zalvinia.zhms.interactor.profile.ProfileInteractor;
import com.zalvinia.zhms.ui.activity.login.LoginMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Deleting the account opens login, which Back can't leave; signing in again with the phone starts a new, empty account. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void deletedAccountLosesItsRecords() {
        UserInfoItem deleted = backend.registered("13800000062", "小王");
        // Stored before deleting so the account holds at least one record, which the later zero
        // check on the counters can catch.
        Rx.value(MainInteractor.getInstance().collect(CollectOrErrorItem.createCollectOrErrorItem(1001, "COLLECTION_COURSE")));
        AppHost host = ProfileTab.open();
        assertTrue(host.tap("设置"));
        host.settle(1000);
        assertTrue(host.tap("注销账号"));
        host.settle(1000);
        assertEquals(LoginMainActivity.class, host.current().getClass());
        // back calls onBackPressed on the top activity; if login finished here, the next settle
        // would tear it down and expose the screen below, and the class check would fail.
        host.back();
        host.settle(500);
        assertEquals(LoginMainActivity.class, host.current().getClass());

        UserInfoItem again = backend.signIn("13800000062");
        assertNotEquals(deleted.getId(), again.getId());
        assertEquals("", again.getNickname());
        // The loop checks every counter the server returns; with no counters it checks nothing.
        for (StatisticsItem counter : Rx.value(ProfileInteractor.getInstance().getStatistics())) {
            assertEquals(0, counter.getCount());
        }
    }
}

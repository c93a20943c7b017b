/*
 * Opens the membership plans from the profile tab, picks the half-year plan and tries to pay. With
 * no WeChat present, the app must show its not-installed toast. The user must remain a non-member,
 * and the profile card must keep its non-member title.
 */
package com.zalvinia.zhms.profile;

import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.testing.Backend;
import com.zalvinia.testing.Screen;
import com.zalvinia.zhms.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The plans come from the server; without WeChat the app says so and nothing is bought. */
@RunWith(RobolectricTestRunner.class)
public class BuyVipTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void plansShownAndPayingNeedsWeChat() {
        // A registered user is needed to reach the profile tab.
        backend.registered("13800000071", "小王");
        AppHost host = ProfileTab.open();
        assertTrue(host.tap("@id/btn_learn_more"));
        host.settle(1000);
        // The plan title is listed as loaded from the server.
        assertTrue(host.describe().contains("[price_title] 半年会员"));
        assertTrue(host.tap("半年会员"));
        assertTrue(host.tap("@id/btn_become_vip"));
        host.settle(500);

        // The toast is the app's own not-installed string.
        assertEquals(host.current().getString(R.string.wechat_not_install), Screen.latestToast());
        // Nothing was bought, so the user is still not a VIP.
        assertFalse(LoginUtils.isVip());
        assertEquals(host.current().getString(R.string.personal_center_no_vip_card_title), ProfileTab.text(host, R.id.card_title));
    }
}

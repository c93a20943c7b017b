/*
 * Opens the VIP dialog from 我的, then hands WXPayEntryActivity two pay results for fresh orders the
 * test never marks paid. An ERR_OK the server rejects gives 支付失败, and a user cancel gives 支付取消.
 * Neither makes LoginUtils report VIP, and the card keeps its no-VIP title.
 */
package com.zalvinia.zhms.profile;

import com.tencent.mm.opensdk.modelbase.BaseResp;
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

/** A pay result for an order the server holds unpaid, or a cancelled payment, leaves the user without VIP. */
@RunWith(RobolectricTestRunner.class)
public class VipPaymentRefusedTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void unpaidOrCancelledPaymentGivesNoVip() {
        backend.registered("13800000073", "小王");
        AppHost host = ProfileTab.open();
        assertTrue(host.tap("@id/btn_learn_more"));
        host.settle(1000);
        VipPaymentTest.payResult(BaseResp.ErrCode.ERR_OK, VipPaymentTest.order(1));
        host.settle(1500);
        assertEquals("支付失败", Screen.latestToast());
        assertFalse(LoginUtils.isVip());

        // The first result came about 1500 ms ago, so 2000 ms more gives roughly 3500 ms, past the
        // 3 s window.
        host.settle(2000); // results within 3 s of the last are dropped as repeats
        VipPaymentTest.payResult(BaseResp.ErrCode.ERR_USER_CANCEL, VipPaymentTest.order(1));
        host.settle(1500);
        assertEquals("支付取消", Screen.latestToast());
        assertFalse(LoginUtils.isVip());
        // ProfileTab.text reads card_title from the profile fragment only, since the same id also
        // appears on other tabs.
        assertEquals(host.current().getString(R.string.personal_center_no_vip_card_title), ProfileTab.text(host, R.id.card_title));
    }
}

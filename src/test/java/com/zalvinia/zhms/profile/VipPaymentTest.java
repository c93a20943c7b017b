package com.zalvinia.zhms.profile;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zalvinia.core.bean.wechat.OrderItem;
import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.testing.Backend;
import com.zalvinia.testing.Rx;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.interactor.PayInteractor;
import com.zalvinia.zhms.wxapi.WXPayEntryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Buying VIP, the paid path: an order as the dialog asks for it, marked paid by the test (the billing
 * stand-in never does), the dialog gone as after handing the request to WeChat, and WeChat's pay
 * result handed back through WXPayEntryActivity: the server confirms it and the VIP card follows.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPaymentTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void paidOrderMakesTheUserVip() {
        backend.registered("13800000072", "小王");
        AppHost host = ProfileTab.open();
        assertTrue(host.tap("@id/btn_learn_more"));
        host.settle(1000);
        String orderNo = order(2);
        assertTrue(backend.server.markOrderPaid(orderNo));
        assertTrue(host.tap("@id/close"));
        host.settle(500);
        payResult(BaseResp.ErrCode.ERR_OK, orderNo);
        host.settle(1500);

        assertTrue(LoginUtils.isVip());
        assertEquals(host.current().getString(R.string.personal_center_vip_card_title), ProfileTab.text(host, R.id.card_title));
        assertEquals(host.current().getString(R.string.personal_center_vip_card_hint, LoginUtils.getVipItem().getExpiredAt()),
                ProfileTab.text(host, R.id.card_hint));
    }

    /** Creates an order through the app's pay interactor and answers its number. */
    static String order(int spuId) {
        String extdata = Rx.value(new PayInteractor().getWeChatPayOrder(spuId)).getExtdata();
        return new Gson().fromJson(extdata, OrderItem.class).getOrderNo();
    }

    /** WeChat hands its pay result to the app's WXPayEntryActivity. */
    static void payResult(int errCode, String orderNo) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.extData = orderNo;
        Robolectric.buildActivity(WXPayEntryActivity.class, WeChatReply.to(WXPayEntryActivity.class, resp)).setup();
    }
}

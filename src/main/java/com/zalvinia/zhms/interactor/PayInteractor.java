/*
 * Fetches VIP content and a WeChat pay order for a goods id, and sends a payment result string
 * back. Each call passes through transformer2, so callers receive the payload type rather than the
 * response wrapper.
 */
package com.zalvinia.zhms.interactor;

import com.zalvinia.core.base.BaseInteractor;
import com.zalvinia.core.bean.wechat.PayResultCallback;
import com.zalvinia.core.bean.wechat.WeChatPayOrder;
import com.zalvinia.zhms.bean.profile.VipContentItem;
import com.zalvinia.zhms.service.PayService;
import com.zalvinia.zhms.service.ProfileService;

import io.reactivex.Observable;

public class PayInteractor extends BaseInteractor {

    public Observable<VipContentItem> getVipContent() {
        return transformer2(create(ProfileService.class).getVipContent());
    }

    /**
     * goodId is forwarded as given; no range check happens here.
     */
    public Observable<WeChatPayOrder> getWeChatPayOrder(int goodId) {
        return transformer2(create(PayService.class).getPayOrder(goodId));
    }

    /**
     * orderStr is passed straight to the pay service without parsing or validation.
     */
    public Observable<PayResultCallback> wechatPayCallback(String orderStr) {
        return transformer2(create(PayService.class).payCallback(orderStr));
    }

}

/*
 * View callbacks for three steps: VIP content, a WeChat order from the server and the payment
 * result, each with a success method carrying its bean and a bare failure method.
 */
package com.zalvinia.zhms.service;

import com.zalvinia.core.base.BaseView;
import com.zalvinia.core.bean.wechat.PayResultCallback;
import com.zalvinia.core.bean.wechat.WeChatPayOrder;
import com.zalvinia.zhms.bean.profile.VipContentItem;

/**
 * @desc: 支付
 */
public interface PayView extends BaseView {
    void getVipContentSuccess(VipContentItem vipContentItem);

    void getVipContentFail();

    void wechatCallServerSuccess(WeChatPayOrder weChatPayOrder);

    void wechatCallServerFail();

    void wechatPayCallbackSuccess(PayResultCallback payResultCallback);

    void wechatPayCallbackFail();
}

package com.zalvinia.core.bean.wechat;

/**
 * Describe: 微信支付结果（WeChat 返回码 + 订单号）
 */
public class WeChatPayResult {

    //微信返回码
    private int resultCode;
    //订单号
    private long orderId;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public long getOrderId() {
        return orderId;
    }

    /**
     * The order number must be all digits, otherwise NumberFormatException is thrown.
     */
    public void setOrderId(String orderId) {
        this.orderId = Long.parseLong(orderId);
    }
}

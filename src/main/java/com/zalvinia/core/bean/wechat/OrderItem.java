/*
 * Gson model of the JSON text held in WeChatPayOrder's extdata; its only field is the order
 * number, read-only.
 */
package com.zalvinia.core.bean.wechat;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describe: 订单（WeChatPayOrder.extdata 中的 JSON）
 */
public class OrderItem implements Serializable {

    //订单号
    @SerializedName("orderNo")
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}

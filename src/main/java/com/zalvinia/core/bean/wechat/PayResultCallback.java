/*
 * Holds the result of a payment as read from JSON: a status string under payStatus and the user's
 * info under user. Both are kept as received, so either can be null when its key is missing from
 * the JSON.
 */
package com.zalvinia.core.bean.wechat;

import com.google.gson.annotations.SerializedName;
import com.zalvinia.core.bean.UserInfoItem;

import java.io.Serializable;

/**
 * Describe: 支付回调
 */
public class PayResultCallback implements Serializable {

    //支付结果
    @SerializedName("payStatus")
    private String payStatus;
    //用户信息
    @SerializedName("user")
    private UserInfoItem user;

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public UserInfoItem getUser() {
        return user;
    }

    public void setUser(UserInfoItem user) {
        this.user = user;
    }
}

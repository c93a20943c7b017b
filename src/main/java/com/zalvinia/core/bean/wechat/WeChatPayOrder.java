/*
 * Gson model of the server's unified order answer: the values the WeChat pay request needs, plus
 * extdata, a JSON string that parses into OrderItem for the order number.
 */
package com.zalvinia.core.bean.wechat;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describe: 微信支付下单结果 (POST /app/pay/unifiedOrder)
 */
public class WeChatPayOrder implements Serializable {

    @SerializedName("appId")
    private String appId;
    @SerializedName("partnerid")
    private String partnerid;
    @SerializedName("prepayid")
    private String prepayid;
    /**
     * Named packageX because package is a Java keyword; the JSON key stays "package".
     */
    @SerializedName("package")
    private String packageX;
    @SerializedName("nonceStr")
    private String nonceStr;
    @SerializedName("timeStamp")
    private String timeStamp;
    /**
     * Every value is kept as the server sent it, timeStamp included as text, so it can be passed
     * on unchanged.
     */
    @SerializedName("paySign")
    private String paySign;
    //JSON 字符串，包含 orderNo
    @SerializedName("extdata")
    private String extdata;

    public String getAppId() {
        return appId;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPaySign() {
        return paySign;
    }

    public String getExtdata() {
        return extdata;
    }
}

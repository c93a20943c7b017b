/*
 * Holds three URL strings that Gson fills from JSON through their SerializedName keys. The
 * constructor is private, so code elsewhere builds one only through createEmptyConfigItem, while
 * Gson can still create instances.
 */
package com.zalvinia.core.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describe: 配置item
 */
public class ConfigItem implements Serializable {
    //常见问题地址
    @SerializedName("faq_url")
    private String faqUrl;
    //隐私政策地址
    @SerializedName("privacy_url")
    private String privacyUrl;
    //分享地址
    @SerializedName("android_share_url")
    private String androidShareUrl;

    private ConfigItem() {}

    /**
     * Sets the FAQ and privacy URLs to empty strings, so callers can use them without a null
     * check. The share URL is never set here and stays null.
     */
    public static ConfigItem createEmptyConfigItem() {
        ConfigItem configItem = new ConfigItem();
        configItem.setFaqUrl("");
        configItem.setPrivacyUrl("");
        return configItem;
    }

    public String getFaqUrl() {
        return faqUrl;
    }

    public void setFaqUrl(String faqUrl) {
        this.faqUrl = faqUrl;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public String getAndroidShareUrl() {
        return androidShareUrl;
    }

    public void setAndroidShareUrl(String androidShareUrl) {
        this.androidShareUrl = androidShareUrl;
    }
}

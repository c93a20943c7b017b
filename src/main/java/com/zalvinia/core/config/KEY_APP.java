package com.zalvinia.core.config;

/**
 * Describe: 基本配置 app
 */
public interface KEY_APP {

    //微信登陆Appid
    String WECHAT_APPID = "YOUR_WECHAT_APPID";
}

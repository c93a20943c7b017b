package com.zalvinia.core.pref;

/**
 * Title: SharedPreferencesName
 * Description:存放所有sp文件名的class
 */
 public interface SharedPreferencesName {
    /**
     * 用户模块用户信息相关的sp存储文件名
     */
     String SP_MODULE_USER = "share_user_data";
    /**
     * app相关信息存储sp文件名
     */
     String SP_MODULE_APP = "share_app_data";
    /**
     * app 相关配置文件
     */
     String SP_CONFIG = "sp_config_data";
}

package com.zalvinia.core.pref;

/**
 * Title: ConfigKey
 * Description: app配置信息
 */
 public interface ConfigKey {
    /**
     * app 配置
     */
     String CONFIG_SP_CONFIG_INFO = "config_info";
}

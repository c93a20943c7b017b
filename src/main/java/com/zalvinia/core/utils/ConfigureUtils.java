/*
 * Stores the app configuration as JSON and reads it back. updateConfigureInfo serializes with the
 * shared Gson and writes it to the config preferences. getConfigureInfo parses the stored text
 * again on each call, and both URL getters go through it.
 */
package com.zalvinia.core.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalvinia.core.bean.ConfigItem;
import com.zalvinia.core.pref.ConfigKey;
import com.zalvinia.core.pref.SharedPreferencesName;
import com.zalvinia.core.pref.SpExecuteHelper;

/**
 * App configuration (GET /app/config/url), kept as JSON in sp_config_data / config_info.
 */
public class ConfigureUtils {
    private static Gson gson = new Gson();

    public static void updateConfigureInfo(ConfigItem configItem) {
        SpExecuteHelper.INSTANCE.findSpExecute(SharedPreferencesName.SP_CONFIG)
                .put(ConfigKey.CONFIG_SP_CONFIG_INFO, gson.toJson(configItem))
                .commit();
    }

    /**
     * Never null: without a stored config an empty one is returned.
     */
    public static ConfigItem getConfigureInfo() {
        String json = SpExecuteHelper.INSTANCE.findSpExecute(SharedPreferencesName.SP_CONFIG)
                .getString(ConfigKey.CONFIG_SP_CONFIG_INFO, "");
        if (TextUtils.isEmpty(json)) {
            return ConfigItem.createEmptyConfigItem();
        }
        ConfigItem configItem = gson.fromJson(json, ConfigItem.class);
        // Gson can return null, for instance for the JSON text "null", so the empty config covers
        // that case too.
        return configItem == null ? ConfigItem.createEmptyConfigItem() : configItem;
    }

    /**
     * Each call reads and parses the stored JSON; keep the result if it is needed several times.
     */
    public static String getPrivacyUrl() {
        return getConfigureInfo().getPrivacyUrl();
    }

    public static String getShareUrl() {
        return getConfigureInfo().getAndroidShareUrl();
    }
}

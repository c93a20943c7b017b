/*
 * Resolves a preferences file name to the SharedPreferences that ApplicationProxy.INSTANCE
 * supplies for one of three known files.
 */
package com.zalvinia.core.pref;

import android.content.SharedPreferences;

import com.zalvinia.core.base.ApplicationProxy;

/**
 * Title: SharedPreferenceFactory
 * Description: 获取sp缓存对象的类
 */
 public class SharedPreferenceFactory {
    private static final String TAG = "SharedPreferenceFactory";

     /**
      * An unknown name such as "foo" falls back to the app file. A null name throws
      * NullPointerException, since a String switch hashes its argument.
      */
     public static SharedPreferences create(String spName) {
        switch (spName) {
            case SharedPreferencesName.SP_MODULE_USER :
                return ApplicationProxy.INSTANCE.getSp(SharedPreferencesName.SP_MODULE_USER);
            case SharedPreferencesName.SP_CONFIG:
                return ApplicationProxy.INSTANCE.getSp(SharedPreferencesName.SP_CONFIG);
            case SharedPreferencesName.SP_MODULE_APP:
            default:
                return ApplicationProxy.INSTANCE.getSp(SharedPreferencesName.SP_MODULE_APP);
        }
    }

}

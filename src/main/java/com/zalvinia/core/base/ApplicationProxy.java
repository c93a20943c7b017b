package com.zalvinia.core.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalvinia.core.config.KEY_APP;

/**
 * Holds the application for the core module: started from the Application's onCreate, it hands
 * out the app context (used by RetrofitSingleton, Room and toasts), SharedPreferences files and
 * the WeChat API.
 */
public enum ApplicationProxy {

    INSTANCE;

    private Application application;
    private IWXAPI iwxapi;

    public void onCreate(Application application) {
        this.application = application;
    }

    public static Application getAppInstance() {
        return INSTANCE.application;
    }

    public SharedPreferences getSp(String name) {
        return application.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Created and registered with the app id on first use.
     */
    public synchronized IWXAPI getIWXAPI() {
        if (iwxapi == null) {
            iwxapi = WXAPIFactory.createWXAPI(application, KEY_APP.WECHAT_APPID);
            iwxapi.registerApp(KEY_APP.WECHAT_APPID);
        }
        return iwxapi;
    }
}

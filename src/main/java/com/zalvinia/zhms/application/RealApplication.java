/*
 * Application entry point that installs MultiDex while the base context attaches, before onCreate
 * runs, then passes onCreate to the shared ApplicationProxy instance.
 */
package com.zalvinia.zhms.application;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.zalvinia.core.base.ApplicationProxy;

public class RealApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationProxy.INSTANCE.onCreate(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

}

package com.zalvinia.core.net.retrofit.api;

/**
 * Loading-state callbacks of a request: shown when it starts, dismissed when it ends.
 */
public interface IApiStatusListener {

    void showProgress();

    void dismissProgress();
}

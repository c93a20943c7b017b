/*
 * Callbacks for a splash screen: success and failure results for config and user-info loading,
 * plus a delayed move to main.
 */
package com.zalvinia.zhms.view.splash;

import com.zalvinia.core.base.BaseView;
import com.zalvinia.core.bean.ConfigItem;
import com.zalvinia.core.bean.UserInfoItem;

public interface SplashView extends BaseView {

    void getConfigureSuccess(ConfigItem configItem);

    void getConfigureFail();

    void updateUserInfoSuccess(UserInfoItem userInfoItem);

    void updateUserInfoFail();

    void skipToMain(long delayTime);
}

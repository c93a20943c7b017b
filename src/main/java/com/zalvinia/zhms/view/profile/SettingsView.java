/*
 * Declares success and failure callbacks for two account actions, logging out and deleting the
 * user, none of them with data.
 */
package com.zalvinia.zhms.view.profile;

import com.zalvinia.core.base.BaseView;

public interface SettingsView extends BaseView {

    /**
     * 退出登录成功
     */
    void logoutSuccess();

    /**
     * 退出登录失败
     */
    void logoutFail();

    /**
     * 注销用户成功
     */
    void deleteUserSuccess();

    /**
     * 注销用户失败
     */
    void deleteUserFail();
}

package com.zalvinia.core.pref;

/**
 * Title: UserKey
 * Description: 用户相关key
 */
 public interface UserKey {

    /**
     * 用户信息
     */
     String LOGIN_SP_USER_INFO = "user_info";

    /**
     * 登录token
     */
     String SP_TOKEN = "token";

    /**
     * 用户职业信息
     */
    String LOGIN_SP_Career_INFO = "career_info";
}

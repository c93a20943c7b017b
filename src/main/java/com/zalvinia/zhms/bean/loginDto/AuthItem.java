package com.zalvinia.zhms.bean.loginDto;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a sign-in answer: the access token for later requests.
 */
public class AuthItem {

    @SerializedName("accessToken")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}

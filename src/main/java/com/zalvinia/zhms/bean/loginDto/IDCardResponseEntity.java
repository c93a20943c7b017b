package com.zalvinia.zhms.bean.loginDto;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the identity-check answer: the biz token handed to the face check.
 */
public class IDCardResponseEntity {

    @SerializedName("bizToken")
    private String bizToken;

    public String getBizToken() {
        return bizToken;
    }
}

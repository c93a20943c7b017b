/*
 * Read-only reply envelope filled by Gson; T comes from the Retrofit service method's declared
 * type, and BaseInteractor.transformer2 checks code before handing on data.
 */
package com.zalvinia.core.net.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of enveloped API answers: {"code":"SUCCESS","message":"ok","data":...}.
 */
public class ResponseEntity<T> {

    // 返回码，SUCCESS 表示成功
    @SerializedName("code")
    private String code;
    // 提示信息
    @SerializedName("message")
    private String message;
    // 数据
    @SerializedName("data")
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

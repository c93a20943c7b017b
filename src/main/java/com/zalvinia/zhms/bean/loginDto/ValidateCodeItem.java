/*
 * Builds the JSON request body pairing a phone number with a code, under the keys phone and code.
 */
package com.zalvinia.zhms.bean.loginDto;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ValidateCodeItem {

    @SerializedName("phone")
    private String phone;

    @SerializedName("code")
    private String code;

    /**
     * Same pattern as the other body factories: new instance, Gson JSON, UTF-8 JSON media type; a
     * null phone or code is left out of the JSON entirely.
     */
    public static RequestBody createValidateCodeItem(String phone, String code) {
        ValidateCodeItem item = new ValidateCodeItem();
        item.setPhone(phone);
        item.setCode(code);
        try {
            String s = new Gson().toJson(item);
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), s);
            return body;
        } catch (Exception e) {}
        // Null on failure, with nothing logged.
        return null;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}

/*
 * Builds the JSON request body carrying an ID card holder's name and number, sent as
 * application/json in UTF-8.
 */
package com.zalvinia.zhms.bean.loginDto;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IDCardItem {

    @SerializedName("idCardName")
    private String idCardName;

    @SerializedName("idCardNumber")
    private String idCardNumber;

    /**
     * Makes a fresh instance per call, turns it into JSON with a new Gson, and wraps the string in
     * an OkHttp body whose keys are idCardName and idCardNumber.
     */
    public static RequestBody createIDCardItem(String name, String number) {
        IDCardItem idCardItem = new IDCardItem();
        idCardItem.setIdCardName(name);
        idCardItem.setIdCardNumber(number);
        try {
            String s = new Gson().toJson(idCardItem);
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), s);
            return body;
        } catch (Exception e) {}
        // Any exception is dropped and null returned, so callers must handle a null body.
        return null;
    }

    public String getIdCardName() {
        return idCardName;
    }

    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

}

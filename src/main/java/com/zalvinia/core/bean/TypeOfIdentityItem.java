/*
 * Wraps one identity type code and turns it into an OkHttp request body carrying JSON built with
 * Gson.
 */
package com.zalvinia.core.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Describe: 身份标识
 */
public class TypeOfIdentityItem implements Serializable {

    //身份标识类型代码
    @SerializedName("typeCodeOfIdentity")
    private String typeCodeOfIdentity;

    /**
     * Serializes {"typeCodeOfIdentity": code} with Gson and wraps it as UTF-8 JSON. Any exception
     * makes this return null, so callers must handle a null body. A null code gives "{}", because
     * Gson skips null fields by default.
     */
    public static RequestBody createTypeOfIdentityItem(String typeCodeOfIdentity) {
        TypeOfIdentityItem typeOfIdentityItem = new TypeOfIdentityItem();
        typeOfIdentityItem.setTypeCodeOfIdentity(typeCodeOfIdentity);
        try {
            Gson gson = new Gson();
            String json = gson.toJson(typeOfIdentityItem);
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        } catch (Exception e) {
            return null;
        }
    }

    public String getTypeCodeOfIdentity() {
        return typeCodeOfIdentity;
    }

    public void setTypeCodeOfIdentity(String typeCodeOfIdentity) {
        this.typeCodeOfIdentity = typeCodeOfIdentity;
    }
}

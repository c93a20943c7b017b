/*
 * Gson model shared by two lists: a career fills id and name, an identity type fills code and
 * name; keys absent from the JSON leave 0 or null.
 */
package com.zalvinia.core.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describe: 职业（id + name）或用户身份类型（code + name）
 */
public class CareerOrTypeItem implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}

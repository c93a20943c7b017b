package com.zalvinia.zhms.bean.testDto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one answer option of a question: its letter, text and optional image.
 */
public class TestOption implements Serializable {

    //选项字母 A..F
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;
    //选项图片，可为空
    @SerializedName("valueUrl")
    private String valueUrl;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getValueUrl() {
        return valueUrl;
    }
}

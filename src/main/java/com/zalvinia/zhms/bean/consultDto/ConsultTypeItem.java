package com.zalvinia.zhms.bean.consultDto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a news type: the code sent back as the list filter and the text shown as tab
 * title.
 */
public class ConsultTypeItem implements Serializable {

    @SerializedName("code")
    private String code;
    @SerializedName("desc")
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}

/*
 * Gson model of one carousel banner, read-only after parsing: the image to show and the address to
 * open on tap, if any.
 */
package com.zalvinia.core.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describe: 轮播图
 */
public class BannerItem implements Serializable {

    //图片地址
    @SerializedName("coverUrl")
    private String coverUrl;
    //点击跳转地址，为空时不可点击
    @SerializedName("jumpToUrl")
    private String jumpToUrl;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getJumpToUrl() {
        return jumpToUrl;
    }
}

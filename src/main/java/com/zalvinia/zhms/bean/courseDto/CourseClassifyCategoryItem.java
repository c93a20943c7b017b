package com.zalvinia.zhms.bean.courseDto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a second- or lower-level course category, with its cover and the number of videos
 * and plays it holds.
 */
public class CourseClassifyCategoryItem implements Serializable {

    @SerializedName("cateId")
    private int cateId;
    @SerializedName("cateName")
    private String cateName;
    @SerializedName("coverUrl")
    private String coverUrl;
    @SerializedName("videoCount")
    private int videoCount;
    @SerializedName("videoPlayCount")
    private int videoPlayCount;

    public int getCateId() {
        return cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public int getVideoPlayCount() {
        return videoPlayCount;
    }
}

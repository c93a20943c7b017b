package com.zalvinia.zhms.bean.courseDto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a first-level course category, shown as a tag in the course market.
 */
public class CourseClassifyFirstItem implements Serializable {

    @SerializedName("cateId")
    private int cateId;
    @SerializedName("cateName")
    private String cateName;

    public int getCateId() {
        return cateId;
    }

    public String getCateName() {
        return cateName;
    }
}

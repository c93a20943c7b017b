/*
 * Holds one test category that Gson fills from the JSON keys named in each SerializedName. It has
 * only getters, so its values stay fixed once parsed.
 */
package com.zalvinia.zhms.bean.testDto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a test category: its name, cover and number of questions.
 */
public class ClassifyTestItem implements Serializable {

    /**
     * If the JSON lacks a key, cateId and testCount stay at 0 and the string fields stay null.
     */
    @SerializedName("cateId")
    private int cateId;
    @SerializedName("cateName")
    private String cateName;
    @SerializedName("coverUrl")
    private String coverUrl;
    @SerializedName("testCount")
    private int testCount;

    public int getCateId() {
        return cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getTestCount() {
        return testCount;
    }
}

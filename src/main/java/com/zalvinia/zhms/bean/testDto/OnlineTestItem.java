/*
 * Holds one question that Gson reads from JSON. Every field except isCollect is fixed after
 * parsing, and setCollect can change the collect state in place. OnlineTestAnalysisItem extends
 * this class, so plain questions and analysed questions share these fields and getters.
 */
package com.zalvinia.zhms.bean.testDto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of one question: title, type ("SINGLE", "BATCH" or "JUDGE"), category, optional
 * description and image, its options and whether the user collected it.
 */
public class OnlineTestItem implements Serializable {

    @SerializedName("testId")
    private int testId;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;
    @SerializedName("cateName")
    private String cateName;
    @SerializedName("desc")
    private String desc;
    @SerializedName("titleUrl")
    private String titleUrl;
    /**
     * This is null when the key is missing. getOption returns this same list, so callers share it.
     */
    @SerializedName("option")
    private List<TestOption> option;
    /**
     * setCollect changes only this object, and the value is false when the key is missing.
     */
    @SerializedName("isCollect")
    private boolean isCollect;

    public int getTestId() {
        return testId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getCateName() {
        return cateName;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public List<TestOption> getOption() {
        return option;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }
}

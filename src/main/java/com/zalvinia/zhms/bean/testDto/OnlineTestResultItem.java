/*
 * Holds the outcome of one submitted test as Gson reads it, with a getter for each field and no
 * setters. cateTestId names the submission itself, while cateId, cateName and coverUrl describe
 * the category it belonged to.
 */
package com.zalvinia.zhms.bean.testDto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a submitted test: score, counts and time taken. It is Serializable because the
 * result screen receives it through a Bundle.
 */
public class OnlineTestResultItem implements Serializable {

    //提交记录id，用于查看答案解析
    @SerializedName("cateTestId")
    private int cateTestId;
    @SerializedName("cateId")
    private int cateId;
    @SerializedName("cateName")
    private String cateName;
    @SerializedName("coverUrl")
    private String coverUrl;
    /**
     * If a key is missing, Gson leaves score and the counts at 0, so a 0 alone does not show that
     * the test was empty.
     */
    @SerializedName("score")
    private int score;
    @SerializedName("totalCount")
    private int totalCount;
    @SerializedName("failCount")
    private int failCount;
    //答题用时，分钟
    @SerializedName("feeTime")
    private int feeTime;
    /**
     * Read as a long rather than an int, so it can hold values above the int range.
     */
    @SerializedName("createTime")
    private long createTime;

    public int getCateTestId() {
        return cateTestId;
    }

    public int getCateId() {
        return cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getScore() {
        return score;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getFailCount() {
        return failCount;
    }

    public int getFeeTime() {
        return feeTime;
    }

    public long getCreateTime() {
        return createTime;
    }
}

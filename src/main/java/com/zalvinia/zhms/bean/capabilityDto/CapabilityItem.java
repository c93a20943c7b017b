/*
 * Holds an ability summary that Gson fills from JSON: an overall score, test and video counts with
 * a ratio for each, and itemList breaking the same figures down per ability. Every field carries a
 * @SerializedName equal to its own name, so a Java field can be renamed without changing its JSON
 * key as long as the annotation stays. Implementing Serializable lets the object travel as a
 * Serializable extra in a Bundle or Intent.
 */
package com.zalvinia.zhms.bean.capabilityDto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CapabilityItem implements Serializable {

    /**
     * score : 0.0
     * scoreRatio : 0.0
     * testCount : 0
     * testCountRatio : 0.0
     * videoCount : 0
     * videoCountRatio : 0.0
     * itemList : [{"ability":"交流能力","score":0,"testCount":0,"videoCount":0},{"ability":"学习能力","score":0,"testCount":0,"videoCount":0},{"ability":"专业技能","score":0,"testCount":0,"videoCount":0},{"ability":"社交能力","score":0,"testCount":0,"videoCount":0},{"ability":"思考能力","score":0,"testCount":0,"videoCount":0},{"ability":"团队能力","score":0,"testCount":0,"videoCount":0}]
     */

    @SerializedName("score")
    private float score;
    /**
     * Ratios are floats while counts are ints; when a key is missing from the JSON, Gson leaves
     * the primitive at its default of 0 or 0.0.
     */
    @SerializedName("scoreRatio")
    private float scoreRatio;
    /**
     * An int field, so a fractional testCount in the JSON makes Gson throw JsonSyntaxException
     * instead of truncating it.
     */
    @SerializedName("testCount")
    private int testCount;
    @SerializedName("testCountRatio")
    private float testCountRatio;
    @SerializedName("videoCount")
    private int videoCount;
    @SerializedName("videoCountRatio")
    private float videoCountRatio;
    /**
     * Stays null, not empty, when the JSON lacks itemList, so code that iterates it needs a null
     * check.
     */
    @SerializedName("itemList")
    private List<ItemListBean> itemList;

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public float getScoreRatio() {
        return scoreRatio;
    }

    public void setScoreRatio(float scoreRatio) {
        this.scoreRatio = scoreRatio;
    }

    public int getTestCount() {
        return testCount;
    }

    public void setTestCount(int testCount) {
        this.testCount = testCount;
    }

    public float getTestCountRatio() {
        return testCountRatio;
    }

    public void setTestCountRatio(float testCountRatio) {
        this.testCountRatio = testCountRatio;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public float getVideoCountRatio() {
        return videoCountRatio;
    }

    public void setVideoCountRatio(float videoCountRatio) {
        this.videoCountRatio = videoCountRatio;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * One ability's share of the totals; being static, it is created without any enclosing
     * CapabilityItem instance.
     */
    public static class ItemListBean {
        /**
         * ability : 交流能力
         * score : 0.0
         * testCount : 0
         * videoCount : 0
         */

        @SerializedName("ability")
        private String ability;
        @SerializedName("score")
        private float score;
        @SerializedName("testCount")
        private int testCount;
        @SerializedName("videoCount")
        private int videoCount;

        public String getAbility() {
            return ability;
        }

        public void setAbility(String ability) {
            this.ability = ability;
        }

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public int getTestCount() {
            return testCount;
        }

        public void setTestCount(int testCount) {
            this.testCount = testCount;
        }

        public int getVideoCount() {
            return videoCount;
        }

        public void setVideoCount(int videoCount) {
            this.videoCount = videoCount;
        }
    }

}

/*
 * Pairs a business type with its count; with no @SerializedName, any JSON mapping goes by the
 * field names bizType and count.
 */
package com.zalvinia.zhms.bean.profile;

import java.io.Serializable;

public class StatisticsItem implements Serializable {

    private String bizType;

    private int count;

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}

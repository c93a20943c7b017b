/*
 * Carries the ids of the course categories a user is interested in. The list is stored and
 * returned exactly as given, so it may be null and callers share the same list instance.
 */
package com.zalvinia.core.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Describe: 感兴趣的课程
 */
public class InterestInItem implements Serializable {
    //感兴趣的课程分类id
    private List<Integer> beInterestedInCategoryIds;

    public List<Integer> getBeInterestedInCategoryIds() {
        return beInterestedInCategoryIds;
    }

    public void setBeInterestedInCategoryIds(List<Integer> beInterestedInCategoryIds) {
        this.beInterestedInCategoryIds = beInterestedInCategoryIds;
    }
}

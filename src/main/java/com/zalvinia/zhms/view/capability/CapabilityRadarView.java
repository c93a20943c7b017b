/*
 * Declares the two outcomes of loading capability details: success carries the data as one Pair,
 * and failure carries nothing.
 */
package com.zalvinia.zhms.view.capability;

import com.zalvinia.core.base.BaseView;
import com.zalvinia.core.bean.Pair;

public interface CapabilityRadarView extends BaseView {

    /**
     * 获取能力评估详情成功
     */
    void getCapabilityDetailSuccess(Pair dataList);

    /**
     * 获取能力评估详情失败
     */
    void getCapabilityDetailFail();
}

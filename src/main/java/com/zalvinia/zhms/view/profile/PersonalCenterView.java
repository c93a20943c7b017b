package com.zalvinia.zhms.view.profile;

import com.zalvinia.core.base.BaseView;
import com.zalvinia.zhms.bean.profile.StatisticsItem;

import java.util.List;

/**
 * 个人中心View接口
 */

public interface PersonalCenterView extends BaseView {

    /**
     * 获取统计数据成功
     */
    void getStatisticsSuccess(List<StatisticsItem> statisticsItems);

    /**
     * 获取统计数据失败
     */
    void getStatisticsFail();
}

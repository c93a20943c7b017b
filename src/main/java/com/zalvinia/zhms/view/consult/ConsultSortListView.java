/*
 * Extends the refresh view typed to ConsultItem with banner results. An empty banner and an empty
 * item list each have their own callback, separate from success and failure.
 */
package com.zalvinia.zhms.view.consult;

import com.zalvinia.core.base.BaseRefreshView;
import com.zalvinia.core.bean.BannerItem;
import com.zalvinia.zhms.bean.consultDto.ConsultItem;

import java.util.List;

public interface ConsultSortListView extends BaseRefreshView<ConsultItem> {

    /**
     * 获取轮播图成功
     */
    void loadConsultBannerSuccess(List<BannerItem> itemList);

    /**
     * 获取轮播图失败
     */
    void loadConsultBannerFail();

    /**
     * 获取轮播图为空
     */
    void loadBannerEmpty();

    /**
     * 获取资讯列表为空
     */
    void loadConsultEmpty();
}

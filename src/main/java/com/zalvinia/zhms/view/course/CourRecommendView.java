/*
 * Extends the refresh view typed to CourseVideoItem with banner callbacks. The banner has success,
 * failure and empty cases, while the course list adds only its own empty case here.
 */
package com.zalvinia.zhms.view.course;

import com.zalvinia.core.base.BaseRefreshView;
import com.zalvinia.core.bean.BannerItem;
import com.zalvinia.core.bean.CourseVideoItem;

import java.util.List;

public interface CourRecommendView extends BaseRefreshView<CourseVideoItem> {

    /**
     * 加载主页轮播图失败
     */
    void loadMainBannerFail();

    /**
     * 加载主页轮播图成功
     *
     * @param bannerItems 轮播图结果集合
     */
    void loadMainBannerSuccess(List<BannerItem> bannerItems);

    /**
     * 加载轮播图为空
     */
    void loadBannerEmpty();

    /**
     * 加载推荐（课程）为空
     */
    void loadCourseEmpty();
}

/*
 * Extends the refresh view typed to CourseVideoItem with callbacks for two levels of
 * classification lists. The second-level list and the refined list each report success, failure or
 * empty, and both deliver lists of CourseClassifyCategoryItem. The video list adds its own empty
 * case.
 */
package com.zalvinia.zhms.view.course;

import com.zalvinia.core.base.BaseRefreshView;
import com.zalvinia.core.bean.CourseVideoItem;
import com.zalvinia.zhms.bean.courseDto.CourseClassifyCategoryItem;

import java.util.List;

public interface CourseMarketListView extends BaseRefreshView<CourseVideoItem> {

    /**
     * 加载视频列表为空
     */
    void loadVideoListEmpty();

    /**
     * 加载二级科目为空
     */
    void loadClassifyCategoryListEmpty();

    /**
     * 加载二级科目列表成功
     */
    void loadClassifyCategoryListSuccess(List<CourseClassifyCategoryItem> tagItems);

    /**
     * 加载二级科目列表失败
     */
    void loadClassifyCategoryListFail();

    /**
     * 加载细化科目列表成功
     */
    void loadThirdClassifySuccess(List<CourseClassifyCategoryItem> tagItems);

    /**
     * 加载细化科目列表失败
     */
    void loadThirdClassifyFail();

    /**
     * 加载细化科目列表为空
     */
    void loadThirdClassifyEmpty();
}

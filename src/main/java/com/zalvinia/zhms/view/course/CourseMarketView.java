/*
 * Refresh view typed to CourseClassifyCategoryItem that also receives the first-level
 * classification list as CourseClassifyFirstItem objects. That list has one failure callback, and
 * a single general empty callback covers the screen.
 */
package com.zalvinia.zhms.view.course;

import com.zalvinia.core.base.BaseRefreshView;
import com.zalvinia.zhms.bean.courseDto.CourseClassifyCategoryItem;
import com.zalvinia.zhms.bean.courseDto.CourseClassifyFirstItem;

import java.util.List;

public interface CourseMarketView extends BaseRefreshView<CourseClassifyCategoryItem> {

    /**
     * 加载一级科目列表成功
     */
    void loadFirstClassifySuccess(List<CourseClassifyFirstItem> firstClassifyItems);

    /**
     * 加载一级科目列表失败
     */
    void loadFirstClassifyFail();

    /**
     * 加载模块为空
     */
    void loadEmpty();

}

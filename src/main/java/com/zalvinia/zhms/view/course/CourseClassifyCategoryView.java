package com.zalvinia.zhms.view.course;

import com.zalvinia.core.base.BaseRefreshView;
import com.zalvinia.core.bean.CourseVideoItem;
import com.zalvinia.zhms.bean.courseDto.CourseClassifyCategoryItem;

import java.util.List;

/**
 * 三级课程类别（包含视频列表）View层接口
 */

public interface CourseClassifyCategoryView extends BaseRefreshView<CourseVideoItem> {
    /**
     * 加载视频列表为空
     */
    void loadVideoListEmpty();

    /**
     * 加载类别列表为空
     */
    void loadClassifyCategoryListEmpty();

    /**
     * 加载类别列表成功
     */
    void loadClassifyCategoryListSuccess(List<CourseClassifyCategoryItem> itemList);

    /**
     * 加载类别列表失败
     */
    void loadClassifyCategoryListFail();
}

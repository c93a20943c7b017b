package com.zalvinia.zhms.view.profile;

import com.zalvinia.core.base.BaseRefreshView;
import com.zalvinia.core.bean.CourseVideoItem;

/**
 * 我的已学课程View接口
 */

public interface LearnedCourseView extends BaseRefreshView<CourseVideoItem> {
}

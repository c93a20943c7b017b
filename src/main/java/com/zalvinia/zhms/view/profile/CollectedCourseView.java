/*
 * Refresh view typed to CourseVideoItem that adds no methods of its own.
 */
package com.zalvinia.zhms.view.profile;

import com.zalvinia.core.base.BaseRefreshView;
import com.zalvinia.core.bean.CourseVideoItem;

public interface CollectedCourseView extends BaseRefreshView<CourseVideoItem> {
}

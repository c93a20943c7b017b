/*
 * Declares the callbacks for popular search terms: success delivers them as plain strings, and
 * failure carries nothing.
 */
package com.zalvinia.zhms.view.course;

import com.zalvinia.core.base.BaseView;

import java.util.List;

public interface CourseSearchView extends BaseView {

    /**
     * 获取热门搜索词汇成功
     */
    void searchTagSuccess(List<String> tags);

    /**
     * 获取热门搜索词汇失败
     */
    void searchTagFail();
}

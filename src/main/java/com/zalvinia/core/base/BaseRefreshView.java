package com.zalvinia.core.base;

import java.util.List;

/**
 * View of a paged list: the first page (refresh) and the following pages (load more), each with
 * its failure callback.
 */
public interface BaseRefreshView<T> extends BaseView {

    /**
     * 刷新（第一页）数据
     */
    void load(List<T> list);

    /**
     * 加载更多数据
     */
    void loadMore(List<T> list);

    /**
     * 刷新失败
     */
    void loadFail();

    /**
     * 加载更多失败
     */
    void loadMoreFail();
}

/** Stand-in for SmartRefreshLayout's RefreshLayout: the layout as its listeners see it. */
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout handed to OnRefreshListener and OnLoadMoreListener.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishRefreshWithNoMoreData();

    RefreshLayout finishLoadMore(boolean success);

    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setNoMoreData(boolean noMoreData);
}

/** Stand-in for SmartRefreshLayout's OnLoadMoreListener: told when the user reaches the end to load more. */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Receives a load-more request at the end of the content.
 */
public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}

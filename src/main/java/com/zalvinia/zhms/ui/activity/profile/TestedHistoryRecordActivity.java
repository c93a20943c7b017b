/*
 * Shows the user's past test results as a paged, pull-to-refresh list and opens a result's detail
 * screen when a row's child view is tapped. The presenter is asked for the first page (true) on
 * start, on pull-down and on error retry, and for the following page (false) on load-more. The
 * load, loadFail, loadMore and loadMoreFail callbacks drive both the adapter rows and the refresh
 * layout's finish and load-more state. mTestedHistoryList mirrors the adapter's rows so the click
 * handler can look up the tapped item by position.
 */
package com.zalvinia.zhms.ui.activity.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.core.base.BaseBusinessActivity;
import com.zalvinia.core.config.Constant;
import com.zalvinia.core.factory.RecyclerViewStatusFactory;
import com.zalvinia.core.utils.RouterUtils;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.adapter.TestedHistoryRecordAdapter;
import com.zalvinia.zhms.bean.testDto.OnlineTestResultItem;
import com.zalvinia.zhms.databinding.ActivityTestedHistoryRecordBinding;
import com.zalvinia.zhms.presenter.profile.TestedHistoryRecordPresenter;
import com.zalvinia.zhms.ui.activity.onlinetest.OnlineTestResultActivity;
import com.zalvinia.zhms.view.profile.TestedHistoryRecordView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class TestedHistoryRecordActivity extends BaseBusinessActivity<TestedHistoryRecordPresenter, ActivityTestedHistoryRecordBinding> implements TestedHistoryRecordView {

    private TestedHistoryRecordAdapter mAdapter;
    /**
     * Kept in the same order as the adapter's rows: load replaces it and loadMore appends to it
     * together with the adapter, because the click handler indexes it by adapter position.
     */
    private List<OnlineTestResultItem> mTestedHistoryList = new LinkedList<>();

    @Override
    protected void doAfterOnCreate() {
        setTitle(getResources().getString(R.string.title_tested_history_record));
        addBack();
        initRecyclerView();
        initRefreshView();

        // The first request is sent only after the list and refresh listeners are set up, so
        // mAdapter exists by the time load or loadFail uses it.
        if (getPresenter() != null) {
            getPresenter().getTestedHistoryList(true);
        }
    }

    @NonNull
    @Override
    protected TestedHistoryRecordPresenter createPresenter() {
        return new TestedHistoryRecordPresenter(this);
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = getBinding().recyclerView;
        mAdapter = new TestedHistoryRecordAdapter(R.layout.item_tested_history_record);
        // Reports child-view clicks from the adapter; position indexes mTestedHistoryList, so it
        // picks the right item only while that list matches the adapter.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(TestedHistoryRecordActivity.this, OnlineTestResultActivity.class);
                Bundle bundle = new Bundle();
                // The extras travel in a nested Bundle under the "bundle" key, so
                // OnlineTestResultActivity must read that Bundle first; "type" is always
                // "classify" from this screen.
                bundle.putString("type", "classify");
                bundle.putString("classifyCoverUrl", mTestedHistoryList.get(position).getCoverUrl());
                bundle.putSerializable("result", (Serializable) mTestedHistoryList.get(position));
                intent.putExtra("bundle", bundle);
                RouterUtils.skipWithAnim(TestedHistoryRecordActivity.this, intent);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter.bindToRecyclerView(recyclerView);
    }

    private void initRefreshView() {
        // Pull-down restarts from the first page (true); pulling up for more asks for the
        // following page (false).
        getBinding().refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getPresenter().getTestedHistoryList(true);
            }
        });

        getBinding().refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getPresenter().getTestedHistoryList(false);
            }
        });
    }

    @Override
    public void load(List<OnlineTestResultItem> data) {
        // An empty or missing first page shows the empty-state view with no retry action (null
        // listener) and closes the refresh as having no more data; any other page closes it as a
        // success.
        if (data == null || data.size() == 0) {
            mAdapter.setEmptyView(RecyclerViewStatusFactory.INSTANCE.buildView(TestedHistoryRecordActivity.this,
                    getBinding().recyclerView, null, RecyclerViewStatusFactory.TYPE_VIEW.TYPE_EMPTY));
            getBinding().refresh.finishRefreshWithNoMoreData();
        } else {
            getBinding().refresh.finishRefresh(true);
        }
        // The first page replaces the adapter's rows rather than appending to them.
        mAdapter.setNewData(data);

        // The mirror list is rebuilt from the same data so that positions line up again after a
        // refresh.
        mTestedHistoryList.clear();
        if (data != null) {
            mTestedHistoryList.addAll(data);
        }

        // A missing first page or one of fewer than 10 items is taken as the whole list, so load-more
        // is turned off; otherwise load-more is re-enabled and any earlier no-more-data state is cleared.
        if (data == null || data.size() < Constant.PAGE_SIZE) {
            getBinding().refresh.setEnableLoadMore(false);
        } else {
            getBinding().refresh.setNoMoreData(false);
            getBinding().refresh.setEnableLoadMore(true);
        }
    }

    @Override
    public void loadFail() {
        // On failure the empty slot gets an error view whose click retries from the first page,
        // and the refresh closes as failed; the rows already shown are not touched.
        mAdapter.setEmptyView(RecyclerViewStatusFactory.INSTANCE.buildView(this,
                getBinding().recyclerView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getPresenter() != null) {
                            getPresenter().getTestedHistoryList(true);
                        }
                    }
                }, RecyclerViewStatusFactory.TYPE_VIEW.TYPE_ERROR));
        getBinding().refresh.finishRefresh(false);
    }

    @Override
    public void loadMore(List<OnlineTestResultItem> data) {
        // An empty page turns load-more off and closes the load as successful, leaving the rows
        // unchanged.
        if (data == null || data.size() == 0) {
            getBinding().refresh.setEnableLoadMore(false);
            getBinding().refresh.finishLoadMore(true);
        } else {
            // A page of any size other than PAGE_SIZE is treated as the last one. For example, a
            // page one item short of PAGE_SIZE closes with no more data, while a full page leaves
            // load-more open for another request.
            if (data.size() != Constant.PAGE_SIZE) {
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            } else {
                getBinding().refresh.finishLoadMore(true);
            }
            // Rows are appended to both the adapter and the mirror list in the same order to keep
            // their positions aligned.
            mAdapter.addData(data);
            mTestedHistoryList.addAll(data);
        }
    }

    @Override
    public void loadMoreFail() {
        // Only the load-more indicator closes as failed; the rows and the load-more setting stay
        // as they were.
        getBinding().refresh.finishLoadMore(false);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_tested_history_record;
    }

    @Override
    protected void onDestroy() {
        // Clears and releases the mirror list before the base class teardown runs.
        if (mTestedHistoryList != null){
            mTestedHistoryList.clear();
            mTestedHistoryList = null;
        }
        super.onDestroy();
    }
}

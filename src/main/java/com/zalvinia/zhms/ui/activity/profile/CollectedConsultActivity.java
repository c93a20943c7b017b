/*
 * Lists the user's collected consult items in a paged, pull-to-refresh RecyclerView and opens a
 * detail screen for a tapped item. onResume and a pull-down ask CollectedConsultPresenter for the
 * first page (true), and a pull-up asks for the following page (false). The presenter answers
 * through load, loadFail, loadMore or loadMoreFail. Those callbacks replace or append rows in both
 * the adapter and mConsultList, which mirrors the adapter so clicks can look items up by position.
 * They also settle the refresh layout's spinner and load-more state by comparing each page with
 * Constant.PAGE_SIZE.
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
import com.zalvinia.zhms.adapter.ConsultSortListAdapter;
import com.zalvinia.zhms.bean.consultDto.ConsultItem;
import com.zalvinia.zhms.databinding.ActivityCollectedConsultBinding;
import com.zalvinia.zhms.presenter.profile.CollectedConsultPresenter;
import com.zalvinia.zhms.ui.activity.consult.ConsultDetailActivity;
import com.zalvinia.zhms.view.profile.CollectedConsultView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class CollectedConsultActivity
        extends BaseBusinessActivity<CollectedConsultPresenter, ActivityCollectedConsultBinding>
        implements CollectedConsultView {

    private ConsultSortListAdapter mAdapter;
    /**
     * Kept in the same order as the adapter's rows, because the click handler reads it by adapter
     * position; every change to the adapter data is repeated here.
     */
    private List<ConsultItem> mConsultList = new LinkedList<>();

    @Override
    protected void doAfterOnCreate() {
        setTitle(getResources().getString(R.string.title_collected_consult));
        addBack();
        initRecyclerView();
        initRefreshView();
    }

    @Override
    protected void onResume() {
        // The first page is requested here rather than in doAfterOnCreate, so it loads on first
        // display and again each time the screen comes back to the front, for example on returning
        // from the detail screen.
        if (getPresenter() != null) {
            getPresenter().getCollectedConsultList(true);
        }
        super.onResume();
    }

    @NonNull
    @Override
    protected CollectedConsultPresenter createPresenter() {
        return new CollectedConsultPresenter(this);
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = getBinding().recyclerView;
        mAdapter = new ConsultSortListAdapter(R.layout.item_consult_list, false);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CollectedConsultActivity.this, ConsultDetailActivity.class);
                Bundle bundle = new Bundle();
                // The item is stored as a Serializable, so a ConsultItem instance that does not
                // implement Serializable fails this cast with a ClassCastException; the detail
                // screen receives it under "consult" inside the "bundle" extra, with an empty
                // type_code.
                bundle.putSerializable("consult", (Serializable) mConsultList.get(position));
                bundle.putString("type_code", "");
                intent.putExtra("bundle", bundle);
                RouterUtils.skipWithAnim(CollectedConsultActivity.this, intent);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter.bindToRecyclerView(recyclerView);
    }

    private void initRefreshView() {
        // Pull-down restarts from the first page, while pull-up passes false so the presenter is
        // asked for the following page.
        getBinding().refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getPresenter().getCollectedConsultList(true);
            }
        });
        getBinding().refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getPresenter().getCollectedConsultList(false);
            }
        });
    }

    @Override
    public void load(List<ConsultItem> consultList) {
        // Handles a first-page result: a null or empty result shows the empty view and ends the
        // refresh in the no-more-data state, otherwise the refresh ends as successful.
        if (consultList == null || consultList.size() == 0) {
            mAdapter.setEmptyView(RecyclerViewStatusFactory.INSTANCE.buildView(CollectedConsultActivity.this, getBinding().recyclerView, null, RecyclerViewStatusFactory.TYPE_VIEW.TYPE_EMPTY));
            getBinding().refresh.finishRefreshWithNoMoreData();
        } else {
            getBinding().refresh.finishRefresh(true);
        }
        // Both the adapter and mConsultList are replaced, so a refresh discards any pages appended
        // earlier.
        mAdapter.setNewData(consultList);
        mConsultList.clear();
        if (consultList != null)
            mConsultList.addAll(consultList);
        // A first page shorter than PAGE_SIZE means nothing follows, so pull-up is turned off; a
        // full page clears any earlier no-more-data flag and turns pull-up back on. With PAGE_SIZE
        // 10, a 7-item page disables load-more and a 10-item page enables it.
        if (consultList == null || consultList.size() < Constant.PAGE_SIZE) {
            getBinding().refresh.setEnableLoadMore(false);
        } else {
            getBinding().refresh.setNoMoreData(false);
            getBinding().refresh.setEnableLoadMore(true);
        }
    }

    @Override
    public void loadFail() {
        // The error view's click re-requests the first page, and the refresh is then closed as
        // failed.
        mAdapter.setEmptyView(RecyclerViewStatusFactory.INSTANCE.buildView(CollectedConsultActivity.this, getBinding().recyclerView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getPresenter() != null) {
                    getPresenter().getCollectedConsultList(true);
                }
            }
        }, RecyclerViewStatusFactory.TYPE_VIEW.TYPE_ERROR));
        getBinding().refresh.finishRefresh(false);
    }

    @Override
    public void loadMore(List<ConsultItem> consultList) {
        // Appends a later page; a null or empty page turns off pull-up and ends the load as
        // successful without adding rows.
        if (consultList == null || consultList.size() == 0) {
            getBinding().refresh.setEnableLoadMore(false);
            getBinding().refresh.finishLoadMore(true);
            return;
        }
        // Any size other than PAGE_SIZE marks the end: with PAGE_SIZE 10, a page of 4 items
        // finishes with no more data, while a page of 10 leaves pull-up active for another
        // request.
        if (consultList.size() != Constant.PAGE_SIZE) {
            getBinding().refresh.finishLoadMoreWithNoMoreData();
        } else {
            getBinding().refresh.finishLoadMore(true);
        }
        // Appended to both the adapter and the mirror list so that positions stay aligned for the
        // click handler.
        mAdapter.addData(consultList);
        mConsultList.addAll(consultList);
    }

    @Override
    public void loadMoreFail() {
        // Only the load-more spinner is closed as failed; rows already shown stay in place.
        getBinding().refresh.finishLoadMore(false);
    }

    @Override
    protected void onDestroy() {
        // The mirror list is emptied and released before the base class tears the activity down.
        if (mConsultList != null) {
            mConsultList.clear();
            mConsultList = null;
        }
        super.onDestroy();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_collected_consult;
    }
}

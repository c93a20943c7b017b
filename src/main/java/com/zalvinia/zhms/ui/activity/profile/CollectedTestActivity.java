/*
 * Lists the user's collected online test questions with paging and pull-to-refresh, and offers a
 * per-item dialog to remove a question from the collection or report it as an error. onResume or a
 * pull-down asks CollectedTestPresenter for the first page, and a pull-up asks for the next page.
 * load and loadMore then fill both the adapter and mTestList. The adapter's showMoreDialog
 * callback opens OnlineTestDetailOperateView, whose buttons send the chosen item's test id to the
 * presenter. The presenter replies through unCollectSuccess, unCollectFail, errorSuccess or
 * errorFail, and a successful removal reloads page one.
 */
package com.zalvinia.zhms.ui.activity.profile;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvinia.core.base.BaseBusinessActivity;
import com.zalvinia.core.config.Constant;
import com.zalvinia.core.factory.RecyclerViewStatusFactory;
import com.zalvinia.core.processor.OperateProcessor;
import com.zalvinia.core.utils.ToastUtils;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.adapter.OnlineTestDetailAdapter;
import com.zalvinia.zhms.bean.CollectOrErrorItem;
import com.zalvinia.zhms.bean.testDto.OnlineTestItem;
import com.zalvinia.zhms.databinding.ActivityCollectedTestBinding;
import com.zalvinia.zhms.presenter.profile.CollectedTestPresenter;
import com.zalvinia.zhms.ui.dialog.onlinetest.OnlineTestDetailOperateView;
import com.zalvinia.zhms.view.profile.CollectedTestView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.LinkedList;
import java.util.List;

public class CollectedTestActivity extends BaseBusinessActivity<CollectedTestPresenter, ActivityCollectedTestBinding> implements CollectedTestView {

    private OnlineTestDetailAdapter mAdapter;
    /**
     * Parallel to the adapter's rows; the dialog callbacks look up the test id here by position.
     */
    private List<OnlineTestItem> mTestList = new LinkedList<>();
    /**
     * A single dialog is reused for every row; it is created in doAfterOnCreate and rebuilt in
     * showMoreDialog if it is null.
     */
    private OnlineTestDetailOperateView mDialog;

    @Override
    protected void doAfterOnCreate() {
        setTitle(getResources().getString(R.string.title_collected_test));
        addBack();
        mDialog = new OnlineTestDetailOperateView(this);
        initRecyclerView();
        initRefreshView();
    }

    @Override
    protected void onResume() {
        // Requests page one on every resume, which also performs the initial load.
        if (getPresenter() != null) {
            getPresenter().getCollectedTestList(true);
        }
        super.onResume();
    }

    @NonNull
    @Override
    protected CollectedTestPresenter createPresenter() {
        return new CollectedTestPresenter(this);
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = getBinding().recyclerView;
        mAdapter = new OnlineTestDetailAdapter(R.layout.item_online_test_detail);
        // The adapter reports row events through IDataUpdate; update is left empty, so only
        // showMoreDialog has an effect here.
        mAdapter.setIDataUpdate(new OnlineTestDetailAdapter.IDataUpdate() {
            @Override
            public void update(BaseViewHolder holder, int position) {
            }

            @Override
            public void showMoreDialog(final int position) {
                if (mDialog != null) {
                    // setCollect(true) is used because every row on this screen is already
                    // collected. unCollect sends the test id with "COLLECTION_TEST", error sends
                    // it with "TEST", and collect does nothing.
                    mDialog.setCollect(true).setItemPosition(position).setClickCallback(new OnlineTestDetailOperateView.ClickCallback() {
                        @Override
                        public void unCollect() {
                            getPresenter().unCollect(CollectOrErrorItem.createCollectOrErrorItem(mTestList.get(position).getTestId(), "COLLECTION_TEST"));
                        }

                        @Override
                        public void collect() {
                        }

                        @Override
                        public void error() {
                            getPresenter().error(CollectOrErrorItem.createCollectOrErrorItem(mTestList.get(position).getTestId(), "TEST"));
                        }
                    }).show();
                } else {
                    // Builds a new dialog with the same setup as above when mDialog is null, and
                    // keeps it for later rows.
                    mDialog = new OnlineTestDetailOperateView(CollectedTestActivity.this);
                    mDialog.setCollect(true).setItemPosition(position).setClickCallback(new OnlineTestDetailOperateView.ClickCallback() {
                        @Override
                        public void unCollect() {
                            getPresenter().unCollect(CollectOrErrorItem.createCollectOrErrorItem(mTestList.get(position).getTestId(), "COLLECTION_TEST"));
                        }

                        @Override
                        public void collect() {
                        }

                        @Override
                        public void error() {
                            getPresenter().error(CollectOrErrorItem.createCollectOrErrorItem(mTestList.get(position).getTestId(), "TEST"));
                        }
                    }).show();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter.bindToRecyclerView(recyclerView);
    }

    private void initRefreshView() {
        getBinding().refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getPresenter().getCollectedTestList(true);
            }
        });
        getBinding().refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getPresenter().getCollectedTestList(false);
            }
        });
    }

    @Override
    public void load(List<OnlineTestItem> testList) {
        // A null or empty first page shows the empty view and closes the refresh with no more
        // data; otherwise the refresh closes as successful.
        if (testList == null || testList.size() == 0) {
            mAdapter.setEmptyView(RecyclerViewStatusFactory.INSTANCE.buildView(CollectedTestActivity.this, getBinding().recyclerView, null, RecyclerViewStatusFactory.TYPE_VIEW.TYPE_EMPTY));
            getBinding().refresh.finishRefreshWithNoMoreData();
        } else {
            getBinding().refresh.finishRefresh(true);
        }
        // The adapter and mTestList are replaced together, which keeps the dialog's position
        // lookups valid after a refresh.
        mAdapter.setNewData(testList);
        mTestList.clear();
        if (testList != null)
            mTestList.addAll(testList);
        // With PAGE_SIZE 10, a first page of 6 items turns pull-up off, while a page of 10 clears
        // the no-more-data flag and turns it on.
        if (testList == null || testList.size() < Constant.PAGE_SIZE) {
            getBinding().refresh.setEnableLoadMore(false);
        } else {
            getBinding().refresh.setNoMoreData(false);
            getBinding().refresh.setEnableLoadMore(true);
        }
    }

    @Override
    public void loadFail() {
        // The error view retries the first page when clicked, and the refresh is closed as failed.
        mAdapter.setEmptyView(RecyclerViewStatusFactory.INSTANCE.buildView(CollectedTestActivity.this, getBinding().recyclerView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getPresenter() != null) {
                    getPresenter().getCollectedTestList(true);
                }
            }
        }, RecyclerViewStatusFactory.TYPE_VIEW.TYPE_ERROR));
        getBinding().refresh.finishRefresh(false);
    }

    @Override
    public void loadMore(List<OnlineTestItem> testList) {
        // A null or empty later page turns off pull-up and ends loading without adding rows.
        if (testList == null || testList.size() == 0) {
            getBinding().refresh.setEnableLoadMore(false);
            getBinding().refresh.finishLoadMore(true);
            return;
        }
        // Only a page of exactly PAGE_SIZE keeps paging open; a shorter page ends it with no more
        // data.
        if (testList.size() != Constant.PAGE_SIZE) {
            getBinding().refresh.finishLoadMoreWithNoMoreData();
        } else {
            getBinding().refresh.finishLoadMore(true);
        }
        // Rows are appended in the same order to both lists so that positions stay aligned.
        mAdapter.addData(testList);
        mTestList.addAll(testList);
    }

    @Override
    public void loadMoreFail() {
        getBinding().refresh.finishLoadMore(false);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_collected_test;
    }

    @Override
    protected void onDestroy() {
        // The list is emptied and released before the base class's teardown runs.
        if (mTestList != null) {
            mTestList.clear();
            mTestList = null;
        }
        super.onDestroy();
    }

    @Override
    public void unCollectSuccess() {
        // After a successful removal, OperateProcessor's subscribers are told the list changed,
        // and page one is reloaded so that the removed question leaves this list.
        OperateProcessor.INSTANCE.post(0);//利用事件总线通知列表改变
        if (getPresenter() != null) {
            getPresenter().getCollectedTestList(true);
        }
        ToastUtils.showDefaultShort(this, getResources().getString(R.string.uncollect_success));
    }

    @Override
    public void unCollectFail() {
        ToastUtils.showDefaultShort(this, getResources().getString(R.string.uncollect_fail));
    }

    @Override
    public void errorSuccess() {
        // Reporting an error does not change the collected list, so only a toast is shown and no
        // reload happens.
        ToastUtils.showDefaultShort(this, getResources().getString(R.string.error_success));
    }

    @Override
    public void errorFail() {
        ToastUtils.showDefaultShort(this, getResources().getString(R.string.error_fail));
    }
}
